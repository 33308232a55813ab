/*
 * Shows the user's TicketListBean items in a RecyclerView with pull-to-refresh and paged
 * load-more, fetched through an injected ActiveViewModel that reports back through the ActiveView
 * callbacks. componentInject must run before refresh or loadMore, since both use mViewModel, and
 * initView must create the adapter before initListener or any callback touches it. The two
 * requests are kept from overlapping: a refresh turns off load-more, a load-more turns off the
 * swipe layout, and the success or failure callbacks turn both back on.
 */
package com.dorderia.app.my.ticket.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.ticket.adapter.MyActiveAdapter
import com.dorderia.app.my.ticket.di.active.ActiveModule
import com.dorderia.app.my.ticket.di.active.ActiveView
import com.dorderia.app.my.ticket.di.active.ActiveViewModel
import com.dorderia.app.my.ticket.di.active.DaggerActiveComponent
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.TicketListBean
import com.brasabex.lib_common.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_active.*

import javax.inject.Inject

@Route(path = "/module_model/module_ticket_fragment")
class ActiveFragment : LazyLoadBaseFragment(),ActiveView{
    override fun onRefreshSuccess(t: List<TicketListBean>?) {
        refreshLayout?.isRefreshing = false
        if (myTicketAdapter != null){
            myTicketAdapter.isEnableLoadMore = true
        }
        if (t!=null){
            myTicketAdapter.setNewData(t)
        }
        // A null result leaves the old rows in place, so the empty view appears only when the list
        // is empty after this step.
        if (myTicketAdapter.data.isEmpty()){
            myTicketAdapter.emptyView = StateViewUtil.getEmptyView(mContext, "还参加过活动")
        }
    }

    override fun onLoadmoreSuccess(t: List<TicketListBean>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page calls loadMoreEnd, which marks the list as finished. Otherwise the
        // rows are appended and loadMoreComplete lets the next scroll to the bottom trigger
        // loadMore again.
        if (t.isNullOrEmpty()) {
            myTicketAdapter.loadMoreEnd()
        } else {
            myTicketAdapter.addData(t)
            myTicketAdapter.loadMoreComplete()
        }
    }

    override fun onFailed(errorCode: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        // Shows the server message first, then shares the control reset with the no-argument
        // overload.
        onFailed()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_active
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerActiveComponent.builder()
                .appComponent(appComponent)
                .activeModule(ActiveModule(this, this)).build().inject(this)
    }

    @Inject
    lateinit var mViewModel: ActiveViewModel
    lateinit var myTicketAdapter: MyActiveAdapter

    override fun initView() {
        myTicketAdapter = MyActiveAdapter()
        myTicketAdapter?.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        refreshLayout.schemeColors()
    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        myTicketAdapter?.setOnLoadMoreListener({ loadMore() }, recyclerView)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Show the refresh indicator right away and start loading after a short delay
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        // The refresh runs 800 ms after the spinner appears and answers through onRefreshSuccess
        // or onFailed.
        refreshLayout.postDelayed({ refresh() }, 800)
    }


    private fun refresh() {
        // This stops a scroll-triggered loadMore from running against the list while it is being
        // replaced.
        if (myTicketAdapter != null){
            myTicketAdapter.isEnableLoadMore = false
        }
        mViewModel.refresh(GlobalContants.getUserId())
    }

    private fun loadMore() {
        // This stops a swipe refresh from replacing the rows while a page is being appended.
        refreshLayout?.isEnabled = false
        mViewModel.loadMore(GlobalContants.getUserId())
    }

    /**
     * Handles a refresh like onRefreshSuccess but never installs the empty view.
     */
    fun onRefreshComplete(t: MutableList<TicketListBean>?) {
        refreshLayout?.isRefreshing = false
        myTicketAdapter?.isEnableLoadMore = true
        if (t != null) {
            myTicketAdapter.setNewData(t)
        }
    }

    fun onLoadMoreComplete(t: MutableList<TicketListBean>?) {
        refreshLayout?.isEnabled = true
        if (t.isNullOrEmpty()) {
            myTicketAdapter.loadMoreEnd()
        } else {
            myTicketAdapter.addData(t)
            myTicketAdapter.loadMoreComplete()
        }
    }

    /**
     * Works after either kind of request. loadMoreFail is called only when a load-more was in
     * progress, so a failed refresh leaves the footer alone.
     */
    fun onFailed() {
        refreshLayout?.apply {
            isEnabled = true
            if (isRefreshing) {
                isRefreshing = false
            }
        }
        myTicketAdapter?.run {
            isEnableLoadMore = true
            if (isLoading) {
                loadMoreFail()
            }
        }
    }

}
