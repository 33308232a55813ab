/*
 * Shows the user's MyPrizeBean entries with pull-to-refresh and paged load-more, fetched through
 * an injected LuckViewModel that answers through the LuckView callbacks. It works like the ticket
 * list: Dagger injection supplies mViewModel, initView builds the adapter, and first visibility
 * shows the spinner and starts a refresh 800 ms later. Refresh and load-more each disable the
 * other's control until a success or failure callback restores it. Both requests are keyed by the
 * tel field of GlobalContants.getUserInfo() rather than by a user id.
 */
package com.dorderia.app.my.ticket.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.ticket.adapter.MyPrizeAdapter
import com.dorderia.app.my.ticket.di.luck.DaggerLuckComponent
import com.dorderia.app.my.ticket.di.luck.LuckModule
import com.dorderia.app.my.ticket.di.luck.LuckView
import com.dorderia.app.my.ticket.di.luck.LuckViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.MyPrizeBean
import com.brasabex.lib_common.utils.ToastUtil
import kotlinx.android.synthetic.main.refresh_layout.*

import javax.inject.Inject

@Route(path = "/module_model/module_ticket_fragment")
class LuckFragment : LazyLoadBaseFragment(), LuckView {

    override fun getContentView(): Int {
        return R.layout.refresh_layout
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerLuckComponent.builder()
                .appComponent(appComponent)
                .luckModule(LuckModule(this, this)).build().inject(this)
    }

    @Inject
    lateinit var mViewModel: LuckViewModel
    lateinit var myTicketAdapter: MyPrizeAdapter

    override fun initView() {
        myTicketAdapter = MyPrizeAdapter()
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
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    private fun refresh() {
        if (myTicketAdapter != null) {
            // Load-more stays off until onRefreshSuccess or onFailed turns it back on.
            myTicketAdapter.isEnableLoadMore = false
        }
        val userInfo = GlobalContants.getUserInfo()
        mViewModel.refresh(userInfo.tel)
    }

    private fun loadMore() {
        // The swipe gesture stays off until onLoadmoreSuccess or onFailed turns it back on.
        refreshLayout?.isEnabled = false
        val userInfo = GlobalContants.getUserInfo()
        mViewModel.loadMore(userInfo.tel)
    }

    override fun onRefreshSuccess(t: List<MyPrizeBean>?) {
        refreshLayout?.isRefreshing = false
        if (myTicketAdapter != null) {
            myTicketAdapter.setEnableLoadMore(true)
        }
        if (t != null) {
            myTicketAdapter.setNewData(t)
        }
        // Because a null result keeps the previous rows, the empty-state view is set only when the
        // adapter already holds no data.
        if (myTicketAdapter.data.isEmpty()) {
            myTicketAdapter.emptyView = StateViewUtil.getEmptyView(mContext, "您还没有抽奖哦")
        }
    }

    override fun onLoadmoreSuccess(t: List<MyPrizeBean>?) {
        refreshLayout?.isEnabled = true
        // Null and empty pages are both treated as the last page, through loadMoreEnd.
        if (t.isNullOrEmpty()) {
            myTicketAdapter.loadMoreEnd()
        } else {
            myTicketAdapter.addData(t)
            myTicketAdapter.loadMoreComplete()
        }
    }

    /**
     * Toasts the message, re-enables swiping and load-more, and stops the spinner. loadMoreFail is
     * called only when a page load was in progress.
     */
    override fun onFailed(errorCode: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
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
