/*
 * Shows the splash layout full-screen, then after 1.5 seconds routes to the model module's
 * activity with two animation resources and closes itself.
 */
package com.brasabex.myapp

import android.os.Handler
import android.view.View

import com.brasabex.lib_common.base.BaseActivity
import com.brivoza.lib_common.utils.RouteUtil

class SplashActivity : BaseActivity() {
    /**
     * 处理逻辑
     */
    override fun initView() {
        // The delay is 1500 milliseconds, and finish() removes the splash from the back stack.
        Handler().postDelayed({
            RouteUtil.actionStart(this@SplashActivity, "/module_model/module_model_activity", R.anim.alpha_enter, R.anim.slide_normal)
            finish()
        }, 1500)
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        // These flags are reapplied on each focus change so that the hidden bars and full-screen
        // layout come back after the window regains focus.
        decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }


    //Splash页面的管理
    override fun getContentView(): Int {
        return R.layout.activity_main
    }

}
