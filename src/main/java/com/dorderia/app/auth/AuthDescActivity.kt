/*
 * Authentication description screen reached through its ARouter path; it sets the title, labels
 * the right-hand action as save, finishes on the back icon and registers a click on that save
 * label.
 */
package com.dorderia.app.auth

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_auth_desc.*

@Route(path = "/module_model/module_auth_desc_activity")
class AuthDescActivity : BaseActivity() {
    override fun getContentView(): Int = R.layout.activity_auth_desc

    override fun initView() {
        tvTitle.text = "认证说明"
        tvRight.text = "保存"
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        tvRight.setOnClickListener { }
    }
}
