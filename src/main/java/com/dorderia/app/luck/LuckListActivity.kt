/*
 * Shows a user's lottery list in a pull-to-refresh RecyclerView with paging. initView builds the
 * adapter and list, initListener wires back, refresh and load-more and starts the first refresh,
 * and the view model answers through the LuckListView callbacks. A refresh and a page load lock
 * each other out: starting one disables the other, and the success or failure callback turns it
 * back on.
 */
package com.dorderia.app.luck

import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.luck.adapter.LuckListAdapter
import com.dorderia.app.luck.di.list.DaggerLuckListComponent
import com.dorderia.app.luck.di.list.LuckListModule
import com.dorderia.app.luck.di.list.LuckListView
import com.dorderia.app.luck.di.list.LuckListViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.LuckListBean
import kotlinx.android.synthetic.main.activity_luck_list.*

import javax.inject.Inject

@Route(path = "/module_model/module_luck_list_activity")
class LuckListActivity : BaseActivity(), LuckListView {

    @Inject
    lateinit var mViewModel: LuckListViewModel

    lateinit var myTicketAdapter: LuckListAdapter

    override fun getContentView(): Int = R.layout.activity_luck_list

    override fun componentInject(appComponent: AppComponent?) {
        // The module gets this activity for two parameters plus true; the fragment builds the same
        // component with false.
        DaggerLuckListComponent.builder().appComponent(appComponent).luckListModule(LuckListModule(this, this, true))
            .build().inject(this)
    }

    override fun initView() {
        val tv = findViewById<TextView>(R.id.tvTitle)
        tv.text = "抽奖列表"
        myTicketAdapter = LuckListAdapter()
        // initListener reads this lateinit adapter, so initView has to run first or the access
        // throws.
        myTicketAdapter.bindToRecyclerView(recyclerView)

        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()

        refreshLayout.schemeColors()
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        refreshLayout.setOnRefreshListener { refresh() }
        myTicketAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)

        //第一次进入页面，主动刷新
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    private fun refresh() {
        // Paging is off during a refresh so a page cannot be appended to a list that setNewData is
        // about to replace.
        myTicketAdapter.setEnableLoadMore(false)
        mViewModel.refresh(GlobalContants.getUserId())
    }

    private fun loadMore() {
        // Pull-to-refresh stays disabled until onLoadmoreSuccess or onFailed re-enables it.
        refreshLayout?.isEnabled = false
        mViewModel.loadMore(GlobalContants.getUserId())
    }

    override fun onRefreshSuccess(t: List<LuckListBean>?) {
        refreshLayout?.isRefreshing = false
        myTicketAdapter?.setEnableLoadMore(true)
        // A null result keeps the old rows, so the empty view appears only if the adapter already
        // held nothing.
        t?.let { myTicketAdapter.setNewData(it) }
        if (myTicketAdapter.data.isEmpty())
            myTicketAdapter.emptyView = StateViewUtil.getEmptyView(mContext, "没有新的抽奖活动")
    }

    override fun onLoadmoreSuccess(t: List<LuckListBean>?) {
        refreshLayout?.isEnabled = true
        // A null or zero-item page ends paging through loadMoreEnd; a page of, say, 10 items is
        // appended and paging stays open.
        if (t.isNullOrEmpty()) {
            myTicketAdapter.loadMoreEnd()
        } else {
            myTicketAdapter.addData(t)
            myTicketAdapter.loadMoreComplete()
        }
    }

    override fun onFailed(errorCode: Int, errorMsg: String?) {
        refreshLayout?.isEnabled = true
        if (refreshLayout?.isRefreshing == true)
            refreshLayout?.isRefreshing = false

        myTicketAdapter?.apply {
            setEnableLoadMore(true)
            // The footer is marked failed only when a page request was running, not when a refresh
            // failed.
            if (isLoading)
                loadMoreFail()
        }
    }
}
