/*
 * Runs the password-reset screen: it shows the phone number passed in through the launch intent,
 * lets the user request an SMS code, and submits a new password together with that code. Dagger
 * builds the component in componentInject, passing this activity as both ForgetModule arguments,
 * and fills in retrofitService and forgetViewModel. One shared watcher on both input fields
 * re-runs checkInput on every edit, so the submit button stays in step with the inputs. Results
 * come back through the ForgetView callbacks, which either close the screen or show the message in
 * a toast.
 */
package com.dorderia.app.login

import android.graphics.Color
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.login.di.forget.DaggerForgetComponent
import com.dorderia.app.login.di.forget.ForgetModule
import com.dorderia.app.login.di.forget.ForgetView
import com.dorderia.app.login.di.forget.ForgetViewModel
import com.dorderia.app.utils.SendSMSUtil
import com.dorderia.app.utils.VerifyUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.http.RetrofitService
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.AsteriskPasswordTransformationMethod
import com.brasabex.lib_common.utils.ToastUtil
import com.brasabex.lib_common.widget.CountDownButton
import com.brasabex.lib_common.widget.EyesEditText
import com.trello.rxlifecycle2.LifecycleProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_forget_password.*

@Route(path = "/module_model/module_forget_password_activity")
class ForgetPasswordActivity : BaseActivity(), ForgetView {
    // Set from the "mobileNum" intent extra by the generated ARouter injector; because it is
    // lateinit, any read before that injection throws.
    @Autowired
    lateinit var mobileNum : String
    @Inject
    lateinit var retrofitService: RetrofitService
    @Inject
    lateinit var forgetViewModel: ForgetViewModel

    override fun getContentView(): Int = R.layout.activity_forget_password

    override fun componentInject(appComponent: AppComponent?) {
        DaggerForgetComponent.builder()
            .appComponent(appComponent)
            .forgetModule(
                ForgetModule(
                    this,
                    this
                )
            )
            .build().inject(this)
    }

    override fun adjustUI(topMargin: Int) {
        (llRoot.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
        llRoot.requestLayout()
    }

    // Finishes without calling super, so the close icon and the back key do exactly the same
    // thing.
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        cdbtnSendSms.onStop()
    }

    override fun initView() {
        etPassword.transformationMethod = AsteriskPasswordTransformationMethod.getInstance()
        mobileNum.let {
            tvMobileNo.text = it
        }
    }

    override fun initListener() {
        imgClose.setOnClickListener { onBackPressed() }
        cdbtnSendSms.setOnClickListener {
            // The countdown starts as soon as the button is tapped, before sendSms is called.
            cdbtnSendSms.onStart()
            SendSMSUtil.sendSms(true,retrofitService,this,mobileNum,"2")
        }
        btnLogin.setOnClickListener {
            // Both inputs are trimmed here, but unlike in checkInput, spaces inside the code are
            // kept.
            forgetViewModel.forgetPassword(mobileNum,etPassword.text.toString().trim(),etCheckCode.text.toString().trim())
        }
        etCheckCode.addTextChangedListener(textWatcher)
        etPassword.addTextChangedListener(textWatcher)
    }
    private fun checkInput(){
        // Spaces are removed before the length test, so "12 34" counts as 4 characters; on any
        // other length the early return leaves the password hint colours unchanged.
        etCheckCode.text.toString().trim().replace(" ","").let {
            if (it.length != 4){
                btnLogin.isEnabled = false
                return
            }
        }
        etPassword.text.toString().trim().let {
            val passwordFormatTrue = VerifyUtil.verifyPassword(it)
            // The button state follows password validity only once the code length is correct.
            btnLogin.isEnabled = passwordFormatTrue

            // The hint text and the underline share one colour: one colour when the password is
            // valid and another when it is not.
            if (passwordFormatTrue) {
                tvPasswordHint.setTextColor(Color.parseColor("#FFABABAB"))
                viewLine.setBackgroundColor(Color.parseColor("#FFABABAB"))
            }else {
                tvPasswordHint.setTextColor(Color.parseColor("#FFF63719"))
                viewLine.setBackgroundColor(Color.parseColor("#FFF63719"))
            }
        }
    }
    // Attached to both fields, so an edit in either one re-checks both inputs.
    private var textWatcher = object : MyTextWatcher(){
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkInput()
        }
    }

    override fun forgetSuccess() {
        this.finish()
    }

    override fun forgetFailed(code: Int, msg: String?) {
        ToastUtil.show(msg)
    }

}
