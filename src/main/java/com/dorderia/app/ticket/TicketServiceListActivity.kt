/*
 * Shows a ticket service list in a RecyclerView, with swipe-to-refresh and paging on scroll. Both
 * user actions go to the injected model through refresh and loadMore, and the model reports back
 * through the TicketServiceListView callbacks onRefreshSuccess, onLoadmoreSuccess and onFailed.
 * The two request kinds are kept apart: refresh turns off paging, and loadMore turns off swipe
 * refresh. Each callback turns the blocked control back on. The first refresh starts from initView
 * with its spinner already showing.
 */
package com.dorderia.app.ticket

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
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.TicketServiceBean
import kotlinx.android.synthetic.main.activity_ticket_service_list.*

import javax.inject.Inject

@Route(path = "/module_model/module_ticket_service_list_activity")
class TicketServiceListActivity : BaseActivity(), TicketServiceListView {

    /**
     * Filled by componentInject. refresh and loadMore both call into it, so injection must finish
     * before the delayed first refresh in initView runs.
     */
    @Inject
    lateinit var mTikcetServiceListViewModel: TicketServiceListModel
    /**
     * Set in initView. Its data is the only list shown, so the empty check in onRefreshSuccess
     * reads from it.
     */
    lateinit var mTicketServiceListAdapter: TicketServiceListAdapter

    override fun getContentView(): Int = R.layout.activity_ticket_service_list

    override fun componentInject(appComponent: AppComponent?) {
        DaggerTicketServiceListComponent.builder()
            .appComponent(appComponent)
            .ticketServiceListModule(TicketServiceListModule(this, this, true))
            .build()
            .inject(this)
    }

    override fun initView() {
        tvTitle.text = "票务"
        mTicketServiceListAdapter = TicketServiceListAdapter()
        mTicketServiceListAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        refreshLayout.schemeColors()
        refreshLayout.setOnRefreshListener { refresh() }
        mTicketServiceListAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
        // Measuring first lets the refresh indicator show before the view has gone through a
        // layout pass.
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        // The first load starts 800 ms later, through the same refresh path a swipe uses.
        refreshLayout.postDelayed({
            refresh()
        }, 800)
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
    }

    /**
     * A null list keeps the current rows and replaces nothing. The empty view is added only when
     * the adapter then holds no rows. For example, a null result on the first load leaves 0 rows,
     * so the empty view shows.
     */
    override fun onRefreshSuccess(t: List<TicketServiceBean>?) {
        refreshLayout?.isRefreshing = false
        mTicketServiceListAdapter?.setEnableLoadMore(true)
        t?.let {
            mTicketServiceListAdapter.setNewData(it)
        }
        if (mTicketServiceListAdapter.data.isEmpty()) {
            mTicketServiceListAdapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "还没有新的票务活动"))
        }
    }

    /**
     * Swipe refresh is turned back on because loadMore turned it off. A null or empty page ends
     * paging, and any other page is appended so the next scroll can ask again.
     */
    override fun onLoadmoreSuccess(t: List<TicketServiceBean>?) {
        refreshLayout?.setEnabled(true)
        if (t.isNullOrEmpty()) {
            mTicketServiceListAdapter.loadMoreEnd()
        } else {
            mTicketServiceListAdapter.addData(t)
            mTicketServiceListAdapter.loadMoreComplete()
        }
    }

    /**
     * The showing spinner tells which request failed. If it is showing, a refresh failed, so
     * paging is turned back on. If not, a page load failed, so swipe refresh is turned back on and
     * paging shows its failed state. Rows already shown are kept in both cases.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.isRefreshing = false
            mTicketServiceListAdapter?.setEnableLoadMore(true)
        } else {
            refreshLayout?.setEnabled(true)
            mTicketServiceListAdapter?.loadMoreFail()
        }
    }

    private fun refresh() {
        // Paging is switched off while refreshing and switched back on in onRefreshSuccess or
        // onFailed.
        mTicketServiceListAdapter?.setEnableLoadMore(false)
        mTikcetServiceListViewModel.refresh()
    }

    private fun loadMore() {
        // Blocks swipe refresh while a page loads, until onLoadmoreSuccess or onFailed turns it
        // back on.
        refreshLayout?.setEnabled(false)
        mTikcetServiceListViewModel.loadMore()
    }
}
