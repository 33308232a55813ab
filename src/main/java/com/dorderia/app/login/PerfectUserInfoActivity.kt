/*
 * Lets the user complete a profile by entering a nickname and choosing an avatar picture. Tapping
 * the photo requests camera and storage permissions, then opens a bottom dialog to pick from the
 * album or camera through pictureHelper. Results come back via onActivityResult to pictureHelper,
 * which shows a preview and starts an upload. The returned URL is stored in avatar, and the login
 * button submits it with the nickname. Success closes the screen.
 */
package com.dorderia.app.login

import android.Manifest
import android.graphics.Bitmap
import android.content.Intent
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.login.di.perfect.DaggerPerfectUserInfoComponent
import com.dorderia.app.login.di.perfect.PerfectUserInfoModule
import com.dorderia.app.login.di.perfect.PerfectUserInfoView
import com.dorderia.app.login.di.perfect.PerfectUserInfoViewModel
import com.brasabex.imageloader.ImageLoader
import com.brasabex.imageloader.LoaderOptions
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.PermissionUtil
import com.brasabex.lib_common.utils.SelectPictureHelper
import com.brasabex.lib_common.utils.ToastUtil

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_perfect_user_info.*

import me.weyye.hipermission.PermissionItem

/**
 * 功能:完善个人信息
 */
@Route(path = "/module_model/module_perfect_user_info_activity")
class PerfectUserInfoActivity : BaseActivity(), PerfectUserInfoView {

    /**
     * Holds the uploaded avatar URL and is changed only by uploadPictureSuccess with a non-null
     * URL. A failed upload or a submit before the upload returns sends whatever value it held
     * before.
     */
    private var avatar : String = ""

    /**
     * Filled by inject in componentInject. Uploads and submits go through it, and their outcomes
     * arrive in the PerfectUserInfoView callbacks below.
     */
    @Inject
    lateinit var perfectUserInfoViewModel: PerfectUserInfoViewModel

    /**
     * Assigned in initData and must exist before initListener registers its callback, or the
     * lateinit access throws.
     */
    private lateinit var pictureHelper : SelectPictureHelper

    override fun getContentView() = R.layout.activity_perfect_user_info

    override fun componentInject(appComponent: AppComponent?) {
        DaggerPerfectUserInfoComponent.builder()
            .appComponent(appComponent)
            .perfectUserInfoModule(PerfectUserInfoModule(this,this))
            .build()
            .inject(this)
    }

    /**
     * 适配状态栏
     */
    override fun adjustUI(topMargin: Int) {
        // The cast assumes the parent uses margin layout params; requestLayout makes the new top
        // margin take effect.
        val params = llRoot.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        llRoot.requestLayout()
    }

    /**
     * Closes without calling super. The close icon and onSuccess both come through here.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun initData() {
        pictureHelper = SelectPictureHelper(this)
    }

    override fun initListener() {
        imgClose.setOnClickListener {
            onBackPressed()
        }

        cimgPhoto.setOnClickListener {
            requestPermission()
        }

        btnLogin.setOnClickListener {
            // The nickname is trimmed. Signature, sex and birthday are passed through from the
            // stored user info, so only the nickname and avatar come from this screen.
            perfectUserInfoViewModel.perfectUserInfo(GlobalContants.getUserId(),etNiceName.text.toString().trim(),avatar,GlobalContants.getUserInfo().signature,GlobalContants.getUserInfo().sex,GlobalContants.getUserInfo().birthday)
        }

        etNiceName.addTextChangedListener(textWatcher)

        // Runs after pictureHelper handles a result forwarded from onActivityResult.
        pictureHelper.setOnSelectPictureSuccess(object : SelectPictureHelper.OnSelectPictureSuccess{
            override fun onSelected(picturePath: String?, bitmap: Bitmap?) {
                val options = LoaderOptions(picturePath)
                // Both caches are skipped, so the preview is read from picturePath itself.
                options.skipLocalCache = true
                options.skipNetCache = true
                options.targetView = findViewById<CircleImageView>(R.id.cimgPhoto)
                ImageLoader.getInstance().loadOptions(options)
                // The upload starts right after the preview. avatar does not change until the
                // upload reports a URL.
                uploadFile(picturePath)
            }
        })
    }


    /**
     * Button state is set only here, so it is first updated on the first nickname edit.
     */
    private fun checkInput() {
        // The button is enabled only once the nickname holds more than spaces.
        btnLogin.isEnabled = (etNiceName.text.toString().trim().length > 0)
    }

    /**
     * Only onTextChanged is overridden, so every edit re-runs checkInput.
     */
    private val textWatcher: TextWatcher = object : MyTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkInput()
        }
    }

    /**
     * 上传图片
     */
    private fun uploadFile(file : String?) {
        // The path is passed on as is, even when null.
        perfectUserInfoViewModel.uploadPic(GlobalContants.getUserId(),file)
    }


    /**
     * 获取动态权限，检查权限
     */
    private fun requestPermission() {
        val permissionItems = ArrayList<PermissionItem>()
        // Each item pairs a permission with its label and icon for the permission prompt.
        permissionItems.add(PermissionItem(Manifest.permission.CAMERA, "拍照权限", R.drawable.permission_ic_camera))
        permissionItems.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", R.drawable.permission_ic_storage))
        PermissionUtil.requestPermission(permissionItems, object : PermissionUtil.SimplePermissionCallback() {

            // The picture dialog opens from this callback once the permission request finishes.
            override fun onFinish() {
                showDialog()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Without this, pictureHelper would never receive the album or camera result, and
        // onSelected would not fire.
        pictureHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 选择图片对话框
     */
    private fun showDialog() {
        CommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_select_picture)
            .setConvertListener(object : ViewConvertListener{
                override fun convertView(holder: ViewHolder?, dialog: BaseDialog?) {
                    // Every button dismisses the dialog before acting. Cancel does nothing else.
                    holder!!.getView<View>(R.id.btnCancel).setOnClickListener {
                        dialog!!.dismiss()
                    }

                    holder!!.getView<View>(R.id.btnAbumn).setOnClickListener {
                        dialog!!.dismiss()
                        // The photo view's id is handed to the helper with the album request.
                        pictureHelper.getPicFromAlbm(cimgPhoto.id)
                    }

                    holder!!.getView<View>(R.id.btnCamera).setOnClickListener {
                        dialog!!.dismiss()
                        pictureHelper.getPicFromCamera(cimgPhoto.id)
                    }

                }
            }).setShowBottom(true)
            .setMargin(10)
            .setAnimStyle(R.style.main_menu_animStyle)
            .show(supportFragmentManager)
    }

    override fun onSuccess() {
        onBackPressed()
    }

    /**
     * A null URL is ignored and the previous avatar is kept.
     */
    override fun uploadPictureSuccess(url: String?) {
        if(url != null){
            avatar = url
        }
    }

    /**
     * Only the message is shown. The code is not used.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

}
