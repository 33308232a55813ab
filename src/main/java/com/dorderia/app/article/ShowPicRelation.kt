/*
 * Keeps the page's image addresses between two JavaScript calls. getImgArray replaces the list,
 * and openImg sends the list as JSON, with the tapped image's index, to the image browser through
 * RouteUtil. A tap on an address that is not in the list opens that image alone.
 */
package com.dorderia.app.article

import android.content.Context
import android.webkit.JavascriptInterface
import com.brivoza.lib_common.utils.RouteUtil
import com.google.gson.Gson

/**
 * 网页图片的 JS 桥：页面把全部图片地址交给 getImgArray，点击某张图片时调 openImg，打开图片浏览
 */
class ShowPicRelation(private val context: Context) {

    /** 页面中全部图片的地址，按页面顺序 */
    private val images = ArrayList<String>()

    /**
     * 接收页面的图片地址，以 ";" 分隔
     */
    @JavascriptInterface
    fun getImgArray(imgList: String?) {
        images.clear()
        // Empty pieces are dropped, so a trailing ";" adds nothing; for example, "a;b;" gives [a,
        // b]. A null argument just empties the list.
        imgList?.split(";")?.filter { it.isNotEmpty() }?.let { images.addAll(it) }
    }

    /**
     * 点击图片：从这张开始浏览页面的全部图片
     */
    @JavascriptInterface
    fun openImg(url: String?) {
        if (url.isNullOrEmpty()) return
        val list = if (images.contains(url)) images else arrayListOf(url)
        val map = HashMap<String, String>()
        map["images"] = Gson().toJson(list)
        // For example, list [a, b, c] with url b gives index 1; a lone image always gets 0.
        map["index"] = list.indexOf(url).toString()
        RouteUtil.actionStart(context, RouteUtil.ACTIVITY_MODULE_BROWSE_IMAGE, 0, 0, map)
    }
}
