/*
 * Shows a lottery page in a WebView that is built only after the view model returns the details
 * for the routed id. initView starts the shimmer and asks for the details. onSuccess stores the
 * bean, creates and configures the WebView, registers a JavaScript bridge named "app" and loads
 * the content URL with the user's login code appended. The lifecycle callbacks pause, resume and
 * tear down the WebView. Sharing can start from the title-bar button or from the page's h5Action
 * call, and both use the stored bean.
 */
package com.dorderia.app.luck

import android.os.Build
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.luck.di.h5.DaggerLuckH5Component
import com.dorderia.app.luck.di.h5.LuckH5Module
import com.dorderia.app.luck.di.h5.LuckH5View
import com.dorderia.app.luck.di.h5.LuckH5ViewModel
import com.dorderia.app.utils.ShareTools
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.LuckDetailsBean
import com.brasabex.lib_common.utils.ToastUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_luck_h5.*

@Route(path = "/module_model/module_luck_h5_activity")
class LuckH5Activity : BaseActivity(), LuckH5View {

    // Filled in by the router from the route extras. It must be set before initView, which passes
    // it to getLuckDetails.
    @Autowired
    lateinit var id: String

    // Injected in componentInject. That must run before initView, which calls into this view
    // model.
    @Inject
    lateinit var mViewHolder: LuckH5ViewModel

    // Stays null until onSuccess, so tapping share before the details arrive does nothing.
    private var mLuckDetailsBean: LuckDetailsBean? = null

    // Null before a successful load and again after onDestroy, which is why the lifecycle methods
    // check it.
    var mWebView: WebView? = null

    override fun getContentView(): Int {
        return R.layout.activity_luck_h5
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerLuckH5Component
                .builder()
                .appComponent(appComponent)
                .luckH5Module(LuckH5Module(this, this))
                .build()
                .inject(this)
    }

    override fun initView() {
        tvTitle.text = "抽奖活动"
        tvRight.text = "分享"
        flProgress.startShimmerAnimation()
        // The answer comes back through onSuccess or onFailed.
        mViewHolder.getLuckDetails(id)
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        tvRight.setOnClickListener {
            mLuckDetailsBean?.apply {
                ShareTools().share(mContext,
                        share_url,
                        name,
                        desc ?: "",
                        image,
                        R.mipmap.ic_launcher)
            }
        }
    }

    override fun onSuccess(result: LuckDetailsBean?) {
        if (result != null) {
            mLuckDetailsBean = result
            // Built in code with the application context and added to webViewParent, not declared
            // in the layout.
            mWebView = WebView(applicationContext)
            webViewParent.addView(mWebView)
            val webSettings: WebSettings = mWebView!!.getSettings()
            webSettings.setSupportZoom(false) //不支持缩放
            webSettings.setLoadWithOverviewMode(true) //页面自适应屏幕
            webSettings.setUseWideViewPort(true) // 自适应屏幕
            webSettings.defaultTextEncodingName = "utf-8"
            webSettings.setLoadsImagesAutomatically(true)
            webSettings.setDomStorageEnabled(true)
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webSettings.javaScriptEnabled = true
            // The page can call app.h5Action(). The bridge gets its own reference to the result
            // bean.
            mWebView!!.addJavascriptInterface(AndroidAndJSInterface(this, id, result), "app")
            mWebView!!.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    flLoading.visibility = View.GONE
                    flProgress.stopShimmerAnimation()
                }
            })
            // The token is joined with "&", so it only forms an extra query parameter when
            // content_url already contains "?". For example, "page?a=1" becomes
            // "page?a=1&accessToken=<login_code>".
            mWebView!!.loadUrl(result.content_url + "&accessToken=" + GlobalContants.getUserInfo().login_code)
        }
    }

    override fun onFailed(errorCode: Int, errorMsg: String?) {
        // Only a toast appears here. The loading overlay and shimmer stay as they are.
        ToastUtil.show(errorMsg)
    }

    override fun onPause() {
        super.onPause()
        if (mWebView != null) {
            mWebView?.onPause();
            // pauseTimers acts on every WebView in the process, not only this one.
            mWebView?.pauseTimers(); //暂停网页中所有正在播放的动画
        }
    }

    override fun onResume() {
        super.onResume()
        if (mWebView != null) {
            mWebView?.onResume();
            mWebView?.resumeTimers()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        flProgress.stopShimmerAnimation()
        if (mWebView != null) {
            mWebView?.apply {
                // Loads an empty page and clears history before detaching and destroying the view.
                // The ViewGroup cast relies on the view having been added to webViewParent.
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                clearHistory();
                (parent as ViewGroup).removeView(mWebView);
                destroy();
                mWebView = null;
            }
        }

    }


    // A nested, not inner, class, so it gets the activity passed in explicitly.
    class AndroidAndJSInterface {

        var activity: AppCompatActivity
        var id: String
        var luckDetailsBean: LuckDetailsBean?

        constructor(activity: AppCompatActivity, id: String, luckDetailsBean: LuckDetailsBean?) {
            this.activity = activity
            this.id = id
            this.luckDetailsBean = luckDetailsBean
        }

        /**
         * Runs on a WebView background thread, not the UI thread. Unlike the title-bar share, it
         * appends the user id as inviteCode.
         */
        @JavascriptInterface
        fun h5Action() {
            //分享
            luckDetailsBean?.apply {
                ShareTools().share(activity,
                        share_url + "&inviteCode=" + GlobalContants.getUserId(),
                        name,
                        desc ?: "",
                        image,
                        R.mipmap.ic_launcher)
            }
        }

    }
}
