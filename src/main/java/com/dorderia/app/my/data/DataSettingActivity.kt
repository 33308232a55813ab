/*
 * Lets the signed-in user edit their profile (avatar, nickname, signature, gender and birthday)
 * and save it through PerfectUserInfoViewModel. initView fills the screen from the user info
 * cached in GlobalContants. Nickname and signature are edited on separate routed screens; their
 * results arrive in onActivityResult and are written straight into that cached user info. Avatar,
 * gender and birthday stay in mAvatar, mSex and mBirthday until a save succeeds. A picked photo is
 * shown at once and uploaded, but mAvatar changes only when uploadPictureSuccess reports a URL, so
 * saving before the upload finishes sends the previous avatar.
 */
package com.dorderia.app.my.data

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dorderia.app.R
import com.dorderia.app.login.di.perfect.DaggerPerfectUserInfoComponent
import com.dorderia.app.login.di.perfect.PerfectUserInfoModule
import com.dorderia.app.login.di.perfect.PerfectUserInfoView
import com.dorderia.app.login.di.perfect.PerfectUserInfoViewModel
import com.dorderia.app.utils.MyTimePickerBuilder
import com.dorderia.app.utils.MyTimePickerView
import com.brasabex.imageloader.ImageLoader
import com.brasabex.imageloader.LoaderOptions
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.utils.PermissionUtil
import com.brasabex.lib_common.utils.SelectPictureHelper
import com.brasabex.lib_common.utils.StringUtils
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.contrarywind.view.WheelView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat

import javax.inject.Inject

import me.weyye.hipermission.PermissionItem

@Route(path = "/module_model/module_data_setting_activity")
class DataSettingActivity : BaseActivity(), PerfectUserInfoView {

    /**
     * Filled by componentInject; every view-model call in this class depends on that injection
     * having run.
     */
    @Inject
    lateinit var perfectUserInfoViewModel: PerfectUserInfoViewModel

    override fun getContentView(): Int {
        return R.layout.activity_data_setting
    }

    /**
     * The activity is passed to the module twice, and inject(this) fills perfectUserInfoViewModel;
     * this class receives that view model's results through its PerfectUserInfoView methods
     * onSuccess, uploadPictureSuccess and onFailed.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerPerfectUserInfoComponent.builder()
                .appComponent(appComponent)
                .perfectUserInfoModule(PerfectUserInfoModule(this, this))
                .build()
                .inject(this)
    }

    // "1" = male, "2" = female, "0" = unknown
    private var mSex: String? = null

    /**
     * onActivityResult matches these two codes first and hands every other request code to
     * pictureHelper.
     */
    val REQUEST_SINGNATURE = 273
    val REQUEST_NICKNAME = 274

    /**
     * Starts as the cached avatar and is replaced only by a successful upload's URL; it is what
     * the save request sends.
     */
    private var mAvatar: String? = null
    private var mBirthday: String? = null

    /**
     * Created once by initTimePickerView and reused for every birthday click.
     */
    private var timePicker: MyTimePickerView? = null


    /**
     * pictureHelper and timePicker are created here, and initListener dereferences both, so this
     * has to run before initListener or the lateinit access throws.
     */
    override fun initView() {

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "资料设置"

        val tvRight = findViewById<TextView>(R.id.tvRight)
        tvRight.text = "保存"


        initTimePickerView()

        pictureHelper = SelectPictureHelper(this)

        // With no cached user info, the three local fields stay null and the views keep their
        // layout defaults.
        val userInfo = GlobalContants.getUserInfo()
        if (userInfo != null) {
            mAvatar = userInfo.avatar
            mSex = userInfo.sex
            mBirthday = userInfo.birthday
            ImageLoader.getInstance().load(userInfo.getAvatar())
                    .isGif(false)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(findViewById<CircleImageView>(R.id.imgPhoto))

            val tvNickName = findViewById<TextView>(R.id.tvNickName)
            tvNickName.text = userInfo.nickname

            val tvBirthday = findViewById<TextView>(R.id.tvBirthday)
            tvBirthday.text = userInfo.birthday

            val tvSingature = findViewById<TextView>(R.id.tvSingature)
            tvSingature.text = userInfo.signature

            val tvGender = findViewById<TextView>(R.id.tvGender)
            // Maps the stored sex code to a label; "0", null or any other code shows an empty
            // label.
            tvGender.text = when (userInfo.sex) {
                "1" -> "男"
                "2" -> "女"
                else -> ""
            }


        }
    }

    override fun initListener() {

        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        findViewById<FrameLayout>(R.id.flPhoto)
                .setOnClickListener {
                    requestPermission()
                }

        findViewById<FrameLayout>(R.id.flNickName)
                .setOnClickListener {
                    // Hands the current nickname to the editing screen, with null replaced by an
                    // empty string; the edited value returns under REQUEST_NICKNAME.
                    RouteUtil.actionStartForResult(mContext, "/module_model/module_setting_nick_name_activity", REQUEST_NICKNAME,
                            mutableMapOf("nickName" to if (GlobalContants.getUserInfo().nickname == null) "" else GlobalContants.getUserInfo().nickname))
                }

        findViewById<FrameLayout>(R.id.flSingature)
                .setOnClickListener {
                    RouteUtil.actionStartForResult(mContext, "/module_model/module_setting_singnature_activity", REQUEST_SINGNATURE,
                            mutableMapOf("singnature" to if (GlobalContants.getUserInfo().signature == null) "" else GlobalContants.getUserInfo().signature))
                }


        // Nickname and signature are read from the cached user info, which onActivityResult has
        // already updated, while avatar, sex and birthday come from the local fields that only
        // reach the cache in onSuccess.
        findViewById<TextView>(R.id.tvRight)
                .setOnClickListener {
                    perfectUserInfoViewModel.perfectUserInfo(
                            GlobalContants.getUserId(),
                            GlobalContants.getUserInfo().nickname,
                            mAvatar,
                            GlobalContants.getUserInfo().signature,
                            mSex,
                            mBirthday
                    )
                }

        findViewById<FrameLayout>(R.id.flBirthday)
                .setOnClickListener {
                    // Safe to force-unwrap only because initView built the picker before these
                    // listeners were attached.
                    timePicker!!.show()
                }

        findViewById<FrameLayout>(R.id.flGender)
                .setOnClickListener {
                    selectGender()
                }

        // Runs after the user picks or shoots a photo through pictureHelper, which receives that
        // result via onActivityResult.
        pictureHelper.setOnSelectPictureSuccess(object : SelectPictureHelper.OnSelectPictureSuccess {
            override fun onSelected(filePath: String?, bitmap: Bitmap?) {
                val option = LoaderOptions(filePath)
                // Both caches are skipped so the view shows the file's current contents rather
                // than an earlier image cached under the same path.
                option.skipLocalCache = true
                option.skipNetCache = true
                option.targetView = findViewById<CircleImageView>(R.id.imgPhoto)

                ImageLoader.getInstance().loadOptions(option)
                // Starts the upload; uploadPictureSuccess later sets mAvatar, so the preview
                // changes before the value that will be saved.
                uploadFile(filePath)
            }

        })

    }

    private fun initTimePickerView() {
        if (timePicker == null) {
            // A chosen date is formatted as yyyy-MM-dd, e.g. 1995-03-07, and mBirthday is read
            // back from the label so the shown and saved values match.
            timePicker = MyTimePickerBuilder(this, OnTimeSelectListener { date, v ->
                findViewById<TextView>(R.id.tvBirthday).text = SimpleDateFormat("yyyy-MM-dd").format(date)
                mBirthday = (findViewById<TextView>(R.id.tvBirthday)).text.toString()

            })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(resources.getColor(R.color.color_353535))
                    .setSubmitColor(resources.getColor(R.color.color_353535))
                    .setTitleBgColor(Color.parseColor("#f3f3f3"))
                    .setLineSpacingMultiplier(2f)
                    .isDialog(true)
                    .build()

            // The picker is built in dialog mode, so it has a dialog; its container is stretched
            // to full width and the window slides in from the bottom.
            val dialog = timePicker!!.dialog
            if (dialog != null) {
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                params.leftMargin = 0
                params.rightMargin = 0
                timePicker!!.dialogContainerLayout.layoutParams = params

                val dialogWindow = dialog.window
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                }
            }
        }
    }

    private fun uploadFile(path: String?) {
        perfectUserInfoViewModel.uploadPic(GlobalContants.getUserId(), path)
    }

    internal lateinit var pictureHelper: SelectPictureHelper

    /**
     * Asks for camera and storage access; the picture-source dialog opens from the callback's
     * onFinish.
     */
    private fun requestPermission() {
        val permissionItems = ArrayList<PermissionItem>()
        permissionItems.add(PermissionItem(Manifest.permission.CAMERA,
                "拍照权限", R.drawable.permission_ic_camera))
        permissionItems.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "存储权限", R.drawable.permission_ic_storage))

        PermissionUtil.requestPermission(permissionItems, object : PermissionUtil.SimplePermissionCallback() {
            override fun onFinish() {
                showDialog()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that is null or empty leaves both the label and the cached user info unchanged.
        if (requestCode == REQUEST_SINGNATURE) {
            // data and its extras may be null if the signature screen returns without setting an
            // Intent (for example on back press); the result is then null and treated as empty.
            val result = data?.extras?.getString("result")
            if (!StringUtils.isEmpty(result)) {

                findViewById<TextView>(R.id.tvSingature).text = result

                // The cached object is changed in place and then set back so GlobalContants keeps
                // the new signature.
                GlobalContants.getUserInfo().signature = result
                GlobalContants.setUserInfo(GlobalContants.getUserInfo())


            }
        } else if (requestCode == REQUEST_NICKNAME) {
            val result = data?.extras?.getString("result")
            if (!StringUtils.isEmpty(result)) {

                findViewById<TextView>(R.id.tvNickName).text = result

                // Same as the signature branch: updates the cached nickname in place and stores
                // the object again.
                GlobalContants.getUserInfo().nickname = result
                GlobalContants.setUserInfo(GlobalContants.getUserInfo())

            }
        } else {
            // Any unmatched request code is treated as a camera or album result for the picture
            // helper.
            pictureHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shows a bottom wheel dialog with two labels; the chosen index maps to a sex code that stays
     * local until a save succeeds.
     */
    private fun selectGender() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_gender)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder?, dialog: BaseDialog?) {
                        val list = ArrayList<String>()
                        list.add("男")
                        list.add("女")

                        val wheelView = holder!!.getView<WheelView>(R.id.wheelview)

                        holder.getView<View>(R.id.btnCancel).setOnClickListener {
                            dialog!!.dismiss()
                        }

                        holder.getView<View>(R.id.btnOk).setOnClickListener {
                            dialog!!.dismiss()
                            // The label is looked up by the wheel's current index at the moment OK
                            // is pressed.
                            findViewById<TextView>(R.id.tvGender).text = list[wheelView.currentItem]
                            // Index 0 ("男") gives "1" and index 1 ("女") gives "2"; any other index
                            // falls back to "0".
                            mSex = when (wheelView.currentItem) {
                                0 -> "1"
                                1 -> "2"
                                else -> "0"
                            }

                        }

                        // Adapter and styling are set after the listeners, which only read
                        // currentItem later, on click.
                        wheelView.setLineSpacingMultiplier(2f)
                        wheelView.setCyclic(false)
                        wheelView.adapter = ArrayWheelAdapter(list)
                    }

                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }

    /**
     * Offers album or camera as the avatar source; each button dismisses the dialog first and
     * passes the avatar view's id to the helper.
     */
    private fun showDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_picture)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder?, dialog: BaseDialog?) {
                        holder!!.getView<View>(R.id.btnCancel).setOnClickListener {
                            dialog!!.dismiss()
                        }
                        holder.getView<View>(R.id.btnAbumn).setOnClickListener {
                            dialog!!.dismiss()
                            pictureHelper.getPicFromAlbm(findViewById<CircleImageView>(R.id.imgPhoto).id)
                        }
                        holder.getView<View>(R.id.btnCamera).setOnClickListener {
                            dialog!!.dismiss()
                            pictureHelper.getPicFromCamera(findViewById<CircleImageView>(R.id.imgPhoto).id)
                        }
                    }

                })
                .setShowBottom(true)
                .setMargin(10)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }

    /**
     * Only now do sex, birthday and avatar enter the cached user info; nickname and signature were
     * stored earlier in onActivityResult.
     */
    override fun onSuccess() {
        GlobalContants.getUserInfo().sex = mSex

        GlobalContants.getUserInfo().birthday = mBirthday

        GlobalContants.getUserInfo().avatar = mAvatar

        GlobalContants.setUserInfo(GlobalContants.getUserInfo())

        ToastUtil.show("保存成功！")
        finish()
    }

    /**
     * A null URL keeps the previous mAvatar, so a later save sends the old avatar.
     */
    override fun uploadPictureSuccess(url: String?) {
        if (url != null) {
            mAvatar = url
        }
    }

    /**
     * Shows the error message; the screen stays open and the local edits are kept.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }
}
