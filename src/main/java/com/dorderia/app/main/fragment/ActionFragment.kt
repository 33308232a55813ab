/*
 * Shows a pull-to-refresh, paged list of NewActionBean items that can be filtered. Filter values
 * live in the public fields. refresh and loadMore pass all six of them to the injected view model.
 * Results return through the ActiveListView callbacks, which update the adapter and the refresh
 * layout. Only one request kind runs at a time, because each one disables the other's control
 * until a callback turns it back on.
 */
package com.dorderia.app.main.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.active.di.list.ActiveListModule
import com.dorderia.app.active.di.list.ActiveListView
import com.dorderia.app.active.di.list.ActiveListViewModel
import com.dorderia.app.active.di.list.DaggerActiveListComponent
import com.dorderia.app.dialog.DialogUtil
import com.dorderia.app.main.adapter.ActionAdapter
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewActionBean
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.fragment_tab_action.*
import javax.inject.Inject

@Route(path = "/module_model/module_action_fragment")
class ActionFragment : LazyLoadBaseFragment(), ActiveListView {
    /** 名称 **/
    var name: String? = null
    /**
     * Not documented. Sent unchanged with the other filters on every request.
     */
    var p_num: String? = null
    /** 类型 **/
    var type: String? = null
    /** 是否支付 **/
    var is_pay: String? = null
    /** 是否抽奖 **/
    var is_luck: String? = null
    /** 城市id **/
    var city_id: String? = null

    /**
     * Set by componentInject, which must run before refresh or loadMore reach the view model.
     */
    @Inject
    lateinit var mActiveListViewModel: ActiveListViewModel

    private val mActiveListAdapter: ActionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ActionAdapter()
    }

    /**
     * After a filter choice, the three values are written back and the list reloads from the first
     * page.
     */
    private val mDialogUtil: DialogUtil by lazy(LazyThreadSafetyMode.NONE) {
        DialogUtil(DialogUtil.OnReleationListener { type, is_pay, is_luck ->
            this.type = type
            this.is_pay = is_pay
            this.is_luck = is_luck
            refresh()
        })
    }

    override fun getContentView(): Int {
        return R.layout.fragment_tab_action
    }

    /**
     * Passing this fragment as the view makes the view model's results arrive through the
     * callbacks below.
     */
    override fun componentInject(appComponent: AppComponent?) {
        val mActiveListComponent = DaggerActiveListComponent.builder()
                .appComponent(appComponent)
                .activeListModule(ActiveListModule(this, this, false))
                .build()
        mActiveListComponent.inject(this)
    }

    override fun initView() {
        mActiveListAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration(R.dimen.dp_12)
        refreshLayout.schemeColors()
    }

    override fun initListener() {
        tvFilter.setOnClickListener {
            // Loads the current selections into the dialog so it reopens showing them.
            mDialogUtil.setData(type,is_pay,is_luck)
            mDialogUtil.showRightDialog(mContext)
        }
        cvSearch.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_news_search_activity")
        }
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        mActiveListAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Measures the layout before setting isRefreshing so the spinner can show before any
        // layout pass. The first request then starts 800 ms later.
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({
            refresh()
        }, 800)

    }

    override fun onRefreshSuccess(t: MutableList<NewActionBean>?) {
        refreshLayout?.isRefreshing = false
        // Paging is turned back on only after the first page has arrived. A null list keeps the
        // old rows.
        mActiveListAdapter.setEnableLoadMore(true)
        t?.let {
            mActiveListAdapter.setNewData(t)
        }
    }

    override fun onLoadmoreSuccess(t: MutableList<NewActionBean>?) {
        // Turns pull-to-refresh back on, since loadMore disabled it.
        refreshLayout?.isEnabled = true
        // A null or empty page ends paging. Otherwise the rows are appended and the next page can
        // be requested.
        if (t.isNullOrEmpty()) {
            mActiveListAdapter.loadMoreEnd()
        } else {
            mActiveListAdapter.addData(t)
            mActiveListAdapter.loadMoreComplete()
        }
    }

    /**
     * The failure may come from either request kind, so both controls are restored. loadMoreFail
     * runs only while the adapter is loading.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        refreshLayout?.apply {
            isEnabled = true
            if (isRefreshing) {
                isRefreshing = false
            }
        }
        mActiveListAdapter.apply {
            setEnableLoadMore(true)
            if (isLoading) {
                loadMoreFail()
            }
        }

    }

    fun refresh() {
        // Stops load-more from appending to a list that is about to be replaced.
        mActiveListAdapter.setEnableLoadMore(false)
        mActiveListViewModel.refresh(name, p_num, type, is_pay, is_luck, city_id)
    }

    private fun loadMore() {
        // Blocks pull-to-refresh while a page is loading.
        refreshLayout?.isEnabled = false
        mActiveListViewModel.loadMore(name, p_num, type, is_pay, is_luck, city_id)
    }
}
