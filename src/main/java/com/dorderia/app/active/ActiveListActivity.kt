/*
 * Shows a full-screen, paged list of NewActionBean items with pull-to-refresh and load-more on
 * scroll. Dagger builds the injected view model with this activity as its view. The activity asks
 * the view model for data through refresh and loadMore, and results come back through
 * onRefreshSuccess, onLoadmoreSuccess or onFailed. While one kind of request is running, the other
 * gesture is switched off: refresh disables load-more, load-more disables the swipe layout, and
 * every callback turns it back on.
 */
package com.dorderia.app.active

import android.support.v4.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorderia.app.R
import com.dorderia.app.active.adapter.ActiveListAdapter
import com.dorderia.app.active.di.list.ActiveListModule
import com.dorderia.app.active.di.list.ActiveListView
import com.dorderia.app.active.di.list.ActiveListViewModel
import com.dorderia.app.active.di.list.DaggerActiveListComponent
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewActionBean
import com.brasabex.lib_common.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_active_list.*

import javax.inject.Inject

@Route(path = "/module_model/module_active_list_activity")
class ActiveListActivity : BaseActivity(), ActiveListView {
    override fun getContentView(): Int =
        R.layout.activity_active_list
    @Inject
    lateinit var mActiveListViewModel: ActiveListViewModel
    lateinit var mActiveListAdapter: ActiveListAdapter

    override fun componentInject(appComponent: AppComponent?) {
        DaggerActiveListComponent.builder()
            .appComponent(appComponent)
            .activeListModule(ActiveListModule(this, this, true))
            .build().inject(this)
    }

    override fun initView() {
        tvTitle.text = "活动"
        mActiveListAdapter = ActiveListAdapter()
        mActiveListAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        refreshLayout.schemeColors()
        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })
        mActiveListAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadMore()
            }
        }, recyclerView)
        // The layout is measured first so that setting isRefreshing shows the spinner before the
        // first layout pass.
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        // The first load starts 800 ms later, while the spinner is already showing.
        refreshLayout.postDelayed({
            refresh()
        }, 800)
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun refresh() {
        // Load-more is turned off while a refresh is running, so the two requests never mix pages;
        // onRefreshSuccess or onFailed turns it back on.
        mActiveListAdapter?.let {
            mActiveListAdapter.setEnableLoadMore(false)
        }
        // All six arguments are null here.
        mActiveListViewModel.refresh(null, null, null, null, null, null)
    }

    private fun loadMore() {
        // Swiping is turned off during a page load, so a refresh cannot replace the data halfway
        // through.
        refreshLayout?.let {
            refreshLayout.isEnabled = false
        }
        mActiveListViewModel.loadMore(null, null, null, null, null, null)
    }

    /**
     * A null list still stops the spinner and leaves the current rows in place.
     */
    override fun onRefreshSuccess(list: MutableList<NewActionBean>?) {
        refreshLayout?.isRefreshing = false
        mActiveListAdapter.setEnableLoadMore(true)
        list?.let { mActiveListAdapter.setNewData(it) }
    }

    override fun onLoadmoreSuccess(list: MutableList<NewActionBean>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page, for example 0 items, calls loadMoreEnd and stops paging; otherwise
        // the rows are appended and the footer is reset.
        if (list.isNullOrEmpty()) {
            mActiveListAdapter.loadMoreEnd()
        } else {
            mActiveListAdapter.addData(list)
            mActiveListAdapter.loadMoreComplete()
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        refreshLayout?.isEnabled = true
        refreshLayout?.isRefreshing = false
        mActiveListAdapter.setEnableLoadMore(true)
        // loadMoreFail is only called when a page load was running, so a failed refresh leaves the
        // footer alone.
        if (mActiveListAdapter.isLoading) mActiveListAdapter.loadMoreFail()
    }
}
