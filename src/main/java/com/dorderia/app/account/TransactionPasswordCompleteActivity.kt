/*
 * Ends the password flow. The back arrow, Next and the system back button all route to
 * finishActivity. finishActivity posts a ChangePasswordEvent and then closes activities from the
 * top of the AppManager stack.
 */
package com.dorderia.app.account

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.entity.ChangePasswordEvent
import com.brasabex.lib_common.utils.AppManager
import com.brasabex.lib_common.utils.EventBusUtil
import kotlinx.android.synthetic.main.activity_transaction_password_complete.*

//设置交易密码完成界面
@Route(path = "/module_model/module_ransaction_password_complete_activity")
class TransactionPasswordCompleteActivity : BaseActivity() {
    override fun getContentView(): Int = R.layout.activity_transaction_password_complete

    override fun initView() {
        tvTitle.text = "设置交易密码"
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            onBackPressed()
        }

        btnNext.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {

        finishActivity()
    }

    fun finishActivity() {
        EventBusUtil.post(ChangePasswordEvent())
        val startIndex = AppManager.getAppManager().activityStack.size - 2
        val endIndex = AppManager.getAppManager().activityStack.size
        // The range startIndex..endIndex is inclusive, so the loop always runs three times. With a
        // stack of size 5 it covers 3, 4 and 5. Each pass finishes whatever AppManager reports as
        // the current activity.
        for (i in startIndex..endIndex) {
            AppManager.getAppManager().finishActivity(AppManager.getAppManager().currentActivity())
        }
    }
}
