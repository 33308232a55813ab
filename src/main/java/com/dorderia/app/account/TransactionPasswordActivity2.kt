/*
 * Collects a transaction password twice and submits it with the verification value from the
 * previous step. The first full entry is saved and the field cleared, and the second must equal it
 * before Next is enabled. Any edit that leaves fewer than six characters disables Next again. Next
 * hands the user id, verity and the confirmed password to the injected view model. The view model
 * reports back through onSuccess or onFailed, because this activity is given to the module as the
 * view.
 */
package com.dorderia.app.account

import android.graphics.Color
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.account.di.password.DaggerSettingPasswordComponent
import com.dorderia.app.account.di.password.SettingPasswordModule
import com.dorderia.app.account.di.password.SettingPasswordView
import com.dorderia.app.account.di.password.SettingPasswordViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.AuthInfoBean
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brasabex.lib_common.widget.PasswordEditText
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_transaction_password2.*

import javax.inject.Inject

//设置交易密码
@Route(path = "/module_model/module_transaction_password_2_activity")
class TransactionPasswordActivity2 : BaseActivity(), SettingPasswordView {

    /**
     * Filled from the intent extra of the same name by the ARouter syringe.
     */
    @Autowired
    lateinit var verity: String

    @Inject
    lateinit var viewModel: SettingPasswordViewModel
    var firstPassword: String? = null
    var secondPassword: String? = null
    /**
     * 0 while waiting for the first entry and 1 for the confirmation. It is never set back to 0,
     * so every later full entry is checked against firstPassword.
     */
    var passwordNumber = 0

    override fun getContentView(): Int = R.layout.activity_transaction_password2

    override fun componentInject(appComponent: AppComponent?) {
        DaggerSettingPasswordComponent.builder().appComponent(appComponent)
            .settingPasswordModule(SettingPasswordModule(this, this, true)).build().inject(this)
    }

    override fun initView() {
        tvTitle.text = "设置交易密码"
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }

        pswEtText.setOnPasswordFullListener(object : PasswordEditText.PasswordFullListener {
            override fun passwordFull(psw: String?) {
                when (passwordNumber) {
                    0 -> {
                        firstPassword = psw
                        passwordNumber = 1
                        tvHint.text = "请再次确认交易密码"
                        tvHint.setTextColor(Color.parseColor("#F46413"))
                        // Clearing the field fires the text watcher, which disables Next for the
                        // confirmation round.
                        pswEtText.setText("")

                    }
                    1 -> {
                        secondPassword = psw
                        // On a mismatch secondPassword still holds the wrong value, but Next stays
                        // disabled, so it cannot be submitted.
                        if (psw != firstPassword) {
                            ToastUtil.show("两次输入的交易密码不一致")
                            return
                        }
                        btnNext.isEnabled = true
                    }
                }
            }

        })
        pswEtText.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // At six or more characters the button state is left as it is. For example,
                // deleting one character from six gives length 5 and disables Next.
                if (!TextUtils.isEmpty(s) && s!!.length >= 6) {
                    return
                }
                btnNext.isEnabled = false
            }

        })

        btnNext.setOnClickListener {
            viewModel.setPlayPassword(GlobalContants.getUserId(), verity, secondPassword)
        }
    }

    override fun onSuccess() {
        // Posts an AuthInfoBean event before opening the completion screen.
        EventBusUtil.post(AuthInfoBean())
        RouteUtil.actionStart("/module_model/module_ransaction_password_complete_activity")
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

}
