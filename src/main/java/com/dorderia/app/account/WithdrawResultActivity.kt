/*
 * Shows the outcome of one balance withdrawal, identified by the routed id, and then closes back
 * to the right screen. Routing fills from and id. componentInject builds the Dagger component with
 * this activity as its WithdrawResultView. initData asks viewModel to load the withdrawal;
 * onSuccess fills the labels and step indicator, and onFailed shows a toast. The Next button and
 * system back both go through finishActivity, which closes only this page when from names
 * WalletBalanceActivity and otherwise finishes two activities from AppManager's stack.
 */
package com.dorderia.app.account

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.account.di.result.DaggerWithdrawResultComponent
import com.dorderia.app.account.di.result.WithdrawResultModule
import com.dorderia.app.account.di.result.WithdrawResultView
import com.dorderia.app.account.di.result.WithdrawResultViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.WithdrawResultBean
import com.brasabex.lib_common.utils.AppManager
import com.brasabex.lib_common.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_withdraw_result.*
import javax.inject.Inject

@Route(path = "/module_model/module_activity_withdraw_result_activity")
class WithdrawResultActivity : BaseActivity(),
    WithdrawResultView {
    /**
     * Filled from the "from" extra by route injection; because it is lateinit, reading it when the
     * extra was absent throws.
     */
    @Autowired
    lateinit var from: String

    @Autowired
    lateinit var id: String

    /**
     * Only assigned by inject in componentInject, so initData must run after it.
     */
    @Inject
    lateinit var viewModel: WithdrawResultViewModel

    override fun getContentView(): Int {
        return R.layout.activity_withdraw_result
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerWithdrawResultComponent
            .builder()
            .appComponent(appComponent)
                //传入module，记得需要build一下
            .withdrawResultModule(WithdrawResultModule(this, this, true))
            .build()
            .inject(this)
    }

    override fun initView() {
        tvTitle.text = "余额提现"
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        // Unlike imgBack, which finishes only this page, Next uses the same exit logic as system
        // back.
        btnNext.setOnClickListener { finishActivity() }
    }

    override fun initData() {
        viewModel.withdrawDeposit(id)
    }

    override fun onBackPressed() {
        finishActivity()
    }

    fun finishActivity() {
        val pageName = WalletBalanceActivity::class.java.simpleName
        // Compares the caller's simple class name against WalletBalanceActivity's to pick the exit
        // path.
        if (pageName == from) {
            finish()
        } else {
            // With 5 activities stacked, startIndex is 3 and the loop runs for i = 4 and 3,
            // finishing this page and the one beneath it; i itself is never read.
            val startIndex: Int = AppManager.getAppManager().activityStack.size - 2
            val size: Int = AppManager.getAppManager().activityStack.size
            // finishes the current top activity once per step from size - 1 down to startIndex
            for (i in size - 1 downTo startIndex) {
                AppManager.getAppManager().finishActivity(AppManager.getAppManager().currentActivity())
            }
        }
    }

    override fun onSuccess(withdrawBean: WithdrawResultBean?) {
        withdrawBean?.let {
            tvWithdrawMoney.text = withdrawBean.account
            tvProcedureMoney.text = withdrawBean.charge
            tvApplyTime.text = withdrawBean.time
            // Type "1" and "2" map to two payment channel names; any other value leaves the label
            // empty.
            tvWithdrawType.text =
                when (withdrawBean.type) {
                    "1" -> "支付宝"
                    "2" -> "微信"
                    else -> ""
                }
            tvNo.text = withdrawBean.no
            tvStep2.text = withdrawBean.account_type

            // account_type picks the step-3 icon; only "3" also replaces the step-3 text, and
            // other values leave the indicator as laid out.
            when (withdrawBean.account_type) {
                "1" -> {
                    imgStep3.setImageResource(R.drawable.icon_yuan)
                }
                "2" -> {
                    imgStep3.setImageResource(R.drawable.icon_pay_password_success)
                    tvStep3.setTextColor(Color.parseColor("#353535"))
                    line2.setBackgroundColor(Color.parseColor("#FFBC00"))
                }
                "3" -> {
                    imgStep3.setImageResource(R.drawable.icon_pay_password_success)
                    tvStep3.text = "提现失败"
                    tvStep3.setTextColor(Color.parseColor("#353535"))
                    line2.setBackgroundColor(Color.parseColor("#FFBC00"))
                }
            }
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }
}
