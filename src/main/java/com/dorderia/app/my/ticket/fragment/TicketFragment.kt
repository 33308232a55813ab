/*
 * Shows the current user's tickets in a pull-to-refresh list that loads further pages as the user
 * scrolls. Dagger gives it a TicketViewModel built with this fragment as its TicketView. The
 * fragment calls refresh or loadMore with the user id, and the view model answers through
 * onRefreshSuccess, onLoadmoreSuccess or onFailed. A refresh and a page load never run at once:
 * each one turns the other off, and its callbacks turn it back on.
 */
package com.dorderia.app.my.ticket.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.ticket.adapter.MyTicketAdapter
import com.dorderia.app.my.ticket.di.ticket.DaggerTicketComponent
import com.dorderia.app.my.ticket.di.ticket.TicketModule
import com.dorderia.app.my.ticket.di.ticket.TicketView
import com.dorderia.app.my.ticket.di.ticket.TicketViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.TicketListBean
import com.brasabex.lib_common.utils.ToastUtil
import kotlinx.android.synthetic.main.refresh_layout.*

import javax.inject.Inject

@Route(path = "/module_model/module_ticket_fragment")
class TicketFragment : LazyLoadBaseFragment(), TicketView {
    @Inject
    lateinit var mViewModel: TicketViewModel

    lateinit var myTicketAdapter: MyTicketAdapter

    override fun getContentView() = R.layout.refresh_layout

    /**
     * Must run before any refresh, since mViewModel is lateinit and is only set by inject.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerTicketComponent.builder().appComponent(appComponent)
            .ticketModule(TicketModule(this,this))
            .build().inject(this)
    }


    override fun initView() {
        myTicketAdapter = MyTicketAdapter()
        myTicketAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        refreshLayout.schemeColors()
    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener { refresh() }
        myTicketAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        // The spinner shows at once, but the first request waits 800 ms after the fragment first
        // becomes visible.
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    private fun refresh() {
        // onRefreshSuccess or onFailed turns load-more back on.
        myTicketAdapter.setEnableLoadMore(false)
        mViewModel.refresh(GlobalContants.getUserId())

    }

    private fun loadMore() {
        // Pull-to-refresh stays off while a page loads, until onLoadmoreSuccess or onFailed.
        refreshLayout?.isEnabled = false
        mViewModel.loadMore(GlobalContants.getUserId())

    }

    override fun onRefreshSuccess(t: List<TicketListBean>?) {
        refreshLayout?.isRefreshing = false
        myTicketAdapter.setEnableLoadMore(true)
        // A null result keeps the old rows, so the empty view appears only if the adapter holds no
        // data.
        t?.let { myTicketAdapter.setNewData(it) }
        if (myTicketAdapter.data.isEmpty()) {
            myTicketAdapter.emptyView = StateViewUtil.getEmptyView(
                mContext,
                "还参加过活动"
            )
        }
    }

    override fun onLoadmoreSuccess(t: List<TicketListBean>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page ends paging.
        if (t.isNullOrEmpty()) {
            myTicketAdapter.loadMoreEnd()
        } else {
            myTicketAdapter.addData(t)
            myTicketAdapter.loadMoreComplete()
        }
    }

    override fun onFailed(errorCode: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        refreshLayout?.apply {
            isEnabled = true
            if (isRefreshing) {
                isRefreshing = false
            }
        }
        myTicketAdapter.setEnableLoadMore(true)
        // A failed refresh leaves load-more alone; only an in-flight page load is marked failed.
        if (myTicketAdapter.isLoading) {
            myTicketAdapter.loadMoreFail()
        }
    }
}
