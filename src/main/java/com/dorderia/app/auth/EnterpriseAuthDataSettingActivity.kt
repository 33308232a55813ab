/*
 * Screen for certification data settings: it gives the base activity its layout, writes the title
 * bar's heading and right-hand label, and hooks click handlers onto the back icon, that label and
 * four field rows.
 */
package com.dorderia.app.auth

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity

/**
 * ARouter registers this activity under this path, so callers open it by the string rather than by
 * class reference.
 */
@Route(path = "/module_model/module_enterprise_auth_data_setting_activity")
class EnterpriseAuthDataSettingActivity : BaseActivity() {
    override fun getContentView(): Int {
        return R.layout.activity_enterprise_auth_data_setting
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).setText("认证资料设置")
        findViewById<TextView>(R.id.tvRight).setText("保存")
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            // Finishing the activity pops it off the stack and returns to the screen that opened
            // it.
            finish()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
        }
        findViewById<FrameLayout>(R.id.flEnterpriseName).setOnClickListener {
        }
        findViewById<FrameLayout>(R.id.flSocialUnifiedNumber).setOnClickListener {
        }
        findViewById<FrameLayout>(R.id.flContactsName).setOnClickListener {
        }
        findViewById<FrameLayout>(R.id.flContactsPhone).setOnClickListener {
        }
    }
}
