/*
 * Runs the settings and help screen. It shows the app version and image cache size, and it sends
 * edit-info and blacklist taps to the login screen when the user is not logged in. Logging out and
 * clearing the cache each wait for a confirm dialog. GlobalContants holds the login state: it
 * decides whether the logout button is shown, and logging out clears it before the IM SDK session
 * is ended asynchronously.
 */
package com.dorderia.app.my.setting

import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.entity.event.LoginEvent
import com.brasabex.lib_common.glide.GlideCatchUtil
import com.brasabex.lib_common.utils.AppUtils
import com.brasabex.lib_common.utils.EventBusUtil
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.brivoza.lib_common.utils.RouteUtil

import kotlinx.android.synthetic.main.activity_setting.*

@Route(path = "/module_model/module_setting_activity")
class SettingActivity : BaseActivity() {
    override fun getContentView(): Int = R.layout.activity_setting

    override fun initView() {

        tvTitle.text = "设置帮助"
        tvVersion.text = AppUtils.getAppVersionName(this)
        // The cache size is read once, when the view is set up; after a clear, the label is
        // updated by hand rather than read again.
        tvCache.text = GlideCatchUtil.getInstance().cacheSize

    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }

        btnLogout.setOnClickListener { logOut() }

        flClearCache.setOnClickListener { clearCache() }
        flClearCache.setOnClickListener { clearCache() }
        tvEditInfo.setOnClickListener {

            // A logged-out user gets the login screen, sliding up from the bottom, and the
            // data-setting screen is not opened.
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(this, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_data_setting_activity")

        }

        tvBlackList.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(this, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }

            RouteUtil.actionStart("/module_model/module_black_list_activity")
        }

        // Each tap flips the loading view's animation between running and stopped.
        loadingView.setOnClickListener {
            val startAnimator = loadingView.isStartAnimator()
            if (!startAnimator) loadingView.startAnimator() else if (startAnimator) loadingView.stopAnimator()
        }
    }

    // Checked on every resume, so after the user logs in elsewhere and comes back, the logout
    // button appears.
    override fun onResume() {
        super.onResume()
        btnLogout.visibility = if (GlobalContants.isLogin()) View.VISIBLE else View.GONE
    }
    private fun logOut() {
        AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher)//设置标题的图片
                .setTitle("提示")//设置对话框的标题
                .setMessage("是否退出登录？")//设置对话框的内容
                //设置对话框的按钮
                .setPositiveButton("确定") { dialog, which ->

                    GlobalContants.logOut()
                    // Posted after the local logout, so listeners already see the logged-out
                    // state.
                    EventBusUtil.post(LoginEvent())
                    // Leaves this screen without waiting for the IM logout; the callback below
                    // touches no views.
                    onBackPressed()
                    TIMManager.getInstance().logout(object : TIMCallBack {
                        override fun onSuccess() {

                        }

                        // An IM logout failure is only logged, and the local logout stays in
                        // effect.
                        override fun onError(code: Int, desc: String) {
                            //错误码 code 和错误描述 desc，可用于定位请求失败原因
                            Log.d("SettingActivity", "logout failed. code: $code errmsg: $desc")
                        }
                    })
                }.setNegativeButton("取消", null).create()//创建AlertDialog对象
                .show()//显示对话框

    }

    // The disk cache is cleared only on the positive button; "取消" just dismisses the dialog.
    private fun clearCache() {
        AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher)//设置标题的图片
                .setTitle("提示")//设置对话框的标题
                .setMessage("是否清楚缓存？")//设置对话框的内容
                //设置对话框的按钮
                .setPositiveButton("清除") { dialog, which ->
                    ImageLoader.getInstance().clearDiskCache()
                    // Sets a fixed zero-size text instead of reading GlideCatchUtil's cacheSize
                    // again.
                    tvCache.text = "0Byte"

                }.setNegativeButton("取消", null).create()//创建AlertDialog对象
                .show()//显示对话框
    }
}
