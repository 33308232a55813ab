/*
 * Shows the details of a ticketed event. Once the lazy-loading base fragment runs initView,
 * initListener and initData, the injected model fetches the details for the id in the arguments
 * and answers through onSuccess or onFailed. onSuccess fills the text views and loads the content
 * page into a WebView that is built in code and placed in a frame. It also feeds the two list
 * adapters. The click handlers read their data back from view tags that onSuccess sets, so they do
 * nothing until a result arrives; the WebView follows the fragment's pause, resume and view
 * destruction.
 */
package com.dorderia.app.ticket.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dorderia.app.R
import com.dorderia.app.article.ShowPicRelation
import com.dorderia.app.ticket.TicketServiceDetailsActivity
import com.dorderia.app.ticket.adapter.TicketActionAdapter
import com.dorderia.app.ticket.adapter.TicketLuckAdapter
import com.dorderia.app.ticket.di.action_details.DaggerTicketActionDetailsComponent
import com.dorderia.app.ticket.di.action_details.TicketActionDetailsModel
import com.dorderia.app.ticket.di.action_details.TicketActionDetailsModule
import com.dorderia.app.ticket.di.action_details.TicketActionDetailsView
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewActionDetailsBean
import com.brasabex.lib_common.utils.DensityUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.trello.rxlifecycle2.LifecycleProvider

import javax.inject.Inject

class TicketDetailsFragment :
    LazyLoadBaseFragment(),
    TicketActionDetailsView {
    /**
     * Filled by componentInject; reading it before injection, for example in initData, throws
     * because it is lateinit.
     */
    @Inject
    lateinit var mTicketServiceModel: TicketActionDetailsModel

    companion object {
        /**
         * The argument key "id" must match the key initView reads.
         */
        fun newInstance(id: String): TicketDetailsFragment {
            val bundle = Bundle()
            bundle.putString("id", id)
            val fragment = TicketDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null when the fragment was created without arguments; initData passes it to the model
     * unchanged.
     */
    private var id: String? = null

    /**
     * Created in setWebView and set back to null in onDestroyView, so the safe calls in the pause,
     * resume and success paths do nothing once the view is gone.
     */
    private var webView: WebView? = null

    /**
     * Both adapters are built on first access in initView and kept for the fragment's lifetime.
     */
    private val mLuckAdapter by lazy {
        TicketLuckAdapter()
    }
    private val mActionAdapter by lazy {
        TicketActionAdapter()
    }

    /**
     * 布局
     */
    override fun getContentView(): Int {
        return R.layout.fragment_ticket_details
    }

    /**
     * 注入
     */
    override fun componentInject(appComponent: AppComponent?) {
        // The module receives this fragment both as lifecycle provider and as the view, which is
        // how the model calls back onSuccess and onFailed.
        DaggerTicketActionDetailsComponent.builder()
            .appComponent(appComponent)
            .ticketActionDetailsModule(
                TicketActionDetailsModule(
                    this as LifecycleProvider<*>, this
                    as TicketActionDetailsView
                )
            )
            .build()
            .inject(this)
    }

    /**
     * 初始化view
     */
    override fun initView() {
        id = arguments?.getString("id")
        mLuckAdapter.bindToRecyclerView(view!!.findViewById(R.id.luckRecyclerView))
        view!!.findViewById<RecyclerView>(R.id.luckRecyclerView).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Only the first and last items get offsets; middle items keep zero. With three items,
        // position 0 gets 26dp left and 12dp right, position 1 gets nothing, and position 2 gets
        // 26dp right. With a single item only the first branch matches, so there is no trailing
        // 26dp.
        view!!.findViewById<RecyclerView>(R.id.luckRecyclerView).addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0) {
                    //第一个
                    outRect.left = DensityUtil.dip2px(view.context, 26f)
                    outRect.top = DensityUtil.dip2px(view.context, 0f)
                    outRect.right = DensityUtil.dip2px(view.context, 12f)
                    outRect.bottom = DensityUtil.dip2px(view.context, 0f)
                } else if (childAdapterPosition == mLuckAdapter.data.size - 1) {
                    //最后一个
                    outRect.left = DensityUtil.dip2px(view.context, 0f)
                    outRect.top = DensityUtil.dip2px(view.context, 0f)
                    outRect.right = DensityUtil.dip2px(view.context, 26f)
                    outRect.bottom = DensityUtil.dip2px(view.context, 0f)
                }
            }
        })

        mActionAdapter.bindToRecyclerView(view!!.findViewById(R.id.actionRecyclerView))
        view!!.findViewById<RecyclerView>(R.id.actionRecyclerView).layoutManager =
            LinearLayoutManager(mContext)
        // Runs last because it attaches the WebView into this fragment's inflated view.
        setWebView()
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        view!!.findViewById<ImageView>(R.id.imgMap).setOnClickListener {
            // The tag is set to the whole details bean in onSuccess; before that it is not a
            // NewActionDetailsBean and the tap is ignored.
            val details = view!!.findViewById<ImageView>(R.id.imgMap).tag
            if (details !is NewActionDetailsBean) {
                return@setOnClickListener
            }
            // The map screen receives the coordinates under the keys "lng" and "lat".
            val mapOf = mutableMapOf("lng" to details.lng, "lat" to details.lat)
            RouteUtil.actionStart(
                "/module_model/module_map_activity",
                mapOf
            )
        }

        view!!.findViewById<TextView>(R.id.tvHasAction).setOnClickListener {
            // A logged-out user is sent to the login screen with slide animations and must tap
            // again afterwards; the list is never opened in the same tap.
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(
                    mContext,
                    "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim
                        .slide_normal
                )
                return@setOnClickListener
            }
            RouteUtil.actionStart(
                "/module_model/module_luck_list_activity"
            )
        }

        view!!.findViewById<TextView>(R.id.tvShow).setOnClickListener {
            // Tagged only when the details carry a superior, so without one this tap does nothing.
            val superior = view!!.findViewById<TextView>(R.id.tvShow).tag
            if (superior !is NewActionDetailsBean.Superior) {
                return@setOnClickListener
            }

            val mapOf = mutableMapOf<String, String>()
            mapOf["id"] = superior.id
            RouteUtil.actionStart(
                "/module_model/module_ticket_service_activity",
                mapOf
            )
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        mTicketServiceModel.getActionTopDetails(id)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun setWebView() {
        // The application context is used, and the width matches the parent while the height
        // wraps, so the frame grows with the page's content height.
        webView = WebView(context?.applicationContext)

        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        webView!!.layoutParams = layoutParams
        view!!.findViewById<FrameLayout>(R.id.webViewParent).addView(webView)

        val settings = webView!!.settings
        settings.setSupportZoom(false)
        // Together with the wide viewport, the page is laid out at its own width and then scaled
        // to fit the screen.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        //设置默认的字符编码
        settings.defaultTextEncodingName = "utf-8"
        settings.loadsImagesAutomatically = true
        //Android5.0以上以兼容模式加载混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            webView!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings.javaScriptEnabled = true
        // Page scripts can reach a ShowPicRelation object under the name "chaychan"; this needs
        // JavaScript enabled just above.
        webView!!.addJavascriptInterface(ShowPicRelation(mContext), "chaychan")
    }

    override fun onFragmentPause() {
        webView?.onPause()
        // pauseTimers acts on all WebViews in the process, not only this one, and resumeTimers
        // reverses it.
        webView?.pauseTimers()
    }

    override fun onFragmentResume() {
        webView?.onResume()
        webView?.resumeTimers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.run {
            //清空内容
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()

            (parent as ViewGroup).removeView(this)
            destroy()
            webView = null
        }
    }


    override fun onFailed(code: Int, errorMsg: String?) {

    }

    override fun onSuccess(details: NewActionDetailsBean?) {
        // A null result leaves every view as it was.
        if (details == null) {
            return
        }

        // The host activity is given the bean only when it is a TicketServiceDetailsActivity.
        if (activity is TicketServiceDetailsActivity) {
            (activity as TicketServiceDetailsActivity).setNewActionDetailsBean(details)
        }

        webView?.loadUrl(details.content_url)

        val superior = details.superior
        if(superior!=null){
            view!!.findViewById<TextView>(R.id.tvShow).tag = superior
        }

        // The times are joined with newlines and the trailing one is removed, so ["10:00",
        // "14:00"] becomes "10:00\n14:00". An empty list gives "", and a null list clears the
        // text.
        val builder = StringBuilder()
        view!!.findViewById<TextView>(R.id.tvTicketTime).text = if (details.time != null) {
            details.time.forEach {
                builder.append(it).append("\n")
            }
            if (builder.isNotEmpty()) {
                builder.deleteCharAt(builder.lastIndexOf("\n"))
            }
            builder.toString()
        } else {
            null
        }


        view!!.findViewById<TextView>(R.id.tvTicketInfo).text = if (details.title != null) {
            // is_give "1" keeps the buy prefix. "2" uses the gift prefix and hides the divider and
            // hint. Any other value hides the whole ticket layout and uses no prefix. This method
            // never makes these views visible again.
            val prefix = when (details.is_give) {
                "1" -> {
                    //购买
                    "参加本次活动需购买 "
                }
                "2" -> {
                    //赠送
                    view!!.findViewById<View>(R.id.tvLine).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.tvTicketHitn).visibility = View.GONE
                    "参加本次活动获赠 "
                }
                else -> {
                    view!!.findViewById<ConstraintLayout>(R.id.clTicketLayout).visibility =
                        View.GONE
                    ""
                }
            }
            val titleBuilder = StringBuilder()
                .append(prefix)
                .append(details.title).append(" 门票")
            SpannableString(titleBuilder.toString()).apply {
                //设置部分字体颜色
                val colorSpan = ForegroundColorSpan(Color.parseColor("#3188EC"))//设置颜色
                // The colour covers only the title: it starts at the prefix length and ends before
                // the fixed suffix. With a prefix of length p and a title of length t, the span is
                // [p, p+t).
                setSpan(
                    colorSpan,
                    prefix.length,
                    titleBuilder.length - " 门票".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            null
        }

        view!!.findViewById<TextView>(R.id.tvAddressName).text = details.place
        view!!.findViewById<TextView>(R.id.tvDetailsAddress).text = details.place_details
        // This tag is what the map click handler reads.
        view!!.findViewById<ImageView>(R.id.imgMap).tag = details

        // A null or empty luck list hides the row; otherwise the adapter gets the list before the
        // row is shown.
        view!!.findViewById<RecyclerView>(R.id.luckRecyclerView).visibility =
            if (details.luck == null || details.luck
                    .isEmpty()
            ) {
                View.GONE
            } else {
                mLuckAdapter.setNewData(details.luck)
                View.VISIBLE
            }



        view!!.findViewById<RecyclerView>(R.id.actionRecyclerView).apply {
            // Null and empty levels are handled alike: the list and both labels are hidden. A
            // non-empty list shows all three and loads the adapter.
            visibility = if (details.levels == null) {
                view!!.findViewById<TextView>(R.id.tvHasAction).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvInAction).visibility = View.GONE
                View.GONE
            } else {
                if (details.levels.isEmpty()) {
                    view!!.findViewById<TextView>(R.id.tvHasAction).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.tvInAction).visibility = View.GONE
                    View.GONE
                } else {
                    view!!.findViewById<TextView>(R.id.tvHasAction).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tvInAction).visibility = View.VISIBLE
                    mActionAdapter.setNewData(details.levels)
                    View.VISIBLE
                }
            }
        }
        //还有2个场内活动，点击查看
        view!!.findViewById<TextView>(R.id.tvHasAction).apply {
            // The text is built even when the label was just hidden. The span runs from the end of
            // the leading word to the start of the fixed tail, so it colours only level_num. For a
            // level_num of 2 the text has 13 characters and the span is [2, 3).
            val stringBuilder = StringBuilder()
                .append("还有")
                .append(details.level_num)
                .append("个场内活动，点击查看")
            text = SpannableString(stringBuilder.toString()).apply {
                //设置部分字体颜色
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FFBC00"))//设置颜色
                setSpan(
                    colorSpan, "还有".length, stringBuilder.length - "个场内活动，点击查看".length,
                    Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

}
