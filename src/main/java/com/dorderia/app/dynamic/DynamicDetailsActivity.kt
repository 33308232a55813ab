/*
 * Shows one dynamic post with its comments. The image grid comes from JSON passed in through
 * routing, while the author, counts and the viewer's follow, collect and like flags come from an
 * article request. Every network action goes through the injected ArticleViewModel, and results
 * come back through the ArticleView callbacks, which update both the cached beans and the views.
 * The post header is an adapter header view, so comment data index n sits at list position n + 1.
 * Actions that need a user send a logged-out user to the login route, and a login event reloads
 * the details and comments.
 */
package com.dorderia.app.dynamic

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.GsonBuilder
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.dorderia.app.R
import com.dorderia.app.article.adapter.CommentAdapter
import com.dorderia.app.article.di.article.ArticleModule
import com.dorderia.app.article.di.article.ArticleView
import com.dorderia.app.article.di.article.ArticleViewModel
import com.dorderia.app.article.di.article.DaggerArticleComponent
import com.dorderia.app.main.adapter.NewsAdapter
import com.dorderia.app.utils.ShareTools
import com.dorderia.app.utils.linearLayoutManager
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
import com.brasabex.lib_common.entity.NewsBean
import com.brasabex.lib_common.entity.event.LoginEvent
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.KeyBoardUtils
import com.brasabex.lib_common.utils.StringUtils
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@Route(path = "/module_model/module_dynamic_details_activity")
class DynamicDetailsActivity : BaseActivity(), ArticleView {

    /**
     * Filled in componentInject, where the module receives this activity as its view, so request
     * results arrive in the callbacks below.
     */
    @Inject
    lateinit var mArticleViewModel: ArticleViewModel

    /**
     * Set from the launching intent's extras by the Autowired injector; holds a NewsBean as JSON.
     */
    @Autowired
    lateinit var dynamicString: String

    /**
     * Set from the launching intent's extras; identifies the article in every request and in new
     * comments.
     */
    @Autowired
    lateinit var articleId: String

    /**
     * Parsed from dynamicString in initView; supplies the image grid and the share thumbnail.
     */
    var item: NewsBean? = null

    lateinit var mCommentAdapter: CommentAdapter

    /**
     * These header views are looked up in the inflated header layout, not in the activity layout.
     */
    lateinit var cimgPhoto: ImageView
    lateinit var tvNickName: TextView
    lateinit var tvTime: TextView
    lateinit var tvArticleTitle: TextView
    lateinit var ctvFocus: CheckedTextView
    lateinit var nineGridView: NineGridView
    lateinit var tvLikeArticle: TextView

    /**
     * Stays null until articleSuccess delivers a bean, so the share, follow, collect and like
     * handlers do nothing before then.
     */
    var mArticleDetailsBean: ArticleDetailsBean? = null

    override fun getContentView(): Int {
        return R.layout.activity_dynamic_details
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerArticleComponent.builder()
            .appComponent(appComponent)
            .articleModule(ArticleModule(this, this))
            .build()
            .inject(this)

    }

    override fun initView() {
        // The header is inflated without a parent and handed to the comment adapter, which places
        // it at list position 0.
        val headerView = LayoutInflater.from(this).inflate(R.layout.item_dynamic_header, null)
        cimgPhoto = headerView.findViewById(R.id.cimgPhoto)
        tvNickName = headerView.findViewById(R.id.tvNickName)
        tvTime = headerView.findViewById(R.id.tvTime)
        tvArticleTitle = headerView.findViewById(R.id.tvArticleTitle)
        ctvFocus = headerView.findViewById(R.id.ctvFocus)
        tvLikeArticle = headerView.findViewById(R.id.tvLikeArticle)
        nineGridView = headerView.findViewById(R.id.nineGridView)
        val gson = GsonBuilder().create()
        item = gson.fromJson(dynamicString, NewsBean::class.java)

        // If parsing yields null, the grid gets no adapter; a null atlas gives an empty grid.
        item?.let {
            val imageList = ArrayList<ImageInfo>()
            it.atlas?.let { list ->
                for (s in list) {
                    val info = ImageInfo()
                    // Each atlas URL serves as both the thumbnail and the full-size image.
                    info.thumbnailUrl = s
                    info.bigImageUrl = s
                    imageList.add(info)
                }
            }
            nineGridView.setAdapter(
                NewsAdapter.MyNineGridViewAdapter(mContext, imageList)
            )
        }

        findViewById<RecyclerView>(R.id.commentRecyclerView).isNestedScrollingEnabled = false
        mCommentAdapter = CommentAdapter()
        mCommentAdapter.addHeaderView(headerView)
        mCommentAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.commentRecyclerView))
        findViewById<RecyclerView>(R.id.commentRecyclerView).linearLayoutManager()
    }

    /**
     * Also called again on a login event, so both requests reload with the new user id.
     */
    override fun initData() {
        getArticleDetails()

        refreshComments()
    }

    override fun initListener() {

        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }

        findViewById<CardView>(R.id.cvCommend).setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            showCommendDialog()
        }

        findViewById<ImageView>(R.id.tvShare).setOnClickListener {
            // The share uses the loaded details bean; the thumbnail is the first atlas URL and
            // stays blank when there are no images.
            mArticleDetailsBean?.let {
                var thumbImage = ""
                item?.let {
                    it.atlas?.let {
                        if (!it.isEmpty()) {
                            thumbImage = item!!.atlas[0]
                        }
                    }
                }

                val shareTools = ShareTools()
                shareTools.share(
                    mContext,
                    it.share_url,
                    it.share_title,
                    it.content,
                    thumbImage,
                    R.mipmap.ic_launcher
                )
            }

        }

        findViewById<ImageView>(R.id.tvCommend).setOnClickListener {
            val linearSmoothScroller = TopLinearSmoothScroller(mContext)
            // With comments present, position 1 is the first comment just below the header; with
            // none, it scrolls to the header itself.
            linearSmoothScroller.targetPosition = if (mCommentAdapter.data.isEmpty()) 0 else 1
            // The non-null assertion requires a layout manager to be attached to the comment list
            // by the time of the click.
            val layoutManager = findViewById<RecyclerView>(R.id.commentRecyclerView).layoutManager!!
            layoutManager.startSmoothScroll(linearSmoothScroller)
        }

        ctvFocus.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            mArticleDetailsBean?.let {
                // The last argument is the opposite of the current checked state: "0" when already
                // checked, "1" otherwise. onFollowComplete then flips the cached flag and the
                // view.
                mArticleViewModel.follow(
                    GlobalContants.getUserId(),
                    it.user_id,
                    if (ctvFocus.isChecked) "0" else "1"
                )
            }

        }

        findViewById<ImageView>(R.id.imgCollect).setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            mArticleDetailsBean?.let {
                // A null or "0" flag requests collecting and "1" requests removal; any other value
                // sends nothing.
                when (it.is_up) {
                    null, "0" -> {
                        collectArticle("1")
                    }
                    "1" -> {
                        collectArticle("0")
                    }
                }
            }
        }

        tvLikeArticle.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            mArticleDetailsBean?.apply {
                // Only an unliked article can be liked here; there is no unlike path.
                if (user_digg == null || user_digg == "0") {
                    likeArticle()
                }
            }
        }

        mCommentAdapter.setOnItemChildClickListener { _, _, position ->
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnItemChildClickListener
            }

            // Any child click on a comment counts as a like. The data position is passed through
            // so likeCommendSuccess can find the same item.
            val item = mCommentAdapter.getItem(position)
            item?.let {
                if (it.is_like == null || it.is_like == "0") {
                    likeCommend(position, it.id)
                }
            }
        }

        mCommentAdapter.setOnLoadMoreListener({
            loadMoreComments()
        }, findViewById<RecyclerView>(R.id.recyclerView))
    }

    /**
     * The bean is cached even when null, which turns the detail-dependent handlers back into
     * no-ops.
     */
    override fun articleSuccess(articleDetailsBean: ArticleDetailsBean?) {
        mArticleDetailsBean = articleDetailsBean
        articleDetailsBean?.let {
            // An author without an avatar keeps the default photo.
            val avatar = it.avatar
            if (avatar == null) {
                cimgPhoto.setImageResource(R.drawable.ic_photo_1)
            } else {
                ImageLoader.getInstance().load(avatar)
                    .isGif(false)
                    .placeholder(R.drawable.ic_photo_1)
                    .error(R.drawable.ic_photo_1)
                    .into(cimgPhoto)
            }
            tvNickName.text = it.nickname
            tvTime.text = it.time
            tvLikeArticle.text = it.digg_count
            tvArticleTitle.text = it.content
            findViewById<ImageView>(R.id.imgCollect).setImageResource(
                when (it.is_up) {
                    "1" -> R.drawable.ic_collected
                    else -> R.drawable.ic_collect
                }
            )
            ctvFocus.text = when (it.is_gz) {
                "1" -> "已关注"
                else -> "+ 关注"
            }
            // The checked state mirrors is_gz and drives the value sent by the focus click.
            ctvFocus.isChecked = it.is_gz == "1"

            findViewById<TextView>(R.id.tvCommendCount).text = it.reply
            // The count is hidden when the reply count is null or "0".
            findViewById<TextView>(R.id.tvCommendCount).visibility = if (it.reply != null && it.reply != "0") View.VISIBLE else View.GONE
        }


    }

    /**
     * 失败回调
     */
    override fun articleFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * 评论刷新成功回调
     */
    override fun onRefreshSuccess(data: List<CommentBean>?) {
        // A null list leaves the current comments in place.
        data?.let {
            mCommentAdapter.setNewData(it)
        }
    }

    /**
     * 评论加载更多回调成功
     */
    override fun onLoadMoreSuccess(data: List<CommentBean>?) {
        // A null or empty page marks the end of loading more; otherwise the page is appended and
        // loading is re-armed.
        if (data != null && data.isNotEmpty()) {
            mCommentAdapter.addData(data)
            mCommentAdapter.loadMoreComplete()
        } else {
            mCommentAdapter.loadMoreEnd()
        }
    }

    /**
     * 评论失败回调
     */
    override fun commentFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    override fun addCommendSuccess(returnCommend: CommentBean) {
        // The returned comment is filled with the current user's name, id and avatar and this
        // article's id. It is marked unliked and inserted at data index 0, right below the header.
        returnCommend.name = GlobalContants.getUserInfo().nickname
        returnCommend.user_id = GlobalContants.getUserInfo().uid
        returnCommend.portal_id = articleId
        returnCommend.avatar = GlobalContants.getUserInfo().avatar
        returnCommend.is_like = "0"
        mCommentAdapter.addData(0, returnCommend)
    }

    /**
     * 添加评论失败回调
     */
    override fun addCommendFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * 关注 、取消关注成功回调
     */
    override fun onFollowComplete() {
        mArticleDetailsBean?.let {
            // The flag is flipped locally instead of refetched. For example, is_gz "1" becomes "0"
            // and the button shows the unfollowed label, unchecked.
            val isFollowed = it.is_gz == "1"
            it.is_gz = if (isFollowed) "0" else "1"
            ctvFocus.text = if (isFollowed) "+ 关注" else "已关注"
            ctvFocus.isChecked = !isFollowed
        }
    }

    /**
     * 关注 、取消失败回调
     */
    override fun onFollowFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    override fun collectSuccess() {
        mArticleDetailsBean?.let {
            // The outcome is derived from the cached is_up, not from the type that was sent. For
            // example, is_up "1" leads to the uncollected icon, the removal toast and is_up "0".
            val collect = it.is_up == "1"
            when (val type = if (collect) "0" else "1") {
                "0" -> {
                    findViewById<ImageView>(R.id.imgCollect).setImageResource(R.drawable.ic_collect)
                    ToastUtil.show("取消收藏成功！")
                }
                "1" -> {
                    findViewById<ImageView>(R.id.imgCollect).setImageResource(R.drawable.ic_collected)
                    ToastUtil.show("收藏成功！")
                }
            }
            it.is_up = if (collect) "0" else "1"
        }
    }

    override fun collectFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    override fun likeCommendSuccess(position: Int) {
        mCommentAdapter.getItem(position)?.let {
            it.is_like = "1"

            // A null or blank count becomes "1"; otherwise the count is incremented, so "4"
            // becomes "5".
            val praiseCount = if (it.like_count == null || it.like_count == "") {
                "1"
            } else {
                (it.like_count.toInt() + 1).toString()
            }
            it.like_count = praiseCount

            // 列表带有头部，条目位置需加 1
            mCommentAdapter.notifyItemChanged(position + 1)
        }
    }

    override fun likeCommendFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    override fun likeArticleSuccess() {
        mArticleDetailsBean?.let {
            it.user_digg = "1"

            // This uses the same increment rule as comment likes, so "12" becomes "13" and a null
            // count becomes "1"; the text and icon then show the liked state.
            val digg_count = if (it.digg_count == null || it.digg_count == "") {
                "1"
            } else {
                (it.digg_count.toInt() + 1).toString()
            }
            it.digg_count = digg_count

            tvLikeArticle.text = it.digg_count
            val drawable = resources.getDrawable(R.drawable.ic_liked)
            tvLikeArticle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    override fun likeArticleFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }


    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        // 刷新文章详情和评论
        initData()
    }

    private fun getArticleDetails() {
        mArticleViewModel.getArticle(GlobalContants.getUserId(), articleId)
    }

    private fun refreshComments() {
        mArticleViewModel.refreshComments(GlobalContants.getUserId(), articleId)
    }

    private fun loadMoreComments() {
        mArticleViewModel.loadMoreComments(GlobalContants.getUserId(), articleId)
    }

    /**
     * 评论或回复某条评论
     *
     * @param commId     评论id   null表示评论文章
     */
    private fun addCommend(commId: String?, content: String) {
        mArticleViewModel.addCommend(
            GlobalContants.getUserId(),
            articleId,
            commId,
            content
        )
    }

    /**
     * 收藏，取消收藏文章
     *
     * @param type  1 收藏  0 取消收藏
     */
    private fun collectArticle(type: String) {
        mArticleViewModel.collectArticle(GlobalContants.getUserId(), articleId, type)
    }

    /**
     * 点赞文章
     *
     */
    private fun likeArticle() {
        mArticleViewModel.likeArticle(GlobalContants.getUserId(), articleId)
    }

    /**
     * 点赞评论
     *
     * @param position  评论在列表中的位置
     * @param commId    评论id
     */
    private fun likeCommend(position: Int, commId: String) {
        // Position travels with the request so the success callback can update the same comment.
        mArticleViewModel.likeCommend(position, GlobalContants.getUserId(), commId)
    }

    /**
     * 弹起评论输入框
     */
    private fun showCommendDialog() {
        CommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_add_commend)
            .setConvertListener(object : ViewConvertListener {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val etContent = holder.getView<EditText>(R.id.etContent)
                    KeyBoardUtils.openKeybord(etContent, mContext)
                    etContent.addTextChangedListener(object : MyTextWatcher() {
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // The submit button is enabled only while the input is non-empty.
                            holder.getView<TextView>(R.id.btnApply).isEnabled = !StringUtils.isEmpty(s.toString())
                        }
                    })

                    holder.getView<TextView>(R.id.btnApply).setOnClickListener {
                        // The dialog is dismissed before the request is sent; the comment text is
                        // trimmed and has no parent comment id.
                        dialog.dismiss()
                        addCommend(null, etContent.text.toString().trim())

                    }

                    // Closes the keyboard however the dialog is dismissed, including by
                    // submitting.
                    dialog.dialog.setOnDismissListener {
                        KeyBoardUtils.closeKeybord(etContent)
                    }
                }
            })
            .setShowBottom(true)
            .setAnimStyle(R.style.main_menu_animStyle)
            .show(supportFragmentManager)
    }

}
