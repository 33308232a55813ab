/*
 * Checks an SMS code before the transaction password is set. It shows the user's masked phone
 * number and requests a code for that number through SendSMSUtil. The value returned on success is
 * kept in verity. Next compares the typed code with verity before routing to the second step with
 * verity as an extra.
 */
package com.dorderia.app.account

import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.utils.SendSMSUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.http.RetrofitService
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_transaction_password1.*

@Route(path = "/module_model/module_transaction_password_1_activity")
class TransactionPasswordActivity1 : BaseActivity() {

    var verity: String? = null

    lateinit var retrofitService: RetrofitService

    override fun getContentView(): Int = R.layout.activity_transaction_password1

    override fun getBackgroundColorRes(): Int = R.color.color_F8F8F8

    override fun componentInject(
        appComponent: AppComponent?
    ) {
        // Requires a non-null AppComponent; the same service is reused for every SMS request.
        retrofitService = appComponent!!.retrofitService
    }

    override fun initView() {
        tvTitle.text = "设置交易密码"
        val userInfo = GlobalContants.getUserInfo()
        val tel = userInfo.tel
        // Keeps the first three characters and everything from index 7, so 12345678901 becomes
        // 123****8901.
        val maskedTel = "${tel.substring(0, 3)}****${tel.substring(7, tel.length)}"
        tvTelHint.text = "手机号码：${maskedTel}"
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        cdbtnSendSms.setOnClickListener {
            //发送验证码
            cdbtnSendSms.onStart()
            SendSMSUtil.sendSms(
                true, retrofitService, this, GlobalContants.getUserInfo().tel,
                "4", object :
                    SendSMSUtil.OnSmsListener {
                    override fun onSucess(s: String?) {
                        // Only a successful send sets verity; until then it stays null and no
                        // typed code can match it.
                        verity = s
                    }

                })
        }
        btnNext.setOnClickListener {
            if (TextUtils.isEmpty(etCheckCode.text.toString())) {
                tvVerityHint.text = "请输入验证码"
                return@setOnClickListener
            }
            // The input is trimmed before comparing, so surrounding spaces still pass.
            if (etCheckCode.text.toString().trim() != verity) {
                tvVerityHint.text = "验证码错误，请重新输入"
                return@setOnClickListener
            }
            tvVerityHint.text = ""
            // verity!! holds here because it just equalled a non-empty input.
            RouteUtil.actionStart(
                "/module_model/module_transaction_password_2_activity",
                mutableMapOf("verity" to verity!!)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops what onStart began when the send button was tapped.
        cdbtnSendSms.onStop()
    }

}
