/*
 * Shows the signed-in user's comments as a paged list, with pull-to-refresh and load-more backed
 * by the injected view model, which reports back through the MyView callbacks. initView creates
 * the adapter and binds it to the list. initListener wires the triggers and starts the first
 * refresh. refresh and loadMore each lock out the other trigger until their completion callback
 * unlocks it, so a page request and a full reload never overlap. After a refresh leaves the
 * adapter with no rows, an empty-state view takes the list's place.
 */
package com.dorderia.app.my.commend

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.di.DaggerMyComponent
import com.dorderia.app.my.di.MyModule
import com.dorderia.app.my.di.MyView
import com.dorderia.app.my.di.MyViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewsBean
import kotlinx.android.synthetic.main.activity_my_commend.*
import javax.inject.Inject

/**
 * 我的评论页面
 */
@Route(path = "/module_model/module_my_commend_activity")
class MyCommendActivity : BaseActivity(), MyView {
    @Inject
    lateinit var mMyViewModel: MyViewModel
    lateinit var mMyCommendAdapter: MyCommendAdapter
    /**
     * Fills mMyViewModel, so it has to run before refresh or loadMore is called.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerMyComponent.builder().appComponent(appComponent)
            .myModule(MyModule(this, this)).build().inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_my_commend
    }

    override fun initView() {
        tvTitle.text = "我的评论"
        mMyCommendAdapter = MyCommendAdapter()
        mMyCommendAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        refreshLayout.schemeColors()
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        refreshLayout.setOnRefreshListener { refresh() }
        mMyCommendAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
        // Measures the layout up front so the refresh spinner set on the next line can appear
        // before the first layout pass.
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        // The first load starts 800 ms after the listeners are set, while the spinner is already
        // showing.
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    override fun onRefreshComplete(t: MutableList<NewsBean>?) {
        refreshLayout?.isRefreshing = false
        // Turns load-more back on, which refresh disabled.
        mMyCommendAdapter.setEnableLoadMore(true)
        // A null result keeps the old rows, and the empty check below then looks at whatever the
        // adapter still holds.
        t?.let { mMyCommendAdapter.setNewData(it) }
        if (mMyCommendAdapter.data.isEmpty()) {
            mMyCommendAdapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "您还没评论过文章/动态"))
        }
    }

    override fun onLoadMoreComplete(t: MutableList<NewsBean>?) {
        // Turns pull-to-refresh back on, which loadMore disabled.
        refreshLayout?.isEnabled = true
        // A null or zero-item page marks the end of paging, and no further load-more fires; a page
        // with, say, 10 items is appended and paging continues.
        if (t == null || t.isEmpty()) {
            mMyCommendAdapter.loadMoreEnd()
        } else {
            mMyCommendAdapter.addData(t)
            mMyCommendAdapter.loadMoreComplete()
        }
    }

    override fun onFollowComplete(parentPosition: Int, position: Int) {

    }

    override fun onFollowFailed(code: Int, errorMsg: String?) {

    }

    override fun onLikeComplete(position: Int) {

    }

    override fun onLikeFailed(code: Int, errorMsg: String?) {

    }

    override fun onFailed(code: Int, errorMsg: String?) {

    }


    private fun refresh() {
        mMyCommendAdapter.setEnableLoadMore(false)
        // The same "portal_comment" key and user id go to both refresh and loadMore, so both read
        // the same list.
        mMyViewModel.refresh("portal_comment", GlobalContants.getUserId())
    }

    private fun loadMore() {
        refreshLayout?.isEnabled = false
        mMyViewModel.loadMore("portal_comment", GlobalContants.getUserId())
    }
}
