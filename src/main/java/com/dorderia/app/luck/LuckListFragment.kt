/*
 * Shows the same lottery list inside a lazily loaded fragment using the refresh_layout layout.
 * initListener creates the adapter and wires refresh and load-more, while the first refresh waits
 * until the fragment is first visible. The view model reports back through the LuckListView
 * callbacks, and a refresh and a page load disable each other until the matching callback
 * re-enables them.
 */
package com.dorderia.app.luck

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
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.LuckListBean
import kotlinx.android.synthetic.main.refresh_layout.*

import javax.inject.Inject

@Route(path = "/module_model/module_luck_list_fragment")
class LuckListFragment : LazyLoadBaseFragment(), LuckListView {

    @Inject
    lateinit var mViewModel: LuckListViewModel

    lateinit var myTicketAdapter: LuckListAdapter

    override fun getContentView(): Int = R.layout.refresh_layout

    override fun componentInject(appComponent: AppComponent?) {
        // Unlike the activity, this passes false as the module's third argument.
        DaggerLuckListComponent.builder().appComponent(appComponent)
            .luckListModule(LuckListModule(this, this, false))
            .build().inject(this)
    }

    /**
     * The first request is started on first visibility instead of during setup.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        //第一次进入页面，主动刷新
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    override fun initListener() {
        // The posted refresh reads this lateinit adapter, so initListener must have run before it
        // fires.
        myTicketAdapter = LuckListAdapter()
        myTicketAdapter.bindToRecyclerView(recyclerView)

        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()

        refreshLayout.schemeColors()
        refreshLayout.setOnRefreshListener { refresh() }
        myTicketAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
    }


    private fun refresh() {
        // Paging is paused so a page cannot be added to data that the refresh result will replace.
        myTicketAdapter.setEnableLoadMore(false)
        mViewModel.refresh(GlobalContants.getUserId())
    }

    private fun loadMore() {
        // Pull-to-refresh stays off until onLoadmoreSuccess or onFailed enables it again.
        refreshLayout?.isEnabled = false
        mViewModel.loadMore(GlobalContants.getUserId())

    }

    override fun onRefreshSuccess(t: List<LuckListBean>?) {
        refreshLayout?.isRefreshing = false
        myTicketAdapter?.setEnableLoadMore(true)
        // With a null result the old rows remain, and the empty view is set only when the adapter
        // holds nothing.
        t?.let { myTicketAdapter.setNewData(it) }
        if (myTicketAdapter.data.isEmpty())
            myTicketAdapter.emptyView = StateViewUtil.getEmptyView(mContext, "没有新的抽奖活动")
    }

    override fun onLoadmoreSuccess(t: List<LuckListBean>?) {
        refreshLayout?.isEnabled = true
        // Zero items or null ends paging with loadMoreEnd; any other page is added and paging
        // continues.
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
            // loadMoreFail applies only while a page request is in flight, so a failed refresh
            // leaves the footer alone.
            if (isLoading)
                loadMoreFail()
        }
    }
}
