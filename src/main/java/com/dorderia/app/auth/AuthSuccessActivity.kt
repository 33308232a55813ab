/*
 * Authentication success screen reached through its ARouter path; it sets the title, finishes when
 * the back icon is tapped and registers a click on btnBackIndex.
 */
package com.dorderia.app.auth

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_auth_success.*

@Route(path = "/module_model/module_auth_success_activity")
class AuthSuccessActivity : BaseActivity() {
    override fun getContentView(): Int = R.layout.activity_auth_success

    override fun initView() {
        tvTitle.text = "认证成功"
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        btnBackIndex.setOnClickListener { }
    }
}
