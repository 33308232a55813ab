/*
 * Shows the application-success screen: it supplies its layout, sets the title text, and attaches
 * click handlers to the back icon and a back-to-index button.
 */
package com.dorderia.app.auth

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity

/**
 * Other code navigates here through ARouter by this path string.
 */
@Route(path = "/module_model/module_enterprise_auth_success_activity")
class EnterpriseAuthSuccessActivity : BaseActivity() {
    override fun getContentView(): Int {
        return R.layout.activity_enterprise_auth_success
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).setText("申请成功")
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnBackIndex).setOnClickListener {
        }
    }
}
