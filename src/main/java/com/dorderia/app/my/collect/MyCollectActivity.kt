/*
 * Shows the signed-in user's collected news list with pull-to-refresh and paging, and lets them
 * follow authors, like posts and share them from each row. The view model is injected in
 * componentInject and reports back through the MyView callbacks. initView builds the adapter, and
 * initListener wires every listener before starting the first refresh. refresh and loadMore each
 * switch off the other gesture while a request runs, and the completion and failure callbacks
 * switch it back on. Follow and like taps send the toggled value, and the matching completion
 * callback flips the same flag in the local data.
 */
package com.dorderia.app.my.collect

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.dorderia.app.R
import com.dorderia.app.main.adapter.NewsAdapter
import com.dorderia.app.my.di.DaggerMyComponent
import com.dorderia.app.my.di.MyModule
import com.dorderia.app.my.di.MyView
import com.dorderia.app.my.di.MyViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.ShareTools
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewsBean
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_my_collect.*
import javax.inject.Inject

/**
 *
 *@description 我的收藏
 */
@Route(path = "/module_model/module_my_collect_activity")
class MyCollectActivity : BaseActivity(), MyView, NewsAdapter.OnFolowListener {

    /**
     * Set by componentInject; refresh, loadMore and the follow and like handlers all send their
     * requests through it.
     */
    @Inject
    lateinit var mMyViewModel: MyViewModel

    /**
     * Assigned in initView; every other method reads it, so any call before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newsAdapter: NewsAdapter

    override fun getContentView(): Int {
        return R.layout.activity_my_collect
    }

    override fun initView() {
        tvTitle.text = "我的收藏"
        // Binding the adapter to recyclerView lets onFollowComplete later reach child views of a
        // row with getViewByPosition.
        newsAdapter = NewsAdapter().apply { bindToRecyclerView(recyclerView) }
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        refreshLayout.schemeColors()
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        refreshLayout.setOnRefreshListener { refresh() }
        newsAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
        // One handler serves every row child and branches on the clicked view's id; any other id
        // does nothing.
        newsAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imgLoseInterest) {
                loseInterest(position)
            } else if (view.id == R.id.ctvFocus) {
                if (GlobalContants.isLogin()) newsAdapter.getItem(position)?.run {
                    // Null or "0" becomes "1", and any other value becomes "0"; for example, is_gz
                    // "1" sends "0". position is passed as both parent and child, so
                    // onFollowComplete's non-type-6 branch reads data[position].
                    val gz = if (is_gz == null) "1" else if (is_gz.equals("0")) "1" else "0"
                    mMyViewModel.follow(position, position, GlobalContants.getUserId(), user_id, gz)
                } else {
                    // When the user is not logged in, no request is sent and the login screen
                    // slides in from the bottom.
                    RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                }
            } else if (view.id == R.id.tvLike) {
                if (GlobalContants.isLogin()) newsAdapter.getItem(position)?.run {
                    // Same toggle on user_digg, sent with the row's id; onLikeComplete applies the
                    // result locally.
                    val digg = if (user_digg == null) "1" else if (user_digg.equals("0")) "1" else "0"
                    mMyViewModel.like(position, GlobalContants.getUserId(), id, digg)
                } else {
                    RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                }
            } else if (view.id == R.id.imgShare) {
                // The row's share URL, title and content are passed with an empty string as the
                // fourth text and the launcher icon as the image.
                val share: NewsBean = newsAdapter.data[position]
                val shareTools = ShareTools()
                shareTools.share(
                    mContext, share.share_url, share.share_title, share.share_content,
                    "", R.mipmap.ic_launcher
                )
            }
        }
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        // The spinner is shown first and the first refresh starts 800 ms later, so the initial
        // load looks like a pull-to-refresh.
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    override fun componentInject(appComponent: AppComponent?) {
        // MyModule receives this activity in both of its arguments; inject then fills
        // mMyViewModel.
        DaggerMyComponent.builder().appComponent(appComponent).myModule(MyModule(this@MyCollectActivity, this@MyCollectActivity)).build().inject(this)
    }

    private fun refresh() {
        // Paging is blocked during a reload so the two requests cannot overlap; onRefreshComplete
        // or onFailed enables it again.
        newsAdapter.setEnableLoadMore(false)
        mMyViewModel.refresh("portal_follow", GlobalContants.getUserId())
    }

    private fun loadMore() {
        // Pull-to-refresh is blocked while a page loads; onLoadMoreComplete or onFailed enables it
        // again.
        refreshLayout?.isEnabled = false
        mMyViewModel.loadMore("portal_follow", GlobalContants.getUserId())
    }

    /**
     * A null list keeps the current rows. The empty view is set whenever the adapter has no data
     * afterwards, including after a null result.
     */
    override fun onRefreshComplete(t: List<NewsBean>?) {
        refreshLayout?.isRefreshing = false
        newsAdapter.setEnableLoadMore(true)
        t?.let {
            newsAdapter.clearState()
            newsAdapter.setNewData(it)
        }
        if (newsAdapter.data.isEmpty()) {
            newsAdapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "您还收藏过文章/动态"))
        }
    }

    override fun onLoadMoreComplete(t: List<NewsBean>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page ends paging; otherwise the rows are appended and the next page can
        // be requested.
        if (t.isNullOrEmpty()) newsAdapter.loadMoreEnd()
        else {
            newsAdapter.addData(t)
            newsAdapter.loadMoreComplete()
        }
    }

    private fun loseInterest(position: Int) {
    }
    
    /**
     * Called by the adapter for a user inside a row's nested list: parentPosition is the row and
     * position is the index in its user list. If the row, its list or that user is null, nothing
     * happens.
     */
    override fun onFollow(parentPosition: Int, position: Int, isGz: String?) {
        newsAdapter.getItem(parentPosition)?.user?.get(position)?.run {
            if (GlobalContants.isLogin()) {
                val gz = if (is_gz == null) "1" else if (is_gz.equals("0")) "1" else "0"
                mMyViewModel.follow(parentPosition, position, GlobalContants.getUserId(), newsAdapter.getItem(parentPosition)!!.user[position].id, gz)
            } else {
                RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
            }
        }
    }

    /**
     * Both gestures are reset whichever request failed, and loadMoreFail runs only if a page load
     * was in progress.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        refreshLayout?.run {
            isEnabled = true
            if (isRefreshing) isRefreshing = false
        }
        newsAdapter.setEnableLoadMore(true)
        if (newsAdapter.isLoading) newsAdapter.loadMoreFail()
    }

    override fun onFollowComplete(parentPosition: Int, position: Int) {
        // Outside type 6, the row's own is_gz is flipped (for example, "0" becomes "1") and every
        // row is redrawn.
        if (newsAdapter.getItemViewType(parentPosition) != 6) {
            val isFollow = if (newsAdapter.data[position].is_gz == null) "1" else if (newsAdapter.data[position].is_gz.equals("0")) "1" else "0"
            newsAdapter.data[position].is_gz = isFollow
            newsAdapter.notifyDataSetChanged()
        } else {
            // Type 6 rows hold a nested list of users; update the user's follow state in place
            val isFollow = newsAdapter.data[parentPosition].user[position].run {
                if (is_gz == null) "1" else if (is_gz.equals("0")) "1" else "0"
            }
            newsAdapter.data[parentPosition].user[position].is_gz = isFollow
            // The nested list's row is updated through its view holder instead of by notifying the
            // adapter. The view is only updated while the parent row holds a RecyclerView with
            // this id and the nested row is laid out.
            val holder = newsAdapter.getViewByPosition(parentPosition, R.id.recyclerView).run {
                (this as? RecyclerView)?.findViewHolderForAdapterPosition(position) as? BaseViewHolder
            }
            // The button shows the followed label and is checked when the new value is "1"; a null
            // holder skips the update.
            holder?.setText(R.id.ctvFocus, if ("1" == isFollow) "已关注" else "+  关注")?.setChecked(R.id.ctvFocus, "1" == isFollow)
        }
    }

    /**
     * The error is only shown as a toast, and the row keeps its previous follow state.
     */
    override fun onFollowFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * Called after a like succeeds, with the same row position that was passed to like.
     */
    override fun onLikeComplete(position: Int) {
        val like = if (newsAdapter.data[position].user_digg == null) "1" else if (newsAdapter.data[position].user_digg.equals("0")) "1" else "0"
        val count = newsAdapter.data[position].user_digg.run {
            if (this == null) "1"
            else if (equals("0")) (Integer.parseInt(newsAdapter.data[position].user_digg) + 1).toString()
            else (Integer.parseInt(newsAdapter.data[position].user_digg) - 1).toString()
        }
        newsAdapter.data[position].user_digg = like
        newsAdapter.data[position].user_digg = count
        // Only this row is redrawn.
        newsAdapter.notifyItemChanged(position)
    }

    /**
     * The error is only shown as a toast, and the like state is left unchanged.
     */
    override fun onLikeFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

}
