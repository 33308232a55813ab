/*
 * Lets the user withdraw money from a wallet balance: it loads the balance, checks the amount
 * typed in, and confirms the withdrawal with a payment password dialog. The injected view model
 * does the requests and reports back through the WithdrawView callbacks. Those callbacks store a
 * WithdrawBean, and the withdraw and withdraw-all buttons stay silent until one has arrived. A
 * password-change event on the EventBus marks that bean as having a password. The activity
 * registers for the bus in initView and unregisters in onDestroy. After a successful withdrawal it
 * shows the new balance and opens the result screen with the record id.
 */
package com.dorderia.app.account

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.account.di.withdraw.DaggerWithdrawComponent
import com.dorderia.app.account.di.withdraw.WithdrawModule
import com.dorderia.app.account.di.withdraw.WithdrawView
import com.dorderia.app.account.di.withdraw.WithdrawViewModel
import com.dorderia.app.utils.MoneyValueFilter
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.ChangePasswordEvent
import com.brasabex.lib_common.entity.WithdrawBean
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brasabex.lib_common.widget.PasswordEditText
import com.brivoza.lib_common.utils.RouteUtil
import java.util.HashMap
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_withdraw_details.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_model/module_activity_withdraw_details_activity")
class WithdrawDetailsActivity : BaseActivity(), WithdrawView {
    /**
     * Format string whose %1$s placeholder is filled with the bean's account value.
     */
    private val moneyStr = "钱包余额 ¥%1\$s"
    /**
     * Stays null until onLoadInfoSuccess sets it, and onWithdrawSuccess replaces it. While it is
     * null, both click handlers below do nothing.
     */
    var mWithdrawBean: WithdrawBean? = null

    @Inject
    lateinit var viewModel: WithdrawViewModel

    /**
     * Runs on the main thread. Setting is_pass to "1" makes the next withdraw tap open the
     * password entry dialog instead of the setup prompt. It has no effect if the bean has not
     * loaded yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePasswordEvent(changePasswordEvent: ChangePasswordEvent) {
        mWithdrawBean?.is_pass = "1"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the regist call in initView, so this finished activity stops receiving
        // events.
        EventBusUtil.unregist(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_withdraw_details
    }

    override fun componentInject(appComponent: AppComponent?) {
        // Fills the lateinit viewModel. It must run before initListener calls getWithdrawInfo, or
        // that access throws.
        DaggerWithdrawComponent
            .builder()
            .appComponent(appComponent)
            .withdrawModule(WithdrawModule(this, this, true))
            .build()
            .inject(this)
    }

    override fun initView() {
        EventBusUtil.regist(this)
        tvTitle.text = "提现详情"
        etMoney.filters = arrayOf<InputFilter>(MoneyValueFilter())
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        tvWithdraw.setOnClickListener {
            mWithdrawBean?.let {
                val amountMoney = etMoney.text.toString()
                if (TextUtils.isEmpty(amountMoney.trim())) {
                    ToastUtil.show("请输入提款金额")
                } else {
                    // The minimum is 10: an amount of 9.99 shows the toast, while 10 goes on to
                    // the password check.
                    if (etMoney.text.toString().trim().toFloat() < 10) {
                        ToastUtil.show("提款金额最低10元")
                    } else {
                        // When is_pass is "0", no payment password exists, so the user is sent to
                        // set one up. Any other value goes straight to password entry.
                        if ("0" == it.is_pass) {
                            showSettingChangePassword()
                        } else {
                            showInputPasswordDialog()
                        }
                    }
                }
            }
        }

        tvAllWithdraw.setOnClickListener {
            mWithdrawBean?.let {
                // Copies the whole balance string into the field. This also fires the text watcher
                // below, which switches the text size.
                etMoney.setText(Editable.Factory.getInstance().newEditable(it.account))
            }
        }
        // Uses 15sp while the field is empty and 34sp once it has text.
        etMoney.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    etMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                } else {
                    etMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
                }
            }
        })
        //加载余额信息
        viewModel.getWithdrawInfo(GlobalContants.getUserId())
    }

    fun showSettingChangePassword() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_withdraw_setting_pay_password)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        holder.getView<View>(R.id.gotoSettings).setOnClickListener {
                            // Closes the prompt before routing to the password setup screen.
                            dialog.dismiss()
                            RouteUtil.actionStart("/module_model/module_transaction_password_1_activity")
                        }
                    }
                })
                .setMargin(50)
                .setShowBottom(false)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(supportFragmentManager)
    }

    fun showInputPasswordDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_change_pay_password)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        mWithdrawBean?.let {
                            holder.getView<TextView>(R.id.tvWithdrawMoney).text = etMoney.text.toString()
                            // poundage is a fee rate given as a fraction. For example, with
                            // poundage "0.01" and an amount of 100, the hint shows 1.0% and a fee
                            // of ¥1.0.
                            holder.getView<TextView>(R.id.tvHint).text = "每笔提现金额收取 ${100 * it.poundage.toFloat()}% 手续费，需支付 ¥${etMoney.text.toString().toFloat() * it.poundage.toFloat()} 元"
                        }
                        // Once the password field is full, the request is sent with the trimmed
                        // amount. The result arrives in onWithdrawSuccess or onFailed.
                        holder.getView<PasswordEditText>(R.id.pswEtText)
                                .setOnPasswordFullListener { password ->
                                    viewModel.withdrawDeposit(GlobalContants.getUserId(), etMoney.text.toString().trim(), password)
                                }
                    }

                })
                .setMargin(35)
                .setShowBottom(false)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(supportFragmentManager)
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * A null bean is stored as well, which leaves the buttons inactive. The balance text is only
     * updated when a bean is present.
     */
    override fun onLoadInfoSuccess(withdrawBean: WithdrawBean?) {
        mWithdrawBean = withdrawBean
        withdrawBean?.let {
            tvBalanceMoney.text = String.format(moneyStr, withdrawBean.account)
        }
    }

    override fun onWithdrawSuccess(withdrawBean: WithdrawBean?) {
        mWithdrawBean = withdrawBean
        withdrawBean?.let {
            tvBalanceMoney.text = String.format(moneyStr, withdrawBean.account)
            // The result screen gets the withdrawal record id, plus this class's simple name as
            // "from".
            val infoMap = HashMap<String, String>()
            infoMap["id"] = it.id
            infoMap["from"] = WithdrawDetailsActivity::class.java.simpleName
            RouteUtil.actionStart("/module_model/module_activity_withdraw_result_activity", infoMap)
        }
    }
}
