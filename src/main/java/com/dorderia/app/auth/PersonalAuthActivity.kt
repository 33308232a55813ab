/*
 * Lets the user choose or photograph the front and back of an ID card, uploads each image through
 * the injected view model, and moves on only once both sides have been accepted. currentType
 * records the side in progress. It is set before the picture chooser opens, then read again when
 * the picture comes back and when the upload result arrives, so one side's flow is expected to
 * finish before the other starts. Picture results reach SelectPictureHelper through
 * onActivityResult, and its success callback stores the path and starts the upload. Upload
 * outcomes return through the AuthView callbacks uploadFileSuccess and uploadFileFailed.
 */
package com.dorderia.app.auth

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.auth.di.pserson_auth.AuthModule
import com.dorderia.app.auth.di.pserson_auth.AuthView
import com.dorderia.app.auth.di.pserson_auth.AuthViewModel
import com.dorderia.app.auth.di.pserson_auth.DaggerAuthComponent
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.AuthInfoBean
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.PermissionUtil
import com.brasabex.lib_common.utils.SelectPictureHelper
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_personal_auth.*

import me.weyye.hipermission.PermissionItem

@Route(path = "/module_model/module_personal_auth_activity")
class PersonalAuthActivity : BaseActivity(), AuthView {


    /**
     * Local paths of the chosen images, kept so that uploadFileSuccess can show the accepted
     * picture in the matching ImageView.
     */
    private var urlFront: String? = null
    private var urlBack: String? = null

    /**
     * Side codes: the same value goes to the view model as the upload type and is compared against
     * currentType.
     */
    val AUTH_FRONT: String = "1"
    val AUTH_BACK: String = "2"

    /**
     * Overwritten by each tap on a camera button, and read by every later step of that side's
     * selection and upload.
     */
    var currentType: String = AUTH_FRONT

    /**
     * Set to true only in uploadFileSuccess, and read both by the next button and by the check
     * that shows the success dialog.
     */
    private var frontSuccess = false
    private var backSuccess = false
    @Inject
    lateinit var mViewModel: AuthViewModel

    override fun getContentView(): Int {
        return R.layout.activity_personal_auth
    }

    /**
     * Passes this activity as both arguments of AuthModule, and injection fills mViewModel, which
     * uploadFile needs.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerAuthComponent.builder()
                .appComponent(appComponent)
                .authModule(AuthModule(this, this)).build().inject(this)
    }

    override fun initView() {
        tvTitle.text = "个人认证"
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }

        tvFrontCamera.setOnClickListener {
            selectPicture(AUTH_FRONT)
        }

        tvBackCamera.setOnClickListener {
            selectPicture(AUTH_BACK)
        }

        // Front is checked first, so with both sides missing only the front message appears.
        btnNext.setOnClickListener {
            if(!frontSuccess) {
                ToastUtil.show("身份证正面审核失败，请重新上传")
                return@setOnClickListener
            }

            if(!backSuccess) {
                ToastUtil.show("身份证反面审核失败，请重新上传")
                return@setOnClickListener
            }

            RouteUtil.actionStart("/module_model/module_auth_success_activity")
        }


    }

    /**
     * pictureHelper is created here, so onActivityResult and showDialog depend on initData having
     * already run.
     */
    override fun initData() {
        pictureHelper = SelectPictureHelper(this)
        pictureHelper.setImageStyle(856, 540, 856, 540)
        // The returned path is stored for whichever side currentType names, and then the upload
        // starts; the bitmap is not used.
        pictureHelper.setOnSelectPictureSuccess { s, bitmap ->
            if(currentType == AUTH_FRONT) {
                urlFront = s
            }else {
                urlBack = s
            }

            uploadFile(s)
        }
    }

    /**
     * Closes the progress dialog opened by uploadFile, marks the current side as done, relabels
     * its button and loads the local image; the placeholder and error drawables fall back to the
     * blank card art.
     */
    override fun uploadFileSuccess() {
        dismissDialog()

        if(currentType == AUTH_FRONT) {
            frontSuccess = true
            tvFrontCamera.text = "重新上传"
            tvFrontCamera.setTextColor(Color.WHITE)
            ImageLoader.getInstance()
                    .load(urlFront)
                    .isGif(false)
                    .placeholder(R.drawable.ic_id_card_front)
                    .error(R.drawable.ic_id_card_front)
                    .into(imgIdCardFront)
        }else {
            backSuccess = true
            tvBackCamera.text = "重新上传"
            tvBackCamera.setTextColor(Color.WHITE)

            ImageLoader.getInstance()
                    .load(urlBack)
                    .isGif(false)
                    .placeholder(R.drawable.ic_id_card_back)
                    .error(R.drawable.ic_id_card_back)
                    .into(imgIdCardBack)
        }

        // Because both flags stay true, re-uploading either side after both have succeeded shows
        // the dialog again.
        if(frontSuccess && backSuccess) {
            successDialog()
        }

    }

    /**
     * The success flag is left unchanged, so an earlier accepted upload of this side still counts
     * for btnNext.
     */
    override fun uploadFileFailed(code: Int, errorMsg: String?) {
        dismissDialog()

        if(currentType == AUTH_FRONT) {
            tvFrontCamera.text = "认证失败，请重新上传"
            tvFrontCamera.setTextColor(Color.RED)
        }else {
            tvBackCamera.text = "认证失败，请重新上传"
            tvBackCamera.setTextColor(Color.RED)

        }
    }

    private fun uploadFile(path: String) {
        // The progress dialog stays up until one of the two AuthView callbacks dismisses it.
        showDialog("正在检验身份证...")
        mViewModel.uploadFile(GlobalContants.getUserId(), currentType, path)
    }

    private lateinit var pictureHelper: SelectPictureHelper

    /**
     * The side is recorded before the chooser opens; on API level 23 and above the runtime
     * permissions are requested first.
     */
    private fun selectPicture(type: String) {
        currentType = type

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission()
        } else {
            showDialog()
        }
    }

    private fun requestPermission() {
        val permissions = ArrayList<PermissionItem>()

        permissions.add(PermissionItem(Manifest.permission.CAMERA, "拍照权限", R.drawable.permission_ic_camera))
        permissions.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", R.drawable.permission_ic_storage))

        // The chooser is opened from the callback's onFinish.
        PermissionUtil.requestPermission(permissions, object : PermissionUtil.SimplePermissionCallback() {
            override fun onFinish() {

                showDialog()
            }
        })
    }

    /**
     * Forwards every result to the helper, which fires the success callback registered in
     * initData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pictureHelper.onActivityResult(requestCode, resultCode, data)
    }

    private fun showDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_select_picture)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder?, dialog: BaseDialog?) {
                        holder!!.getView<TextView>(R.id.tvTitle).text = "上传身份证"
                        holder.getView<View>(R.id.btnCancel).setOnClickListener { dialog!!.dismiss() }

                        // Both buttons pass a file name taken from getFileName, which depends on
                        // currentType, together with a view id: the album button passes the front
                        // button's id and the camera button passes the back button's id.
                        holder.getView<View>(R.id.btnAbumn).setOnClickListener {
                            dialog!!.dismiss()
                            pictureHelper.getPicFromAlbm(getFileName(), tvFrontCamera.id)
                        }

                        holder.getView<View>(R.id.btnCamera).setOnClickListener {
                            dialog!!.dismiss()
                            pictureHelper.getPicFromCamera(getFileName(), tvBackCamera.id)
                        }
                    }
                })
                .setShowBottom(true)
                .setMargin(10)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }

    private fun successDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_auth_success)
                .setConvertListener(object : ViewConvertListener {
                    // With outside cancel turned off, tvAgree is the way out: it posts an
                    // AuthInfoBean with personal set to "1" and business set to "0" on the event
                    // bus, then closes the activity.
                    override fun convertView(holder: ViewHolder?, dialog: BaseDialog?) {
                        holder!!.getView<View>(R.id.tvAgree).setOnClickListener { v ->
                            val authInfoBean = AuthInfoBean()
                            authInfoBean.setIs_business("0")
                            authInfoBean.setIs_personal("1")
                            EventBusUtil.post(authInfoBean)
                            finish()
                        }
                    }
                })
                .setShowBottom(false)
                .setOutCancel(false)
                .setMargin(50)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(supportFragmentManager)
    }

    /**
     * Returns "auth_front" for the front side and "auth_back" for any other value of currentType.
     */
    internal fun getFileName(): String {
        return if (currentType == AUTH_FRONT) "auth_front" else "auth_back"
    }

}
