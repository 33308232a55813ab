/*
 * Shows the user's footprint history as a paged news list and lets the user follow authors, like
 * items and share from it. A pull-to-refresh or a scroll to the end calls mMyViewModel, and the
 * results come back through the MyView callbacks in this class. While a refresh is running,
 * load-more is switched off, and while a load-more is running, pull-to-refresh is switched off;
 * each success callback and onFailed turns them back on. Follow and like taps work out the target
 * state from the item's current flag and send it. The item's flag is only flipped locally once the
 * matching success callback arrives.
 */
package com.dorderia.app.my.foot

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
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewsBean
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.trello.rxlifecycle2.LifecycleProvider
import kotlinx.android.synthetic.main.activity_my_foot.*

import javax.inject.Inject

@Route(path = "/module_model/module_my_foot_activity")
class MyFootActivity : BaseActivity(), MyView, NewsAdapter.OnFolowListener {


    /**
     * Created in initView; initListener and every callback use it, so it must be assigned before
     * any of them run.
     */
    lateinit var newsAdapter: NewsAdapter
    /**
     * Set by componentInject, which passes this activity as the MyView, so every request made
     * through it answers back into the callbacks below.
     */
    @Inject
    lateinit var mMyViewModel: MyViewModel

    override fun getContentView(): Int = R.layout.activity_my_foot


    override fun initView() {
        tvTitle.text = "我的足迹"
        //-----------------------初始化列表-----------------------//
        newsAdapter = NewsAdapter()
        newsAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()

        refreshLayout.schemeColors()
        // The layout is measured and the spinner is shown at once, then the first refresh starts
        // after 800 ms.
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    override fun initListener() {

        imgBack.setOnClickListener {
            finish()
        }
        refreshLayout.setOnRefreshListener { refresh() }

        // Fires when the list reaches its end, as long as load-more is enabled.
        newsAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
        newsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

                R.id.imgLoseInterest -> loseInterest(position)

                // Follow on a card: an is_gz of "0" or null sends "1" (follow), and any other
                // value sends "0"; for example, "1" sends "0". The position is passed as both
                // parentPosition and position, so onFollowComplete can update the card itself.
                R.id.ctvFocus -> if (GlobalContants.isLogin()) {
                    val item = newsAdapter.getItem(position)
                    item?.let {
                        val follow = when (it.is_gz) {
                            "0" -> "1" //未关注则关注
                            null -> "1"
                            else -> "0"  //关注则取关
                        }
                        mMyViewModel.follow(position, position, GlobalContants.getUserId(), it.user_id, follow)
                    }
                } else {
                    // Users who are not logged in go to the login screen instead, with a slide-in
                    // animation.
                    RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity",
                            R.anim.slide_in_from_bottom, R.anim.slide_normal)
                }

                R.id.tvLike -> if (GlobalContants.isLogin()) {
                    val item = newsAdapter.getItem(position)
                    item?.let {
                        val like = when (it.user_digg) {
                            "0" -> "1" //未点赞则点赞
                            null -> "1"
                            else -> "0"  //点赞则取消
                        }
                        // Like works the same way: a user_digg of "0" or null sends "1", and
                        // anything else sends "0", keyed by the item's id.
                        mMyViewModel.like(position, GlobalContants.getUserId(), it.id, like)
                    }
                } else {
                    RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity",
                            R.anim.slide_in_from_bottom, R.anim.slide_normal)
                }

                R.id.imgShare -> {
                    ShareTools().share(mContext, "http://www.baidu.com",
                            "分享标题", "分享说明", "http://pic30.photophoto.cn/20140115/0040039504628208_b.jpg", R.mipmap.ic_launcher)
                }

            }
        }

        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    override fun componentInject(appComponent: AppComponent?) {
        //------------------------初始化依赖注入-----------------------//
        DaggerMyComponent.builder()
                .appComponent(appComponent)
                .myModule(MyModule(this as LifecycleProvider<*>, this as MyView))
                .build()
                .inject(this)
    }

    /*************************************************
     * 刷新列表
     */
    private fun refresh() {
        // Stops load-more from firing during a refresh; onRefreshComplete or onFailed turn it back
        // on.
        newsAdapter?.setEnableLoadMore(false)
        mMyViewModel.refresh("portal_footprint", GlobalContants.getUserId())
    }

    /*************************************************
     * 加载更多
     */
    private fun loadMore() {
        // Stops pull-to-refresh during a page load; onLoadMoreComplete or onFailed turn it back
        // on.
        refreshLayout?.isEnabled = false
        mMyViewModel.loadMore("portal_footprint", GlobalContants.getUserId())
    }

    /*************************************************
     * 下拉刷新，数据返回回调
     * @param t
     */
    override fun onRefreshComplete(t: List<NewsBean>?) {
        refreshLayout?.isRefreshing = false
        newsAdapter?.setEnableLoadMore(true)
        // A null result keeps the current rows. A non-null list, even an empty one, replaces all
        // of them after the adapter's state is cleared.
        if (t != null) {
            newsAdapter.clearState()
            newsAdapter.setNewData(t)
        }
    }

    /*************************************************
     * 加载更多，数据返回回调
     * @param t
     */
    override fun onLoadMoreComplete(t: List<NewsBean>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page tells the adapter there is nothing more to load. Otherwise the rows
        // are appended and loadMoreComplete lets the next page be requested.
        if (t == null || t.isEmpty()) {
            newsAdapter.loadMoreEnd()
        } else {
            //---------------------------添加新增数据---------------------------//
            newsAdapter.addData(t)
            newsAdapter.loadMoreComplete()
        }
    }

    /***************************************************************
     * 左右滑动
     * @param parentPosition
     */
    override fun onFollow(parentPosition: Int, position: Int, isGz: String?) {
        // Called from a card's nested horizontal user list. getOrNull makes an out-of-range child
        // position a no-op instead of an exception.
        val item = newsAdapter.getItem(parentPosition)?.user?.getOrNull(position)
        item?.let {
            if (GlobalContants.isLogin()) {
                val follow = when (it.is_gz) {
                    "0" -> "1" //未关注则关注
                    null -> "1"
                    else -> "0"  //关注则取关
                }
                val parentItem = newsAdapter.getItem(parentPosition)!!
                val children = parentItem.user[position]
                // Unlike the card path, which sends the author's user_id, this sends the nested
                // user's id.
                mMyViewModel.follow(parentPosition, position, GlobalContants.getUserId(), children.id, follow)
            } else {
                RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity",
                        R.anim.slide_in_from_bottom, R.anim.slide_normal)
            }

        }
    }


    /*************************************************
     * 失败回调
     * @param code
     * @param errorMsg
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        // Resets whatever was in progress: pull-to-refresh is re-enabled and its spinner stopped,
        // and load-more is re-enabled and marked failed if a page was loading.
        refreshLayout?.run {
            isEnabled = true
            if (isRefreshing)
                isRefreshing = false
        }
        newsAdapter?.let {
            it.setEnableLoadMore(true)
            if (it.isLoading)
                it.loadMoreFail()
        }
    }


    /*************************************************
     * 关注
     * @param parentPosition
     * @param position
     */
    override fun onFollowComplete(parentPosition: Int, position: Int) {
        //区分cardView、item左右滑动
        when (newsAdapter.getItemViewType(parentPosition)) {
            // View type 6 is the horizontal user row. The nested user's is_gz is flipped in the
            // data first, so it stays correct even if the early returns below fire.
            6 -> { //左右滑动
                val follow = when (newsAdapter.data[parentPosition].user[position].is_gz) {
                    "0" -> "1"
                    null -> "1"
                    else -> "0"
                }
                newsAdapter.data[parentPosition].user[position].is_gz = follow
                // If the nested list or its child view holder is not on screen, the method
                // returns. The view then shows the flipped data the next time it is bound.
                val recyclerView = newsAdapter.getViewByPosition(parentPosition, R.id.recyclerView) as? RecyclerView ?: return
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? BaseViewHolder ?: return
                val isFollow = "1" == follow
                // Only the visible follow button is redrawn: "1" shows it checked as followed, and
                // anything else shows it unchecked.
                viewHolder.setText(R.id.ctvFocus, if (isFollow) "已关注" else "+  关注")
                        .setChecked(R.id.ctvFocus, isFollow)
            }
            else -> {
                // For other rows, the flag of the card at position is flipped; from the card path
                // this equals parentPosition. The whole list is then redrawn.
                val follow = when (newsAdapter.data[position].is_gz) {
                    "0" -> "1"
                    null -> "1"
                    else -> "0"
                }
                newsAdapter.data[position].is_gz = follow
                newsAdapter.notifyDataSetChanged()
            }
        }
    }

    /*************************************************
     * 关注失败
     * @param code
     * @param errorMsg
     */
    override fun onFollowFailed(code: Int, errorMsg: String?) {
        // The adapter data is left unchanged, so the row keeps its previous follow state.
        ToastUtil.show(errorMsg)
    }


    /*************************************************
     * 点赞、取消点赞
     * @param position
     */
    override fun onLikeComplete(position: Int) {
        val likeNum = when (newsAdapter.data[position].user_digg) {
            "0" -> "1"  //未点赞则点赞
            null -> "1"
            else -> "0"  //点赞则取消
        }
        val like = when (newsAdapter.data[position].user_digg) {
            null -> "1"
            "0" -> (newsAdapter.data[position].user_digg.toInt() + 1)
            else -> (newsAdapter.data[position].user_digg.toInt() - 1)
        }
        newsAdapter.data[position].user_digg = likeNum
        newsAdapter.data[position].user_digg = like.toString()
        // Only this row is rebound to show the new like state.
        newsAdapter.notifyItemChanged(position)
    }

    /*************************************************
     * 点赞、取消点赞 失败回调
     * @param code
     * @param errorMsg
     */
    override fun onLikeFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)

    }

    /*************************************************
     * 不感兴趣
     * @param position
     */
    private fun loseInterest(position: Int) {
        //TODO 待开发

    }
}
