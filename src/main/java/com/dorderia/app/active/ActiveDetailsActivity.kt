/*
 * Shows the detail page for one activity. initView asks the injected TicketServiceModel for
 * details by the routed id, and the answer arrives through the TicketServiceView callbacks.
 * onSuccess stores the ExhibitionBean, fills the title, price, place and ticket-time rows, loads a
 * blurred and a plain cover image, and embeds a WebView for the content page. The stored bean is
 * the state that the click handlers share, so share, buy and map do nothing until a successful
 * response arrives. A scroll listener fades the toolbar from transparent to white across the
 * cover, and the lifecycle overrides pause, resume and tear down the WebView.
 */
package com.dorderia.app.active

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorderia.app.R
import com.dorderia.app.article.ShowPicRelation
import com.dorderia.app.ticket.di.ticket_service.DaggerTicketServiceComponent
import com.dorderia.app.ticket.di.ticket_service.TicketServiceModel
import com.dorderia.app.ticket.di.ticket_service.TicketServiceModule
import com.dorderia.app.ticket.di.ticket_service.TicketServiceView
import com.dorderia.app.utils.ShareTools
import com.dorderia.app.views.MyScrollView
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.ExhibitionBean
import com.brivoza.lib_common.utils.RouteUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.wcl.notchfit.utils.SizeUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import javax.inject.Inject
import android.support.v7.app.AlertDialog

@Route(path = "/module_model/module_active_details_activity")
class ActiveDetailsActivity : BaseActivity(), TicketServiceView {

    @Inject
    lateinit var mTicketServiceModel: TicketServiceModel

    /**
     * id and state are lateinit, so initView throws if they have not been assigned by the time it
     * reads them.
     */
    @Autowired
    lateinit var id: String

    /**
     * Only the value "0" disables the buy button in initView; any other value enables it.
     */
    @Autowired
    lateinit var state: String

    /**
     * Created only in onSuccess with non-null data, so it is null before that and after onDestroy;
     * every lifecycle override checks for null first.
     */
    var mWebView: WebView? = null

    /**
     * Null until onSuccess; the share, buy and map handlers return without acting while it is
     * null.
     */
    private var mExhibitionBean: ExhibitionBean? = null


    override fun getContentView(): Int {
        return R.layout.activity_active_details
    }

    override fun componentInject(appComponent: AppComponent?) {
        // The module is built with this activity, which implements TicketServiceView and so
        // provides the onSuccess and onFailed callbacks.
        DaggerTicketServiceComponent.builder()
                .appComponent(appComponent)
                .ticketServiceModule(TicketServiceModule(this, this))
                .build().inject(this)
    }

    override fun initView() {

        // Only starts the request; the views it concerns are filled later in onSuccess.
        mTicketServiceModel.getActiveDetails(id)

        val tvRealBuy: TextView = findViewById(R.id.tvRealBuy)
        tvRealBuy.isEnabled = !("0" == state);

    }

    override fun initListener() {

        findViewById<ImageView>(R.id.imgBack)
                .setOnClickListener {
                    onBackPressed()
                }

        findViewById<ImageView>(R.id.imgShare)
                .setOnClickListener {
                    if (mExhibitionBean != null) {
                        ShareTools().share(mContext,
                                mExhibitionBean!!.share_url,
                                mExhibitionBean!!.title,
                                mExhibitionBean!!.share_explain,
                                mExhibitionBean!!.share_image,
                                R.mipmap.ic_launcher)
                    }
                }

        findViewById<TextView>(R.id.tvCustmerService)
                .setOnClickListener {
                    showDialog()
                }

        findViewById<TextView>(R.id.tvCollect)
                .setOnClickListener {
                }


        // A local copy, so the click lambda captures the value held at setup time instead of
        // reading the property later.
        val id = id
        findViewById<TextView>(R.id.tvRealBuy)
                .setOnClickListener {
                    val data = mExhibitionBean ?: return@setOnClickListener
                    val tvTitle: TextView = findViewById(R.id.tvTitle)
                    // The title comes from tvTitle, which onSuccess set to data.name, not from
                    // data.title; the count is always one.
                    val params = mutableMapOf<String, String>(
                            "id" to id,
                            "title" to tvTitle.text.toString(),
                            "price" to data.price,
                            "count" to "1"
                    )

                    RouteUtil.actionStart("/module_model/module_active_pay_activity", params)
                }


        findViewById<ImageView>(R.id.imgMap)
                .setOnClickListener {
                    if (mExhibitionBean != null) {
                        val params = mutableMapOf<String, String>(
                                "lng" to mExhibitionBean!!.lng,
                                "lat" to mExhibitionBean!!.lat
                        )
                        RouteUtil.actionStart("/module_model/module_map_activity", params)
                    }
                }

        // Waits for the first layout so imgCoverBlur has a real height, then removes itself so the
        // scroll listener is installed only once.
        findViewById<ImageView>(R.id.imgCoverBlur)
                .viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        findViewById<ImageView>(R.id.imgCoverBlur).viewTreeObserver.removeOnGlobalLayoutListener(this)

                        findViewById<MyScrollView>(R.id.scrollView)
                                .setOnScrollListener(object : MyScrollView.OnScrollListener {
                                    override fun onScroll(scrollY: Int) {
                                        // At the top of the page the light icons show fully, the
                                        // dark ones are hidden and the toolbar background is
                                        // transparent.
                                        if (scrollY <= 0) {
                                            findViewById<ImageView>(R.id.imgBack).alpha = 1f
                                            findViewById<ImageView>(R.id.imgBackBlack).alpha = 0f
                                            findViewById<ImageView>(R.id.imgShare).alpha = 1f
                                            findViewById<ImageView>(R.id.imgShareBlack).alpha = 0f
                                            findViewById<LinearLayout>(R.id.llToolbarRoot).setBackgroundColor(Color.argb(0, 255, 255, 255))

                                        } else if (scrollY > 0 && scrollY <= findViewById<ImageView>(R.id.imgCoverBlur).height - SizeUtils.dp2px(mContext, 48f)) {

                                            // scale runs from 0 to 1 over the cover height minus
                                            // 48dp of toolbar; for example a 600px cover with 48dp
                                            // = 144px leaves 456px, so scrollY 228 gives scale
                                            // 0.5, both icon sets at 0.5 alpha and a background
                                            // alpha of 127 after truncation.
                                            val scale = scrollY.toFloat() / (findViewById<ImageView>(R.id.imgCoverBlur).height - SizeUtils.dp2px(mContext, 48f)).toFloat()
                                            val alpha = (255 * scale).toFloat()
                                            findViewById<ImageView>(R.id.imgBack).apply {
                                                this.alpha = 1 - scale
                                            }
                                            findViewById<ImageView>(R.id.imgBackBlack).apply {
                                                this.alpha = scale
                                            }
                                            findViewById<ImageView>(R.id.imgShare).apply {
                                                this.alpha = 1 - scale
                                            }
                                            findViewById<ImageView>(R.id.imgShareBlack).apply {
                                                this.alpha = scale
                                            }
                                            findViewById<LinearLayout>(R.id.llToolbarRoot).setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
                                        } else {
                                            // Past the cover the toolbar is opaque white and only
                                            // the dark icons are visible.
                                            findViewById<ImageView>(R.id.imgBack).apply {
                                                this.alpha = 0f
                                            }
                                            findViewById<ImageView>(R.id.imgBackBlack).apply {
                                                this.alpha = 1f
                                            }
                                            findViewById<ImageView>(R.id.imgShare).apply {
                                                this.alpha = 0f
                                            }
                                            findViewById<ImageView>(R.id.imgShareBlack).apply {
                                                this.alpha = 1f
                                            }
                                            findViewById<LinearLayout>(R.id.llToolbarRoot).setBackgroundColor(Color.argb(255, 255, 255, 255))

                                        }

                                    }

                                })
                    }
                })
    }

    /**
     * Asks for confirmation before dialing; the negative button has a null listener, so it only
     * dismisses the dialog.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("是否确定拨打客服电话")
                .setPositiveButton("立即呼叫") { dialog, which -> callPhone("12300000000") }.setNegativeButton("取消", null).create()
        dialog.show()
    }

    private fun callPhone(phoneNum: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    override fun onFailed(code: Int, errorMsg: String?) {
    }

    @SuppressLint("SetTextI18n")
    override fun onSuccess(data: ExhibitionBean?) {

        // Assigned before the null check, so a null response clears any earlier bean and leaves
        // the handlers inactive again.
        mExhibitionBean = data
        if (data != null) {

            // Built in code with the application context rather than the activity and added to
            // webViewParent; onDestroy removes it from that parent.
            mWebView = WebView(applicationContext)
            findViewById<FrameLayout>(R.id.webViewParent).addView(mWebView)
            val settings = mWebView!!.settings

            settings.setSupportZoom(false)

            //自适应屏幕
            settings.loadWithOverviewMode = true
            // Together with loadWithOverviewMode, this lays the page out at its viewport width and
            // zooms out to fit the screen.
            settings.useWideViewPort = true
            settings.defaultTextEncodingName = "utf-8"

            settings.loadsImagesAutomatically = true
            // Compatibility mode lets an HTTPS page load some HTTP content; the setting exists
            // only from API 21.
            if (Build.VERSION.SDK_INT >= 21) settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.javaScriptEnabled = true

            // Exposes a ShowPicRelation object to the page's JavaScript under the name picbridge;
            // this depends on javaScriptEnabled being set just above.
            mWebView!!.addJavascriptInterface(ShowPicRelation(mContext), "picbridge")
            mWebView!!.loadUrl(data.content_url)
            findViewById<TextView>(R.id.tvTitle).text = data.name
            findViewById<TextView>(R.id.tvPrice).text = "\uffe5${data.price}"
            findViewById<TextView>(R.id.tvPlace).text = data.place
            // Must come after mExhibitionBean is assigned, because addTicketTime reads the field
            // and not the data parameter.
            addTicketTime()

            Glide.with(mContext)
                    .load(data.image)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(18, 2)))
                    .into(findViewById<ImageView>(R.id.imgCoverBlur))

            // The plain cover shows the placeholder both while loading and on error.
            ImageLoader.getInstance().load(data.image)
                    .isGif(false)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(findViewById<ImageView>(R.id.imgCover))
        }
    }

    override fun onPause() {
        super.onPause()
        if (mWebView != null) {
            // pauseTimers applies to the whole process and halts JavaScript timers in every
            // WebView, so onResume must undo both calls.
            mWebView!!.onPause()
            mWebView!!.pauseTimers()
        }

    }

    override fun onResume() {
        super.onResume()
        if (mWebView != null) {
            mWebView!!.onResume()
            mWebView!!.resumeTimers()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (mWebView != null) {
            // Blanks the page first, then detaches the view from its parent before destroy;
            // setting the field to null afterwards makes the pause and resume checks skip it.
            mWebView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mWebView!!.clearHistory()
            val parent = mWebView!!.parent as ViewGroup
            parent.removeView(mWebView)
            mWebView!!.destroy()
            mWebView = null
        }
    }

    private fun addTicketTime() {
        findViewById<LinearLayout>(R.id.llTicketTime)
                .removeAllViews()

        if (mExhibitionBean != null) {
            if (mExhibitionBean!!.time != null) {
                mExhibitionBean!!.time!!.forEach {
                    // Inflated with the container as parent for layout params but with
                    // attachToRoot false, then added explicitly; the cast throws unless that
                    // layout's root is a TextView.
                    findViewById<LinearLayout>(R.id.llTicketTime)
                            .addView(
                                    LayoutInflater.from(mContext)
                                            .inflate(
                                                    R.layout.ticket_time_layoutt,
                                                    findViewById<LinearLayout>(R.id.llTicketTime),
                                                    false
                                            ) as TextView
                            )

                    // The row just added is the last child, so the current time string becomes its
                    // text.
                    findViewById<LinearLayout>(R.id.llTicketTime)
                            .getChildAt(findViewById<LinearLayout>(R.id.llTicketTime).childCount - 1).apply {
                                (this as TextView).text = it
                            }

                }
            }
        }
    }
}
