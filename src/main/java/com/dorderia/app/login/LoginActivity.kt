/*
 * Runs the login screen, which offers SMS-code login and password login and switches between them
 * with loginType. Text watchers on the three input fields call checkInput on every edit, and
 * checkInput is the only code that enables btnLogin. A login click hands the cleaned inputs to the
 * injected loginViewModel, and results come back through the LoginView callbacks. On success the
 * activity logs in to TUIKit, then stores the user, posts LoginEvent and closes. A 1003 failure
 * offers a registration dialog. Both injected fields are lateinit, so componentInject must have
 * run before any click handler uses them.
 */
package com.dorderia.app.login

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.login.di.login.DaggerLoginComponent
import com.dorderia.app.login.di.login.LoginModule
import com.dorderia.app.login.di.login.LoginView
import com.dorderia.app.login.di.login.LoginViewModel
import com.dorderia.app.utils.SendSMSUtil
import com.dorderia.app.utils.VerifyUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.UserInfo
import com.brasabex.lib_common.entity.event.LoginEvent
import com.brasabex.lib_common.http.RetrofitService
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.AsteriskPasswordTransformationMethod
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.tencent.qcloud.uikit.TUIKit
import com.tencent.qcloud.uikit.common.IUIKitCallBack
import com.brivoza.lib_common.utils.RouteUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.android.synthetic.main.activity_login.*

import javax.inject.Inject

/**
 * RouteUtil opens this screen and its sibling screens by path strings of this form, not by class
 * reference.
 */
@Route(path = "/module_model/module_login_activity")
class LoginActivity : BaseActivity(), LoginView {


    /**
     * 0 is SMS-code login, which is the default and keeps the password field hidden. 1 is password
     * login. The tvLoginType click flips the value, and checkInput and the btnLogin click read it.
     */
    private var loginType = 0

    @Inject
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var retrofitService: RetrofitService

    /**
     * The three social-login buttons share this listener. Each callback only shows a toast, and
     * none of them passes platform data on to a login call.
     */
    private val authListener = object : UMAuthListener {
        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
            Toast.makeText(mContext, "成功", Toast.LENGTH_LONG).show();
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
            Toast.makeText(mContext, "出错了", Toast.LENGTH_LONG).show();
        }

        override fun onStart(platform: SHARE_MEDIA?) {
            Toast.makeText(mContext, "开始", Toast.LENGTH_LONG).show();
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_login
    }

    /**
     * Fills loginViewModel and retrofitService. Reading either one before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(LoginModule(this, this))
                .build()
                .inject(this)
    }


    /**
     * Changing the margin alone does not redraw the view, so requestLayout applies the new top
     * margin to llRoot.
     */
    override fun adjustUI(topMargin: Int) {
        val layoutParams = llRoot.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = topMargin
        llRoot.requestLayout()
    }

    /**
     * loginSuccess also reaches this method, so a successful login leaves with the same slide-out
     * animation as the back key.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_normal, R.anim.slide_out_from_bottom)
    }

    /**
     * Pairs with cdbtnSendSms.onStart in the send-SMS click, so the button's timing stops with the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cdbtnSendSms.onStop()
    }

    override fun initView() {
        etPassword.transformationMethod = AsteriskPasswordTransformationMethod.getInstance()
    }

    override fun initListener() {
        imgClose.setOnClickListener {
            onBackPressed()
        }

        // Rejects the tap unless the number passes checkTextRight. All spaces are stripped from
        // the number before sending, so "138 0013 8000" becomes "13800138000". The button is
        // started before the request goes out.
        cdbtnSendSms.setOnClickListener {
            if (!etMobileNo.checkTextRight()) {
                Toast.makeText(applicationContext, "手机号不能为空，请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            cdbtnSendSms.onStart()
            SendSMSUtil.sendSms(
                    true,
                    retrofitService,
                    this,
                    etMobileNo.getText().toString().trim().replace(" ", ""),
                    "3"
            )
        }

        // Passes the same space-stripped number as mobileNum so the next screen can use it.
        tvForgetPassword.setOnClickListener {
            if (!etMobileNo.checkTextRight()) {
                Toast.makeText(applicationContext, "手机号不能为空，请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val params = mapOf(
                    "mobileNum" to etMobileNo.getText().toString().trim().replace(" ", "")
            )
            RouteUtil.actionStart("/module_model/module_forget_password_activity", params)
        }

        tvUserAgreement.setOnClickListener {
            val params = mapOf(
                    "url" to "http://www.app-portal.example/guide?platform=app",
                    "title" to "用户协议"
            )
            RouteUtil.actionStart("/module_model/module_browse_activity", params)
        }

        tvPrivacyPolicy.setOnClickListener {
            val params = mapOf(
                    "url" to "https://www.app-portal.example/privacy?platform=app",
                    "title" to "隐私政策"
            )
            RouteUtil.actionStart("/module_model/module_browse_activity", params)
        }

        // The label names the mode a tap switches to, not the current one. checkInput runs after
        // each switch because the field that gates the button changes.
        tvLoginType.setOnClickListener {

            loginType = if (loginType == 0) {
                1
            } else {
                0
            }

            // INVISIBLE keeps the space of the forget-password link in the layout, and disabling
            // it stops taps while hidden.
            if (loginType == 0) {
                tvLoginType.text = "密码登录"
                etPassword.visibility = View.GONE
                tvForgetPassword.visibility = View.INVISIBLE
                tvForgetPassword.isEnabled = false
                llQuickLogin.visibility = View.VISIBLE
                checkInput()
            } else {
                tvLoginType.text = "快捷登录"
                etPassword.visibility = View.VISIBLE
                tvForgetPassword.visibility = View.VISIBLE
                tvForgetPassword.isEnabled = true
                llQuickLogin.visibility = View.GONE
                checkInput()
            }
        }

        // Can only fire while checkInput has enabled the button. The check code and password are
        // trimmed, but only the number has its inner spaces removed.
        btnLogin.setOnClickListener {

            if (loginType == 0) {
                loginViewModel.smsLogin(
                        etMobileNo.text.toString().trim().replace(" ", ""),
                        etCheckCode.text.toString().trim(),
                        GlobalContants.deviceToken
                )

            } else {
                loginViewModel.passwordLogin(
                        etMobileNo.text.toString().trim().replace(" ", ""),
                        etPassword.text.toString().trim(),
                        GlobalContants.deviceToken
                )
            }

        }

        // Umeng reports the WeChat, QQ and Sina results only to authListener.
        imgWechatLogin.setOnClickListener {
            var umShareAPI = UMShareAPI.get(this)
            umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        }

        imgQQLogin.setOnClickListener {
            var umShareAPI = UMShareAPI.get(this)
            umShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
        }

        imgSinaLogin.setOnClickListener {
            var umShareAPI = UMShareAPI.get(this)
            umShareAPI.getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
        }

        // One watcher serves all three fields, so an edit to any of them re-checks the whole form.
        etMobileNo.addTextChangedListener(textWatcher)

        etCheckCode.addTextChangedListener(textWatcher)

        etPassword.addTextChangedListener(textWatcher)

    }

    /**
     * Disables btnLogin when the number fails checkTextRight. Otherwise, in mode 0 the trimmed
     * code must be exactly 4 characters: "123" leaves the button disabled and "1234" enables it.
     * In mode 1 VerifyUtil.verifyPassword decides. checkCodeRight is true when the input is wrong,
     * which is why its negation enables the button.
     */
    private fun checkInput() {

        if (!etMobileNo.checkTextRight()) {
            btnLogin.isEnabled = false
            return
        }

        val checkCodeRight = if (loginType == 0) {
            etCheckCode.text.toString().trim().length != 4
        } else {
            !VerifyUtil.verifyPassword(etPassword.text.toString().trim())
        }

        btnLogin.isEnabled = !checkCodeRight
    }

    /**
     * Assigned when the activity object is constructed, so it exists before initListener attaches
     * it to the fields.
     */
    private var textWatcher = object : MyTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkInput()
        }
    }

    /**
     * A server login counts as complete only after the TUIKit login below succeeds.
     */
    override fun loginSuccess(userInfo: UserInfo) {
        onRecvUserSig(userInfo)
    }

    /**
     * GlobalContants is updated and LoginEvent posted only inside onSuccess. If the TUIKit login
     * fails, the user sees a toast and stays on this screen with no user info stored.
     */
    private fun onRecvUserSig(userInfo: UserInfo) {
        TUIKit.login(userInfo.identifier, userInfo.user_sig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                GlobalContants.setUserInfo(userInfo)
                EventBusUtil.post(LoginEvent())
                onBackPressed()
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                ToastUtil.show("登录失败,请重新登录")
            }
        })
    }

    /**
     * tvErrorMsg always shows the message. Every code except 1003 also shows a toast and stops
     * there.
     */
    override fun loginFailed(code: Int, errorMsg: String?) {
        tvErrorMsg.text = errorMsg
        if (code != 1003) {
            ToastUtil.show(errorMsg)
            return
        }
        // 1003: the number has no account yet, offer to register it
        showDialog()
    }

    /**
     * The hint text is built by string concatenation, which the lint suppression covers.
     */
    @SuppressLint("SetTextI18n")
    private fun showDialog() {
        // The number is read once when the dialog is built, so registration uses this value even
        // if the field is edited while the dialog is open.
        val mobileNo = etMobileNo.text.toString().trim().replace(" ", "")
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_comment)
                .setConvertListener(
                        object : ViewConvertListener {
                            override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                                holder.getView<TextView>(R.id.tvHint).text = "${mobileNo}还未注册，是否注册成为新账号？"
                                holder.getView<View>(R.id.tvCancel).setOnClickListener {
                                    dialog.dismiss()
                                }

                                // Closes the dialog before calling regist. A failure comes back
                                // through registFailed.
                                holder.getView<View>(R.id.tvRegist).setOnClickListener {
                                    dialog.dismiss()
                                    loginViewModel.regist(
                                            mobileNo,
                                            GlobalContants.deviceToken
                                    )
                                }
                            }
                        }
                )
                .setSize(276, 0)
                .setShowBottom(false)
                .show(supportFragmentManager)
    }

    /**
     * Sends registration errors through the same path as login errors, so a 1003 code here would
     * open the registration dialog again.
     */
    override fun registFailed(code: Int, errorMsg: String?) {
        loginFailed(code, errorMsg)
    }

}
