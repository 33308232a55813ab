/*
 * Authentication data settings screen reached through its ARouter path; it sets the title,
 * finishes on the back icon and registers clicks on the name, ID card, validity and description
 * rows and the next button.
 */
package com.dorderia.app.auth

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_auth_data_setting.*

@Route(path = "/module_model/module_auth_data_setting_activity")
class AuthDataSettingActivity : BaseActivity() {
    override fun getContentView(): Int = R.layout.activity_auth_data_setting

    override fun initView() {
        tvTitle.text = "认证资料设置"
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        flName.setOnClickListener { }
        flIdCard.setOnClickListener { }
        flValidity.setOnClickListener { }
        flAuthDesc.setOnClickListener { }
        btnNext.setOnClickListener { }
    }
}
