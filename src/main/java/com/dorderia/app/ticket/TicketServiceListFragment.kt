/*
 * Shows the same paged ticket service list as the activity, but inside a fragment that loads
 * lazily. It has no title or back button, and it finds its views by id through requireView each
 * time it needs them. The first refresh waits for onFragmentFirstVisible instead of starting in
 * initView, so an unseen fragment makes no request. Refresh and load-more block each other the
 * same way: refresh turns off paging, loadMore turns off swipe refresh, and the model's callbacks
 * restore whichever was blocked.
 */
package com.dorderia.app.ticket

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.ticket.adapter.TicketServiceListAdapter
import com.dorderia.app.ticket.di.ticket_list.DaggerTicketServiceListComponent
import com.dorderia.app.ticket.di.ticket_list.TicketServiceListModel
import com.dorderia.app.ticket.di.ticket_list.TicketServiceListModule
import com.dorderia.app.ticket.di.ticket_list.TicketServiceListView
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.TicketServiceBean

import javax.inject.Inject

@Route(path = "/module_model/module_ticket_service_list_fragment")
class TicketServiceListFragment : LazyLoadBaseFragment(), TicketServiceListView {
    /**
     * Filled by componentInject. refresh and loadMore call into it, so injection must finish
     * before the first visible callback triggers refresh.
     */
    @Inject
    lateinit var mTikcetServiceListViewModel: TicketServiceListModel
    /**
     * Set in initView. The callbacks read its data to decide on the empty view.
     */
    lateinit var mTicketServiceListAdapter: TicketServiceListAdapter
    override fun getContentView(): Int = R.layout.refresh_layout

    /**
     * Same component setup as the activity, except the module's third argument is false.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerTicketServiceListComponent.builder()
            .appComponent(appComponent)
            .ticketServiceListModule(TicketServiceListModule(this, this, false))
            .build()
            .inject(this)
    }

    /**
     * Runs only on the first time the fragment is visible. The spinner is shown, after the measure
     * that lets it appear before layout, and refresh follows 800 ms later.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        val refreshLayout =requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).postDelayed({
            refresh()
        }, 800)
    }

    /**
     * Wires the adapter, layout manager, refresh colors and both listeners. No request is made
     * here.
     */
    override fun initView() {
        mTicketServiceListAdapter = TicketServiceListAdapter()
        mTicketServiceListAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).linearLayoutManager()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).schemeColors()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refresh() }
        mTicketServiceListAdapter.setOnLoadMoreListener({ loadMore() }, requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    /**
     * Hides the spinner and turns paging back on. A null list keeps the current rows, and the
     * empty view is added only if the adapter then holds none.
     */
    override fun onRefreshSuccess(t: List<TicketServiceBean>?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
        mTicketServiceListAdapter?.setEnableLoadMore(true)
        t?.let {
            mTicketServiceListAdapter.setNewData(it)
        }
        if (mTicketServiceListAdapter.data.isEmpty()) {
            mTicketServiceListAdapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "还没有新的票务活动"))
        }
    }

    /**
     * Turns swipe refresh back on after loadMore turned it off. A null or empty page marks the end
     * of paging, and any other page is appended so scrolling can load again.
     */
    override fun onLoadmoreSuccess(t: List<TicketServiceBean>?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.setEnabled(true)
        if (t.isNullOrEmpty()) {
            mTicketServiceListAdapter.loadMoreEnd()
        } else {
            mTicketServiceListAdapter.addData(t)
            mTicketServiceListAdapter.loadMoreComplete()
        }
    }

    /**
     * A showing spinner means the refresh failed, so only paging is turned back on. Otherwise a
     * page load failed, so swipe refresh is turned back on and the adapter shows its load failure.
     * Existing rows stay in both cases.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout.isRefreshing = false
            mTicketServiceListAdapter?.setEnableLoadMore(true)
        } else {
            refreshLayout?.setEnabled(true)
            mTicketServiceListAdapter?.loadMoreFail()
        }
    }

    private fun refresh() {
        // Paging stays off until onRefreshSuccess or onFailed turns it back on.
        mTicketServiceListAdapter?.setEnableLoadMore(false)
        mTikcetServiceListViewModel.refresh()
    }

    private fun loadMore() {
        // Blocks swipe refresh until the page result or failure arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.setEnabled(false)
        mTikcetServiceListViewModel.loadMore()
    }
}
