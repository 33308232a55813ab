/*
 * Shows an about screen with a fixed title and the installed app's version name. The back arrow
 * closes the screen.
 */
package com.dorderia.app.my.about

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.utils.AppUtils

@Route(path = "/module_model/module_about_us_activity")
class AboutUsActivity : BaseActivity() {

    override fun getContentView(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {

        findViewById<TextView>(R.id.tvTitle).text = "关于我们"

        // The version text reads as "v - " followed by the version name, for example "v - 1.2.0".
        findViewById<TextView>(R.id.tvVersion).text = "v - " + AppUtils.getAppVersionName(this)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
    }


}
