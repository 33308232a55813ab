/*
 * Shows one article as a comment list whose header holds the author, title, follow and like
 * controls and a WebView with the article body, with share, collect, jump-to-comments and
 * add-comment actions around it. Dagger injects an ArticleViewModel built with this activity, and
 * initData asks it for the article and the first page of comments. Results come back through the
 * ArticleView callbacks, which store the article in mArticleDetailsBean and update the views.
 * Every write action first checks login and opens the login route otherwise, and a LoginEvent
 * reloads both requests so the per-user flags are refreshed.
 */
package com.dorderia.app.article

import android.os.Build
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.article.adapter.CommentAdapter
import com.dorderia.app.article.di.article.ArticleModule
import com.dorderia.app.article.di.article.ArticleView
import com.dorderia.app.article.di.article.ArticleViewModel
import com.dorderia.app.article.di.article.DaggerArticleComponent
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.ShareTools
import com.dorderia.app.views.TopLinearSmoothScroller
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.ArticleDetailsBean
import com.brasabex.lib_common.entity.CommentBean
import com.brasabex.lib_common.entity.event.LoginEvent
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.KeyBoardUtils
import com.brasabex.lib_common.utils.StringUtils
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_article_details.*
import org.greenrobot.eventbus.Subscribe

@Route(path = "/module_model/module_article_details_activity")
class ArticleDetailsActivity : BaseActivity(), ArticleView {
    /**
     * This is lateinit, so any request sent before it is set throws instead of sending an empty
     * id.
     */
    @Autowired
    lateinit var articleId: String
    /**
     * This is recreated on every articleSuccess and set to null in onDestroy, and the pause and
     * resume hooks skip it while it is null.
     */
    var mWebView: WebView? = null
    lateinit var webViewParent: FrameLayout
    /**
     * This stays null until the first articleSuccess, so share, follow, collect and like clicks do
     * nothing before then. Its is_up, is_gz, user_digg and count fields are flipped locally by the
     * success callbacks rather than fetched again.
     */
    var mArticleDetailsBean: ArticleDetailsBean? = null

    @Inject
    lateinit var mArticleViewModel: ArticleViewModel
    lateinit var cimgPhoto: ImageView
    lateinit var tvNickName: TextView
    lateinit var tvTime: TextView
    lateinit var tvArticleTitle: TextView
    lateinit var ctvFocus: CheckedTextView
    lateinit var tvLikeArticle: TextView
    /**
     * The header view is row 0 of this adapter, so the comment at data index i sits at adapter row
     * i + 1.
     */
    lateinit var mCommentAdapter: CommentAdapter

    override fun getContentView(): Int {
        return R.layout.activity_article_details
    }

    override fun componentInject(appComponent: AppComponent?) {
        // The same activity is passed as both ArticleModule arguments, and the resulting component
        // fills the @Inject field mArticleViewModel.
        DaggerArticleComponent.builder().appComponent(appComponent)
                .articleModule(ArticleModule(this, this))
                .build().inject(this)
    }

    override fun initView() {
        //评论列表增加一个头部布局
        val headerView = LayoutInflater.from(this).inflate(R.layout.item_article_header, null)
        // These views belong to a separately inflated header layout rather than the activity
        // layout, so they are looked up on headerView by hand.
        webViewParent = headerView.findViewById(R.id.webViewParent)
        cimgPhoto = headerView.findViewById(R.id.cimgPhoto)
        tvNickName = headerView.findViewById(R.id.tvNickName)
        tvTime = headerView.findViewById(R.id.tvTime)
        tvArticleTitle = headerView.findViewById(R.id.tvArticleTitle)
        ctvFocus = headerView.findViewById(R.id.ctvFocus)
        tvLikeArticle = headerView.findViewById(R.id.tvLikeArticle)
        //闪动的光
        flProgress.startShimmerAnimation()
        commentRecyclerView.isNestedScrollingEnabled = false
        mCommentAdapter = CommentAdapter()
        // The header has to be added before the header views are used and before the list is
        // bound. initListener also depends on this method running first, because it sets listeners
        // on these fields.
        mCommentAdapter.addHeaderView(headerView)
        mCommentAdapter.bindToRecyclerView(commentRecyclerView)
        // This layout manager is what the tvCommend handler later dereferences with !!.
        commentRecyclerView.linearLayoutManager()

    }

    /**
     * The two requests are independent, and onEventMainThread runs both again after a login.
     */
    override fun initData() {
        getArticleDetails()
        refreshComments()
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        //发表评论
        cvCommend.setOnClickListener {
            if (GlobalContants.isLogin()) {
                showCommendDialog()
            } else {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
            }
        }
        //分享
        tvShare.setOnClickListener {
            // When the article has not loaded yet, apply is skipped and nothing is shared.
            mArticleDetailsBean?.apply {
                val shareTools = ShareTools()
                shareTools.share(mContext, share_url, share_title, content, "", R.mipmap.ic_launcher)
            }
        }
        //跳转到评论列表
        tvCommend.setOnClickListener {
            val linearSmoothScroller: RecyclerView.SmoothScroller =
                    TopLinearSmoothScroller(mContext)
            // With comments present, row 1 is the first comment. With none, the header at row 0 is
            // the only row, so the scroll targets it.
            val position = if (!mCommentAdapter.data.isEmpty()) 1 else 0
            linearSmoothScroller.targetPosition = position
            commentRecyclerView.layoutManager!!.startSmoothScroll(linearSmoothScroller)
        }
        //关注
        ctvFocus.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            mArticleDetailsBean?.apply {
                // A checked box means the user already follows the author, so "0" is sent.
                // Otherwise "1" is sent. The box itself only changes in onFollowComplete.
                mArticleViewModel.follow(GlobalContants.getUserId(), user_id, if (ctvFocus.isChecked) "0" else "1")
            }
        }
        //收藏或取消收藏
        imgCollect.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            mArticleDetailsBean?.apply {
                // A null or "0" flag sends "1" and a "1" flag sends "0". Any other value sends
                // nothing, and collectSuccess flips is_up afterwards.
                if (is_up == null || is_up == "0") {
                    collectArticle("1")
                } else if (is_up == "1") {
                    collectArticle("0")
                }
            }
        }
        //点赞文章
        tvLikeArticle.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            mArticleDetailsBean?.apply {
                // Likes go one way only: once user_digg is "1", further clicks are ignored.
                if (user_digg == null || user_digg == "0") {
                    likeArticle()
                }
            }
        }
        //点赞评论
        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnItemChildClickListener
            }
            // position is a data index here. It is passed through the view model so that
            // likeCommendSuccess can update the same item.
            val commentBean = mCommentAdapter.getItem(position)
            if (commentBean != null && (commentBean.is_like == null || commentBean.is_like == "0")) {
                likeCommend(position, commentBean.id)
            }
        }
        //加载更多评论
        mCommentAdapter.setOnLoadMoreListener({ loadMoreComments() }, recyclerView)
    }

    /**
     * pauseTimers pauses JavaScript timers for every WebView in the process, not only this one.
     */
    override fun onPause() {
        super.onPause()
        mWebView?.apply {
            onPause()
            pauseTimers()
        }
    }

    override fun onResume() {
        super.onResume()
        mWebView?.apply {
            onResume()
            resumeTimers()
        }
    }

    /**
     * The WebView is blanked, detached from its parent and only then destroyed. It is then set to
     * null so the other hooks skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        flProgress.stopShimmerAnimation()
        if (mWebView != null) {
            mWebView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mWebView!!.clearHistory()
            (mWebView!!.parent as ViewGroup).removeView(mWebView)
            mWebView!!.destroy()
            mWebView = null
        }
    }

    /**
     * A null bean is ignored and keeps the old content. A reload after login replaces the previous
     * WebView with a new one and destroys the old one.
     */
    override fun articleSuccess(articleDetailsBean: ArticleDetailsBean?) {
        articleDetailsBean?.apply {
            mArticleDetailsBean = this
            mWebView?.let {
                webViewParent.removeView(it)
                it.destroy()
            }
            // Creating the WebView from applicationContext keeps it from holding a reference to
            // this activity.
            mWebView = WebView(applicationContext)
            webViewParent.addView(mWebView)
            val settings = mWebView!!.settings
            //不支持缩放
            settings.setSupportZoom(false)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.defaultTextEncodingName = "utf-8"//设置编码格式
            settings.loadsImagesAutomatically = true//自动加载图片
            // mixedContentMode exists only from API 21, so older devices keep their default.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            settings.javaScriptEnabled = true
            // The name "picBridge" must match the window.picBridge calls in the script that addJs
            // injects.
            mWebView?.addJavascriptInterface(ShowPicRelation(mContext), "picBridge")
            mWebView?.webViewClient = object : WebViewClient() {
                // The script is injected after loading so that every img element already exists.
                // The loading overlay is hidden at the same time.
                override fun onPageFinished(view: WebView?, s: String?) {
                    addJs(view!!)
                    flLoading.visibility = View.GONE
                    flProgress.stopShimmerAnimation()
                }
            }
            mWebView?.loadUrl(this.url)
            tvNickName.text = this.author
            tvArticleTitle.text = this.title
            tvTime.text = this.time
            val imgCollect = findViewById<ImageView>(R.id.imgCollect)
            // Only "1" shows the collected icon. null or any other value shows the uncollected
            // one, which matches how the click handler treats null as "0".
            when (is_up) {
                "1" -> {
                    imgCollect.setImageResource(R.drawable.ic_collected)
                }
                else -> {
                    imgCollect.setImageResource(R.drawable.ic_collect)
                }

            }
            // The text and checked state use the same is_gz mapping, and onFollowComplete keeps
            // them in step.
            ctvFocus.text = when (is_gz) {
                "1" -> "已关注"
                else -> "+ 关注"
            }
            ctvFocus.isChecked = when (is_gz) {
                "1" -> true
                else -> false
            }

            tvCommendCount.text = this.reply
            // A reply count that is null or "0" hides the badge.
            tvCommendCount.visibility = when (this.reply) {
                null, "0" -> View.GONE
                else -> View.VISIBLE
            }
            // An empty or null digg_count shows "0".
            tvLikeArticle.text = when (digg_count) {
                "" -> "0"
                null -> "0"
                else -> this.digg_count
            }

            val likeIcon = when (user_digg) {
                "1" -> {
                    resources.getDrawable(R.drawable.ic_liked)
                }
                else -> {
                    resources.getDrawable(R.drawable.ic_like)
                }
            }
            tvLikeArticle.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null)
            ImageLoader.getInstance().load(this.avatar)
                    .placeholder(R.drawable.ic_photo_1)
                    .error(R.drawable.ic_photo_1)
                    .into(cimgPhoto)
        }


    }

    /**
     * 往 bodyWebView 中嵌入 JS 代码，当 html 加载完后调用 JS 中的 pic() 方法
     * 遍历所有的图片并添加 onclick 事件，
     * 在图片的点击事件的回调方法 openImg(this.src) 中利用 WebView 上添加的 JS 接口调用原生的 openImg() 方法
     * 最后通过 picBridge.getImgArray(imgUrl) 方法将所有图片的 url 传递给 Android 原生。
     * @param bodyWebView bodyWebView
     */
    private fun addJs(bodyWebView: WebView) {
        // For a page with two images, imgList becomes "a.jpg;b.jpg;" with a trailing separator,
        // and it is sent once through getImgArray. Each click afterwards sends that image's src to
        // openImg.
        bodyWebView.loadUrl("javascript:(function  pic(){" +
                "var imgList = \"\";" +
                "var imgs = document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<imgs.length;i++)" +
                "{var img = imgs[i];" +
                "imgList = imgList + img.src +\";\";" +
                "img.onclick = function(){window.picBridge.openImg(this.src);}" +
                "}" +
                "window.picBridge.getImgArray(imgList);})()")
    }

    override fun articleFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /*
    评论失败回调
     */
    override fun commentFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /*
    刷新评论列表
     */
    override fun onRefreshSuccess(t: MutableList<CommentBean>?) {
        // A null list leaves the current comments in place, while an empty list clears them.
        t?.apply {
            mCommentAdapter.setNewData(this)
        }
    }

    /**
     *  加载更多评论列表
     */
    override fun onLoadMoreSuccess(t: MutableList<CommentBean>?) {

        // A null or empty page ends paging with loadMoreEnd. Otherwise the page is appended and
        // loadMoreComplete lets the next load start.
        if (t == null || t.isEmpty()) {
            mCommentAdapter.loadMoreEnd()
        } else {
            mCommentAdapter.addData(t)
            mCommentAdapter.loadMoreComplete()

        }
    }

    /**
     * 发表评论成功返回
     */
    override fun addCommendSuccess(returnCommend: CommentBean) {
        // The returned comment is filled in with the current user's name, id, avatar and a "just
        // now" time label so that it can be shown without fetching it again. It is inserted at
        // data index 0, just below the header.
        val userInfo = GlobalContants.getUserInfo()
        returnCommend.name = userInfo.nickname
        returnCommend.user_id = GlobalContants.getUserInfo().uid
        returnCommend.portal_id = articleId
        returnCommend.avatar = GlobalContants.getUserInfo().avatar
        returnCommend.is_like = "0"
        returnCommend.create_time = "刚刚"
        mCommentAdapter.addData(0, returnCommend);
    }

    /**
     * 发表评论失败返回
     */
    override fun addCommendFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * 收藏或取消收藏文章返回
     */
    override fun collectSuccess() {
        mArticleDetailsBean?.apply {
            // This computes the flipped flag: "1" becomes "0" and the uncollected icon, while null
            // or "0" becomes "1" and the collected icon. The new value is written back so the next
            // click sends the opposite type.
            val isUp = if (is_up == "1") "0" else "1";
            when (isUp) {
                "0" -> {
                    findViewById<ImageView>(R.id.imgCollect).setImageResource(R.drawable.ic_collect)
                    ToastUtil.show("取消收藏成功！")
                }
                "1" -> {
                    findViewById<ImageView>(R.id.imgCollect).setImageResource(R.drawable.ic_collected)
                    ToastUtil.show("收藏成功！")
                }

            }
            is_up = isUp;
        }

    }

    override fun collectFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }
    /*
    * 评论点赞成功
    * */

    override fun likeCommendSuccess(position: Int) {
        // A missing item is skipped. A null or empty like_count becomes "1", and "4" becomes "5".
        mCommentAdapter.getItem(position)?.apply {
            is_like = "1";
            like_count = if (this.like_count == null || "" == this.like_count) "1" else
                (Integer.parseInt(this.like_count!!) + 1).toString()
            // The +1 offset skips the header row.
            mCommentAdapter.notifyItemChanged(position + 1);
        }
    }

    /*
    * 评论点赞失败
    * */
    override fun likeCommendFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg);
    }

    // 文章点赞成功
    override fun likeArticleSuccess() {
        // Like counts are incremented the same way here, for example "12" becomes "13", with null
        // or empty becoming "1". The click handler then ignores further likes.
        mArticleDetailsBean?.apply {
            user_digg = "1"
            digg_count = if (this.digg_count == null || "" == this.digg_count) "1" else
                (Integer.parseInt(this.digg_count!!) + 1).toString()
            tvLikeArticle.text = this.digg_count
            val topDrawable = resources.getDrawable(R.drawable.ic_liked);
            tvLikeArticle.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
        }
    }

    override fun likeArticleFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg);
    }

    /**
     * 关注或取关成功回调
     */
    override fun onFollowComplete() {
        // An is_gz of "1" flips to "0" and unfollowed, and any other value flips to "1" and
        // followed.
        mArticleDetailsBean?.apply {
            val gz: String
            val isFocus: Boolean
            if (is_gz == "1") {
                gz = "0"
                isFocus = false
            } else {
                gz = "1"
                isFocus = true
            }
            is_gz = gz
            ctvFocus.text = if (isFocus) "已关注" else "+ 关注"
            ctvFocus.isChecked = isFocus
        }
    }

    //关注或取关失败回调
    override fun onFollowFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * After a login both requests run again, so articleSuccess rebuilds the WebView and resets the
     * flags for the new user, and the comment list is replaced.
     */
    @Subscribe
    fun onEventMainThread(event: LoginEvent) {
        initData()
    }

    private fun getArticleDetails() {
        // Results arrive at articleSuccess or articleFailed.
        mArticleViewModel.getArticle(GlobalContants.getUserId(), articleId)
    }

    private fun refreshComments() {
        // Results arrive at onRefreshSuccess, which replaces the adapter data.
        mArticleViewModel.refreshComments(GlobalContants.getUserId(), articleId)
    }

    private fun loadMoreComments() {
        // Results arrive at onLoadMoreSuccess, which appends data or ends paging.
        mArticleViewModel.loadMoreComments(GlobalContants.getUserId(), articleId)
    }

    /*
   发表评论
    */
    private fun addCommend(commendId: String?, content: String) {
        // showCommendDialog passes a null commendId, and a success result arrives at
        // addCommendSuccess.
        mArticleViewModel.addCommend(GlobalContants.getUserId(), articleId, commendId, content)
    }

    /*
    收藏或取消收藏
     */
    private fun collectArticle(type: String) {
        // type is "1" to collect and "0" to uncollect, and success arrives at collectSuccess.
        mArticleViewModel.collectArticle(GlobalContants.getUserId(), articleId, type)
    }

    /*
    文章点赞
     */
    private fun likeArticle() {
        mArticleViewModel.likeArticle(GlobalContants.getUserId(), articleId)
    }

    /*
    评论点赞
     */
    private fun likeCommend(position: Int, commentId: String?) {
        // position travels with the request so that likeCommendSuccess can update the matching
        // row.
        mArticleViewModel.likeCommend(position, GlobalContants.getUserId(), commentId)
    }

    /**
     * 添加评论弹窗
     */
    private fun showCommendDialog() {
        // The submit button's enabled state follows whether the text is empty, as judged by
        // StringUtils.isEmpty. Submitting dismisses the dialog first and then sends the trimmed
        // text. The keyboard opens when the view is converted and closes on any dismiss, including
        // a cancel.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_add_commend)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val etContent = holder.getView<EditText>(R.id.etContent)
                        KeyBoardUtils.openKeybord(etContent, mContext)
                        etContent.addTextChangedListener(object : MyTextWatcher() {
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                val btnApply = holder.getView<TextView>(R.id.btnApply)
                                btnApply.isEnabled = !StringUtils.isEmpty(s.toString())
                            }

                        })

                        holder.getView<TextView>(R.id.btnApply).setOnClickListener {
                            dialog.dismiss();
                            addCommend(null, etContent.text.toString().trim());
                        }
                        dialog.getDialog().setOnDismissListener {
                            KeyBoardUtils.closeKeybord(etContent);
                        }


                    }

                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }

}
