/*
 * Shows the news items the current user has liked, loaded page by page from MyViewModel with the
 * kind "portal_like" and the user id. Pull-to-refresh and adapter load-more each switch the other
 * off while a request runs. The view model's MyView callbacks below switch it back on. Follow and
 * like taps send the toggled flag: "0" becomes "1", any other value becomes "0", and null becomes
 * "1". The matching completion callback then flips the same flag in the local data and redraws.
 * Follow and like need a logged-in user; otherwise the login screen is opened.
 */
package com.dorderia.app.my.like

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorderia.app.R
import com.dorderia.app.main.adapter.NewsAdapter
import com.dorderia.app.my.di.DaggerMyComponent
import com.dorderia.app.my.di.MyModule
import com.dorderia.app.my.di.MyView
import com.dorderia.app.my.di.MyViewModel
import com.dorderia.app.utils.ShareTools
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewsBean
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_my_like.*
import javax.inject.Inject

/**
 * Description: 我的点赞
 *
 */
@Route(path = "/module_model/module_my_like_activity")
class MyLikeActivity : BaseActivity(), MyView, NewsAdapter.OnFolowListener {
    /**
     * Filled by componentInject; every request below goes through it, so injection must happen
     * before initListener triggers the first refresh.
     */
    @Inject
    lateinit var mMyViewModel: MyViewModel
    /**
     * Created in initView, so initListener, which registers listeners on it, must run after
     * initView.
     */
    lateinit var newsAdapter: NewsAdapter
    override fun getContentView(): Int = R.layout.activity_my_like
    /**
     * MyModule is given this activity for both of its arguments.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerMyComponent.builder()
                .appComponent(appComponent)
                .myModule(MyModule(this, this))
                .build()
                .inject(this)
    }


    /**
     * The adapter is bound to the list before the layout manager and divider are applied by the
     * helper extensions.
     */
    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "我的点赞"
        newsAdapter = NewsAdapter()
        newsAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        refreshLayout.schemeColors()
    }


    /**
     * Besides registering listeners, this starts the first load, so the screen fills without a
     * user gesture.
     */
    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        //下拉刷新
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        // 上拉加载
        newsAdapter.setOnLoadMoreListener({
            loadMore()
        },recyclerView)
        // 不感兴趣、关注、点赞
        newsAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.imgLoseInterest -> {
                        loseInterest(position)
                    }
                    // Follow on a top-level item passes position as both parentPosition and
                    // position, so onFollowComplete's non-nested branch reads data[position] for
                    // the same row.
                    R.id.ctvFocus -> {
                        if (GlobalContants.isLogin()){
                            newsAdapter.getItem(position)?.let {
                                // Example: is_gz "0" sends "1", "1" sends "0", and a missing value
                                // sends "1".
                                val isFollow = it.is_gz?.let {
                                    when (it) {
                                        "0" -> "1"
                                        else -> "0"
                                    }
                                } ?: "1"
                                mMyViewModel.follow(position, position, GlobalContants.getUserId(), it.user_id, isFollow)
                            }
                        }else{
                            // Not logged in: no request is sent; the login screen opens with slide
                            // animations.
                            RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                        }
                    }
                    // Like sends the item's id together with the toggled user_digg flag, computed
                    // the same way as the follow flag.
                    R.id.tvLike -> {
                        if (GlobalContants.isLogin()) {
                            newsAdapter.getItem(position)?.let {
                                val isLike = it.user_digg?.let {
                                    when (it) {
                                        "0" -> "1"
                                        else -> "0"
                                    }
                                } ?: "1"
                                mMyViewModel.like(position, GlobalContants.getUserId(), it.id, isLike)
                            }
                        }else{
                            RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                        }
                    }
                    R.id.imgShare -> {
                        // The first atlas image is used as the share picture, or an empty string
                        // if the item has no images.
                        val temp = adapter.data[position] as NewsBean
                        var url = if (temp.atlas.isNotEmpty()) temp.atlas[0] else ""
                        ShareTools().share(mContext, temp.share_url, temp.share_title, temp.share_content, url, R.mipmap.ic_launcher)
                    }
                }
            }
        })
        // The layout is measured and refreshing is set before the delayed call, so the spinner is
        // already showing during the 800 ms wait.
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({
            refresh()
        }, 800)
    }
    /**
     * Load-more is disabled so a page append cannot overlap a reload; onRefreshComplete or
     * onFailed turns it back on.
     */
    private fun refresh() {
        newsAdapter.setEnableLoadMore(false)
        mMyViewModel.refresh("portal_like",GlobalContants.getUserId())
    }

    /**
     * The refresh gesture is disabled during paging; onLoadMoreComplete or onFailed turns it back
     * on.
     */
    private fun loadMore() {
        refreshLayout?.isEnabled = false
        mMyViewModel.loadMore("portal_like",GlobalContants.getUserId())
    }


    /**
     * A null list keeps the current data, while an empty list replaces it. In both cases the empty
     * view appears if nothing is left to show.
     */
    override fun onRefreshComplete(t: List<NewsBean>?) {
        refreshLayout?.isRefreshing = false
        newsAdapter.setEnableLoadMore(true)
        t?.let {
            newsAdapter.clearState()
            newsAdapter.setNewData(it)
        }
        if (newsAdapter.data.isEmpty()){
            newsAdapter.setEmptyView(StateViewUtil.getEmptyView(mContext,"您还没喜欢过文章/动态"))
        }
    }


    /**
     * A null or empty page is taken as the end of the list, so load-more stops asking; otherwise
     * the page is appended.
     */
    override fun onLoadMoreComplete(t: List<NewsBean>?) {
        refreshLayout?.isEnabled = true
        if (t == null || t.isEmpty()) {
            newsAdapter.loadMoreEnd()
        } else {
            newsAdapter.addData(t)
            newsAdapter.loadMoreComplete()
        }
    }

    /**
     * Called by the adapter for a user inside item parentPosition's nested user list; an
     * out-of-range position does nothing because of getOrNull.
     */
    override fun onFollow(parentPosition: Int, position: Int, isGz: String?) {
        newsAdapter.getItem(parentPosition)?.user?.getOrNull(position)?.let {
            if (GlobalContants.isLogin()){
                val isFollow = it.is_gz?.let {
                    when (it) {
                        "0" -> "1"
                        else -> "0"
                    }
                } ?: "1"
                mMyViewModel.follow(parentPosition, position, GlobalContants.getUserId(), newsAdapter.getItem(parentPosition)!!.user[position].id, isFollow)
            }else{
                RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
            }
        }
    }

    //加载失败信息
    override fun onFailed(code: Int, errorMsg: String?) {
        refreshLayout?.apply {
            isEnabled = true
            if (isRefreshing) {
                isRefreshing = false
            }
        }
        newsAdapter.setEnableLoadMore(true)
        if (newsAdapter.isLoading) {
            newsAdapter.loadMoreFail()
        }
    }

    /**
     * For a view type other than 6, the flag of data[position] is flipped and the whole list
     * redraws. Otherwise the nested user's flag is flipped and only its visible row is updated in
     * place.
     */
    override fun onFollowComplete(parentPosition: Int, position: Int) {
        if (newsAdapter.getItemViewType(parentPosition) != 6) {
            val isFollow = newsAdapter.data[position].is_gz?.let {
                when (it) {
                    "0" -> "1"
                    else -> "0"
                }
            } ?: "1"
            newsAdapter.data[position].is_gz = isFollow
            newsAdapter.notifyDataSetChanged()
        } else {
            // Example: a nested user with is_gz "0" becomes "1", and its button reads "已关注" and is
            // checked.
            val isGz = newsAdapter.data[parentPosition].user[position].is_gz
            val isFollow = isGz?.let {
                when (it) {
                    "0" -> "1"
                    else -> "0"
                }
            } ?: "1"
            newsAdapter.data[parentPosition].user[position].is_gz = isFollow
            val HeaderRecyclerView: RecyclerView? = newsAdapter.getViewByPosition(parentPosition, R.id.recyclerView) as? RecyclerView
            // If the nested row is off screen, holder is null and only the data changes; the row
            // picks up the new flag when it is bound again.
            var holder: BaseViewHolder? = HeaderRecyclerView?.findViewHolderForAdapterPosition(position) as? BaseViewHolder
            holder?.setText(R.id.ctvFocus, if ("1" == isFollow) "已关注" else "+  关注")?.setChecked(R.id.ctvFocus, "1" == isFollow)
        }

    }

    /**
     * Shows the error message from the failed follow; the local flag is left unchanged.
     */
    override fun onFollowFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    override fun onLikeComplete(position: Int) {
        // 点赞文章 取消点赞文章，prise操作
        var prise = newsAdapter.data[position].user_digg?.let {
            when (it) {
                "0" -> "1"
                else -> "0"
            }
        } ?: "1"

        // Example: user_digg "0" gives 1, "5" gives 4, and null gives "1"; parseInt throws if
        // user_digg is not a number.
        val count = newsAdapter.data[position].user_digg?.let {
            when (it) {
                "0" -> (Integer.parseInt(newsAdapter.data[position].user_digg) + 1)
                else -> Integer.parseInt(newsAdapter.data[position].user_digg) - 1
            }
        } ?: "1"
        newsAdapter.data[position].user_digg = prise
        newsAdapter.data[position].user_digg = count.toString()
        // Only the liked row is redrawn, unlike the full redraw after a top-level follow.
        newsAdapter.notifyItemChanged(position)

    }

    /**
     * Shows the error message from the failed like; the local data is left unchanged.
     */
    override fun onLikeFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    private fun loseInterest(position: Int) {

    }
}
