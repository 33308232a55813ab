/*
 * Shows a paged list of goods for one category id, which is passed in through newInstance's
 * arguments. initView reads the id and binds the adapter to the RecyclerView. The first time the
 * fragment becomes visible, refresh asks the injected MallViewModel for the first page, and
 * scrolling to the end calls loadMore. The MallView overrides then replace or append the adapter's
 * rows and drive its load-more state.
 */
package com.dorderia.app.ticket.fragment

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorderia.app.R
import com.dorderia.app.main.di.mall.DaggerMallComponent
import com.dorderia.app.main.di.mall.MallModule
import com.dorderia.app.main.di.mall.MallView
import com.dorderia.app.main.di.mall.MallViewModel
import com.dorderia.app.ticket.adapter.TicketGoodsAdapter
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.MyGoods
import com.brasabex.lib_common.utils.ToastUtil
import com.trello.rxlifecycle2.LifecycleProvider
import kotlinx.android.synthetic.main.fragment_ticket_goods.*
import javax.inject.Inject

class TicketGoodsFragment : LazyLoadBaseFragment(), MallView {
    companion object {
        /**
         * Stores the id under the "id" key, which initView reads back as the category filter.
         */
        fun newInstance(id: String): TicketGoodsFragment {
            var args = Bundle()
            args.putString("id", id)
            var f = TicketGoodsFragment()
            f.arguments = args
            return f
        }
    }

    /**
     * This is lateinit, so calling refresh or loadMore before componentInject has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: MallViewModel

    /**
     * The lazy delegate uses no locking, so the adapter must first be touched from a single
     * thread.
     */
    private val mAdapter: TicketGoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TicketGoodsAdapter()
    }
    /**
     * Stays null when no "id" argument was given, and is then sent to the view model as null.
     */
    private var categoryId: String? = null

    override fun getContentView(): Int {
        return R.layout.fragment_ticket_goods
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerMallComponent.builder().appComponent(appComponent).mallModule(MallModule(this,this)).build().inject(this)
    }

    override fun initView() {
        categoryId = arguments?.getString("id")
        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
    }

    override fun initListener() {
        // Fires when the list scrolls to its end while load-more is enabled.
        mAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        refresh()
    }

    private fun refresh() {
        // Turning load-more off stops a scroll-triggered loadMore from overlapping the refresh.
        // onRefreshComplete turns it back on.
        mAdapter.setEnableLoadMore(false)
        // Only the fourth argument carries a value; every other filter is passed as null.
        viewModel.refresh(null,null,null,categoryId,null,null,null,null,null,null)
    }

    private fun loadMore() {
        viewModel.loadMore(null,null,null,categoryId,null,null,null,null,null,null)
    }

    override fun onRefreshComplete(t: MutableList<MyGoods>?) {
        mAdapter.setEnableLoadMore(true)
        // A null result keeps the old rows, so the empty view appears only if those rows were
        // already empty.
        t?.let {
            mAdapter.setNewData(t)
        }
        mAdapter.apply {
            if (data.isEmpty()) setEmptyView(StateViewUtil.getEmptyView(mContext,"暂无该类型商品"))
        }
    }

    override fun onLoadMoreComplete(t: MutableList<MyGoods>?) {
        // A null or empty page means there is no more data, and loadMoreEnd stops further
        // requests.
        if (t==null || t.isEmpty()){
            mAdapter.loadMoreEnd()
        }else{
            mAdapter.addData(t)
            mAdapter.loadMoreComplete()
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        // This also runs for a failed refresh, because onFailed does not tell the two cases apart.
        mAdapter.loadMoreFail()
    }
}
