/*
 * Shows the same paged NewActionBean list inside a lazily loading fragment, using the shared
 * refresh_layout views found through the fragment's root view. The flow matches the activity: the
 * injected view model is asked through refresh or loadMore and answers through the ActiveListView
 * callbacks, and each request disables the other gesture until a callback runs. The differences
 * are that the first load waits until the fragment first becomes visible, the module gets false
 * instead of true, and failures show no message.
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
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewActionBean
import kotlinx.android.synthetic.main.refresh_layout.view.*

import javax.inject.Inject

@Route(path = "/module_model/module_active_list_fragment")
class ActiveListFragment : LazyLoadBaseFragment(), ActiveListView {
    override fun getContentView(): Int =
        R.layout.refresh_layout
    @Inject
    lateinit var mActiveListViewModel: ActiveListViewModel
    lateinit var mActiveListAdapter: ActiveListAdapter

    override fun componentInject(appComponent: AppComponent?) {
        DaggerActiveListComponent.builder()
            .appComponent(appComponent)
            .activeListModule(ActiveListModule(this, this, false))
            .build().inject(this)
    }

    /**
     * The first fetch is deferred until the fragment is first shown, so hidden pages load nothing.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // view!! throws if this runs after the fragment's view has been destroyed.
        view!!.refreshLayout.measure(0, 0)
        view!!.refreshLayout.isRefreshing = true
        view!!.refreshLayout.postDelayed({
            refresh()
        }, 800)
    }

    override fun initView() {
        mActiveListAdapter = ActiveListAdapter()
        mActiveListAdapter.bindToRecyclerView(view!!.recyclerView)
        view!!.recyclerView.linearLayoutManager()
        view!!.refreshLayout.schemeColors()
        view!!.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })
        mActiveListAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadMore()
            }
        }, view!!.recyclerView)
    }

    private fun refresh() {
        // Load-more stays off until the refresh result or failure arrives.
        mActiveListAdapter?.let {
            mActiveListAdapter.setEnableLoadMore(false)
        }
        mActiveListViewModel.refresh(null, null, null, null, null, null)
    }

    private fun loadMore() {
        // view!! is forced here, although the callbacks below tolerate a missing view.
        view!!.refreshLayout?.let {
            it.isEnabled = false
        }
        mActiveListViewModel.loadMore(null, null, null, null, null, null)
    }

    override fun onRefreshSuccess(list: MutableList<NewActionBean>?) {
        // Callbacks use view?. so a result that arrives after the view is gone skips the layout
        // updates, but the adapter is still updated.
        view?.refreshLayout?.isRefreshing = false
        mActiveListAdapter.setEnableLoadMore(true)
        list?.let { mActiveListAdapter.setNewData(it) }
    }

    override fun onLoadmoreSuccess(list: MutableList<NewActionBean>?) {
        view?.refreshLayout?.isEnabled = true
        // An empty or null page ends paging; a page with items is appended and the footer is reset
        // for the next load.
        if (list.isNullOrEmpty()) {
            mActiveListAdapter.loadMoreEnd()
        } else {
            mActiveListAdapter.addData(list)
            mActiveListAdapter.loadMoreComplete()
        }
    }

    /**
     * Unlike the activity, nothing is shown to the user; code and errorMsg are ignored, and only
     * the gestures and footer are restored.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        view?.refreshLayout?.isEnabled = true
        view?.refreshLayout?.isRefreshing = false
        mActiveListAdapter.setEnableLoadMore(true)
        if (mActiveListAdapter.isLoading) mActiveListAdapter.loadMoreFail()
    }
}
