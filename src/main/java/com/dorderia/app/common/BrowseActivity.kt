package com.dorderia.app.common

import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.brasabex.lib_common.base.BaseActivity
import com.dorderia.app.R
import kotlinx.android.synthetic.main.activity_browse.*

/**
 * A web page: the "url" parameter in a WebView under a title bar that shows "title".
 */
@Route(path = "/module_model/module_browse_activity")
class BrowseActivity : BaseActivity() {

    override fun getContentView(): Int = R.layout.activity_browse

    override fun initView() {
        tvTitle.text = intent.getStringExtra("title")
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initListener() {
        imgBack.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
