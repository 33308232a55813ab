/*
 * Shows a paged two-column grid of goods filtered by the routed id, with pull-to-refresh and
 * load-more. The first request fires on first visibility, after a short delay. Refresh and
 * load-more each call the view model with the user id and this id. The MallView overrides then
 * update the adapter and reset the refresh and load-more states, so each request path locks the
 * other until its result or a failure arrives.
 */
package com.dorderia.app.main.fragment

import android.support.v7.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.main.adapter.MallAdapter
import com.dorderia.app.main.di.mall.DaggerMallComponent
import com.dorderia.app.main.di.mall.MallModule
import com.dorderia.app.main.di.mall.MallView
import com.dorderia.app.main.di.mall.MallViewModel
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.views.StaggeredGridDecoration
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.MyGoods
import com.brasabex.lib_common.utils.ToastUtil
import com.wcl.notchfit.utils.SizeUtils
import kotlinx.android.synthetic.main.fragment_mall.*
import javax.inject.Inject

@Route(path = "/module_model/module_home_mall_fragment")
class MallFragment : LazyLoadBaseFragment(), MallView {

    /**
     * Filled from the "id" argument by the ARouter syringe class; if that argument is absent it
     * stays unset and refresh throws on access.
     */
    @Autowired
    lateinit var id: String

    override fun getContentView(): Int {
        return R.layout.fragment_mall
    }

    @Inject
    lateinit var viewModel: MallViewModel

    lateinit var adapter: MallAdapter
    /**
     * The adapter is lateinit, so it must be assigned here before initListener or any result
     * callback uses it.
     */
    override fun initView() {
        adapter = MallAdapter()
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter.bindToRecyclerView(recyclerView)
        refreshLayout.schemeColors()
        // Adds spacing of 8 dp, converted to pixels for this context.
        recyclerView.addItemDecoration(StaggeredGridDecoration(SizeUtils.dp2px(mContext, 8f)))
    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener { refresh() }
        adapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        // The spinner shows at once, but the first request starts 800 ms later.
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    private fun refresh() {
        // Load-more stays off until onRefreshComplete turns it back on, so a page cannot be
        // appended while the list is being replaced.
        adapter.setEnableLoadMore(false)
        val userId = GlobalContants.getUserId()
        // Only the user id and the routed id are sent; every other filter is null.
        viewModel.refresh(null, userId, null, id, null, null, null, null, null, null)
    }

    private fun loadMore() {
        // Pull-to-refresh is disabled while a page loads and is re-enabled in onLoadMoreComplete
        // or onFailed.
        refreshLayout?.isEnabled = false
        val userId = GlobalContants.getUserId()
        viewModel.loadMore(null, userId, null, id, null, null, null, null, null, null)
    }

    override fun onRefreshComplete(t: List<MyGoods>?) {
        refreshLayout?.isRefreshing = false
        adapter.setEnableLoadMore(true)
        // A null result keeps the current items, and the empty view appears only if the adapter is
        // still empty afterwards.
        t?.let {
            adapter.setNewData(t)
        }
        if (adapter.data.isEmpty()) {
            adapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "暂无该类型商品"))
        }
    }

    override fun onLoadMoreComplete(t: List<MyGoods>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page marks the end of the list; otherwise the items are appended and the
        // next page may load.
        if (t.isNullOrEmpty()) {
            adapter.loadMoreEnd()
        } else {
            adapter.addData(t)
            adapter.loadMoreComplete()
        }
    }

    /**
     * Resets both the refresh and load-more states, because the same callback serves both
     * requests.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        refreshLayout?.isRefreshing = false
        refreshLayout?.isEnabled = true
        adapter.loadMoreFail()
    }

    /**
     * The module receives this fragment twice, and inject assigns viewModel, which every request
     * depends on.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerMallComponent.builder()
                .appComponent(appComponent)
                .mallModule(MallModule(this, this))
                .build()
                .inject(this)
    }
}
