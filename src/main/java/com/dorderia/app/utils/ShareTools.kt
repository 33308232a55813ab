/*
 * Opens a share dialog offering three platforms for one web link. share builds a CommonDialog from
 * dialog_share_layout, shown at the bottom via setShowBottom(true) and animated with
 * main_menu_animStyle. Its convert listener wires three icons. Each click dismisses the dialog and
 * then calls ShareUtils.shareWeb with the same link, title, description, image url and image id,
 * changing only the SHARE_MEDIA value: WEIXIN, QQ or SINA.
 */
package com.dorderia.app.utils

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.dorderia.app.R
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.utils.ShareUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareTools {
    /**
     * 分享到第三方平台
     * @param activity Activity
     * @param webUrl String
     * @param title String
     * @param description String
     * @param imageUrl String
     */
    fun share(activity: AppCompatActivity, webUrl: String, title: String, description: String, imageUrl: String,imageId :Int) {
        // A new dialog is built on every call, so no state carries over between shares; imageId is
        // forwarded unchanged alongside imageUrl.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_layout)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        // Each handler dismisses the dialog before handing off to ShareUtils, so
                        // the menu closes whatever the share call then does.
                        holder.getView<View>(R.id.imgWechatLogin).setOnClickListener {
                            dialog.dismiss()
                            ShareUtils.shareWeb(activity, webUrl, title, description, imageUrl, imageId, SHARE_MEDIA.WEIXIN)
                        }
                        holder.getView<View>(R.id.imgQQLogin).setOnClickListener {
                            dialog.dismiss()
                            ShareUtils.shareWeb(activity, webUrl, title, description, imageUrl, imageId, SHARE_MEDIA.QQ)
                        }
                        holder.getView<View>(R.id.imgSinaLogin).setOnClickListener {
                            dialog.dismiss()
                            ShareUtils.shareWeb(activity, webUrl, title, description, imageUrl, imageId, SHARE_MEDIA.SINA)
                        }
                    }
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(activity.supportFragmentManager)
    }
}
