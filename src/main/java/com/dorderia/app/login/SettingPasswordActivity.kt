/*
 * Lets the signed-in user set a new password with an SMS check code sent to the phone number held
 * in the stored user info. Dagger injects the view model and Retrofit service, initView fills in
 * the number, and initListener wires the send-code button, the submit button and two text
 * watchers. Each edit in either field reruns checkInput, which enables or disables submit. The
 * view model reports the result back through forgetSuccess or forgetFailed.
 */
package com.dorderia.app.login

import android.graphics.Color
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.login.di.setting.DaggerSettingPasswordComponent
import com.dorderia.app.login.di.setting.SettingPasswordModule
import com.dorderia.app.login.di.setting.SettingPasswordView
import com.dorderia.app.login.di.setting.SettingPasswordViewModel
import com.dorderia.app.utils.SendSMSUtil
import com.dorderia.app.utils.VerifyUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.http.RetrofitService
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.AsteriskPasswordTransformationMethod
import com.brasabex.lib_common.utils.ToastUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_setting_password.*

@Route(path = "/module_model/module_ettings_password_activity")
class SettingPasswordActivity : BaseActivity(), SettingPasswordView {

    @Inject
    lateinit var forgetViewModel: SettingPasswordViewModel

    @Inject
    lateinit var retrofitService: RetrofitService

    // Set from the stored user's tel in initView and reused for both the SMS request and the
    // submit call; reading it before initView runs throws UninitializedPropertyAccessException.
    lateinit var mobileNum: String

    override fun getContentView(): Int {
        return R.layout.activity_setting_password
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerSettingPasswordComponent
                .builder()
                .appComponent(appComponent)
                .settingPasswordModule(SettingPasswordModule(this, this))
                .build()
                .inject(this)
    }

    override fun adjustUI(topMargin: Int) {
        // Applies the top margin passed in by the base class to the root layout; requestLayout is
        // needed so the changed params take effect.
        var params: ViewGroup.MarginLayoutParams = llRoot.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        llRoot.requestLayout()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the running state that the send-code click listener starts with onStart.
        cdbtnSendSms.onStop()
    }

    override fun initView() {
        mobileNum = GlobalContants.getUserInfo().tel
        // Masks typed password characters with asterisks.
        etPassword.transformationMethod = AsteriskPasswordTransformationMethod.getInstance()
        tvMobileNo.text = mobileNum
    }

    override fun initListener() {
        imgClose.setOnClickListener { onBackPressed() }
        cdbtnSendSms.setOnClickListener{
            // The button enters its started state before the request is made, so it is started
            // whether or not sending succeeds.
            cdbtnSendSms.onStart()

            SendSMSUtil.sendSms(true,
                    retrofitService,
                    this,
                    mobileNum,
                    "2")

        }
        // Sends the number, the trimmed password and the trimmed code; checkInput keeps this
        // button disabled until both fields pass its checks.
        btnLogin.setOnClickListener { forgetViewModel.setPassword(mobileNum, etPassword.text.toString().trim(), etCheckCode.text.toString().trim()) }
        etPassword.addTextChangedListener(textWatcher)
        etCheckCode.addTextChangedListener(textWatcher)
    }

    /**
     * 用户输入
     */
    private val textWatcher = object : MyTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkInput()
        }
    }


    // The code must have exactly 4 characters once spaces are removed, e.g. "12 34" counts 4 and
    // moves on to the password check, while "123" disables submit and returns early, leaving the
    // hint colours as they were; otherwise submit follows VerifyUtil.verifyPassword.
    private fun checkInput() {
        val checkCodeSetInput = etCheckCode.text.toString().trim()
                .replace(" ", "").length != 4
        if (checkCodeSetInput) {
            btnLogin.isEnabled = false
            return
        }

        val passWordRegex = etPassword.text.toString().trim()
        val passwordRegexResult = VerifyUtil.verifyPassword(passWordRegex)
        btnLogin.isEnabled = passwordRegexResult
        // Hint text and underline turn grey when the password is accepted and red when it is not,
        // so the user sees why submit stays disabled.
        when (passwordRegexResult) {
            true -> {
                tvPasswordHint.setTextColor(Color.parseColor("#FFABABAB"))
                viewLine.setBackgroundColor(Color.parseColor("#FFABABAB"))
            }
            false -> {
                tvPasswordHint.setTextColor(Color.parseColor("#FFF63719"))
                viewLine.setBackgroundColor(Color.parseColor("#FFF63719"))
            }
        }

    }

    override fun forgetSuccess() {
        finish()
    }

    // Shows the server's message as a toast and keeps the screen open so the user can retry.
    override fun forgetFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

}
