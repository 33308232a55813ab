/*
 * Shows a map page from the app's assets in an AgentWeb view and marks a position on it. The page
 * is opened with the "lng" and "lat" strings passed in by the router. Once the page finishes
 * loading, the coordinates are handed to the page's JavaScript and the progress overlay is hidden.
 * The web view's pause, resume and destroy follow the activity's lifecycle.
 */
package com.dorderia.app.map

import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity

@Route(path = "/module_model/module_map_activity")
class MapActivity : BaseActivity() {

    @Autowired
    lateinit var lng: String

    @Autowired
    lateinit var lat: String

    /**
     * Built in initView, so the lifecycle overrides below depend on initView having run before
     * them.
     */
    lateinit var mAgentWeb: AgentWeb

    override fun getContentView(): Int {
        return R.layout.activity_map
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "查看地图"
        // Fills the webViewParent container at full size (-1 is MATCH_PARENT for both width and
        // height).
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById(R.id.webViewParent),
                FrameLayout.LayoutParams(-1, -1)
            )
            .closeIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs after each page load, passing lng then lat to the page's addMarker
                    // function.
                    mAgentWeb.jsAccessEntrace.quickCallJs("addMarker", lng, lat)
                    // Hides the progress overlay 80 ms after the marker call rather than at once.
                    Handler().postDelayed({
                        findViewById<FrameLayout>(R.id.flProgress).visibility = View.GONE
                    }, 80)
                }
            })
            .createAgentWeb()
            .ready()
            .go("file:///android_asset/map/map.html")
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
    }

    /**
     * The AgentWeb instance is destroyed after the superclass has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.destroy()
    }

}
