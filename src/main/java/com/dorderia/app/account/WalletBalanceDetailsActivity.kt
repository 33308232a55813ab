/*
 * Shows a fixed details screen opened by its route path, sets the layout and title, closes on the
 * back image, and loads no data.
 */
package com.dorderia.app.account

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_wallet_balance_details.*

@Route(path = "/module_model/module_activity_wallet_balance_details_activity")
class WalletBalanceDetailsActivity:BaseActivity() {
    override fun getContentView(): Int {
        return R.layout.activity_wallet_balance_details
    }

    override fun initView() {
        tvTitle.text = "提现详情"
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
    }
}
