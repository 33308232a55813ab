/*
 * Enterprise authentication screen reached through its ARouter path; it sets the page title,
 * finishes when the back icon is tapped and registers a click on the next button.
 */
package com.dorderia.app.auth

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_enterprise_auth.*

@Route(path = "/module_model/module_enterprise_auth_activity")
class EnterpriseAuthActivity : BaseActivity() {
    override fun getContentView(): Int = R.layout.activity_enterprise_auth

    override fun initView() {
        tvTitle.text = "企业认证"
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        btnNext.setOnClickListener { }
    }
}
