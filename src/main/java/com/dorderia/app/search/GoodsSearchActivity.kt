/*
 * Shows a goods search screen. The saved search history is shown first. Submitting a keyword from
 * the keyboard, or tapping a history entry, asks the injected view model for the first page of
 * results. The view model answers through onRefreshComplete, onLoadMoreComplete or onFailed. These
 * replace the history list with a two-column staggered grid and restore the pull-to-refresh and
 * paging states. History is read and written under the "goods_history" key through SearchUtil.
 */
package com.dorderia.app.search

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorderia.app.R
import com.dorderia.app.main.adapter.MallAdapter
import com.dorderia.app.search.adapters.SearchAdapter
import com.dorderia.app.search.di.goods.DaggerGoodsSearchComponent
import com.dorderia.app.search.di.goods.GoodsSearchModule
import com.dorderia.app.search.di.goods.GoodsSearchView
import com.dorderia.app.search.di.goods.GoodsSearchViewModel
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.SearchUtil
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.views.StaggeredGridDecoration
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.MyGoods
import com.brasabex.lib_common.utils.StringUtils
import com.wcl.notchfit.utils.SizeUtils
import kotlinx.android.synthetic.main.activity_goods_search.*

import javax.inject.Inject

@Route(path = "/module_model/module_goods_search_activity")
class GoodsSearchActivity: BaseActivity(), GoodsSearchView {
    override fun getContentView(): Int = R.layout.activity_goods_search
    @Inject
    lateinit var searchNewViewModel: GoodsSearchViewModel

    private lateinit var adapter: MallAdapter
    private lateinit var searchAdapter: SearchAdapter
    /**
     * Builds the Dagger component and fills searchNewViewModel. The activity is passed twice to
     * GoodsSearchModule, so the view model's results come back to the GoodsSearchView methods
     * below.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerGoodsSearchComponent.builder()
            .appComponent(appComponent)
            .goodsSearchModule(GoodsSearchModule(this, this@GoodsSearchActivity))
            .build()
            .inject(this)
    }

    override fun initView() {
        adapter = MallAdapter()
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter.bindToRecyclerView(recyclerView)
        refreshLayout.schemeColors()
        recyclerView.addItemDecoration(StaggeredGridDecoration(SizeUtils.dp2px(mContext, 8f)))
        searchAdapter = SearchAdapter()
        hotwordRecyclerView.layoutManager = LinearLayoutManager(mContext)
        searchAdapter.bindToRecyclerView(hotwordRecyclerView)
        searchAdapter.setOnItemChildClickListener(object: BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when (view.id) {
                    R.id.imgRemove -> {
                        // The key is read before remove(), because removing shifts later entries
                        // down, so data[position] would then name the next entry.
                        val searchKey = searchAdapter.data [position]
                        searchAdapter.remove(position);
                        SearchUtil.removeSearchHistory("goods_history",searchKey)
                    }

                    R.id.flRoot -> {
                        // Copying the entry into the field is needed because refresh() reads its
                        // query from etSearch, not from the tapped row.
                        etSearch.text = Editable.Factory.getInstance().newEditable(searchAdapter.data[position])
                        refresh()
                    }
                }
            }

        })
        searchAdapter.setNewData(SearchUtil.getSearchHistory("goods_history"))


        val footerView = layoutInflater.inflate( R.layout.item_remove_key, null)
        searchAdapter.addFooterView(footerView)
        footerView.setOnClickListener {
            // Clears the shown list in place and redraws it, then clears the stored history so it
            // stays empty on the next visit.
            searchAdapter.data.clear()
            searchAdapter.notifyDataSetChanged()
            SearchUtil.clearSearchHistory("goods_history")

        }


    }

    override fun initListener() {
        tv_cancel.setOnClickListener {
            finish()
        }
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        adapter.setOnLoadMoreListener({
            loadMore()
        }, recyclerView)
        etSearch.setOnEditorActionListener(object:TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // When the text is empty the search action is still consumed by returning
                    // true, but nothing is saved or fetched.
                    if (!StringUtils.isEmpty(etSearch.text.toString())){
                        SearchUtil.saveSearchHistory("goods_history",etSearch.text.toString())
                        // The history is re-read after saving so the new keyword appears in the
                        // list when the user goes back to it.
                        searchAdapter.setNewData(SearchUtil.getSearchHistory("goods_history"))
                        refresh()
                    }
                    return true
                }
                return false
            }
        })
    }

    override fun onBackPressed() {
        // While results are showing, the history list is GONE, so Back returns to the history
        // instead of closing the screen.
        if(hotwordRecyclerView.visibility==View.GONE){
            recyclerView.visibility=View.GONE
            hotwordRecyclerView.visibility=View.VISIBLE
        } else{
            finish()
        }
    }

    private fun refresh() {
        // Load-more stays off until onRefreshComplete turns it back on, so a page fetch cannot
        // overlap the first-page fetch.
        adapter.setEnableLoadMore(false)
        // Only the keyword and the user id are sent. The eight remaining filter arguments are
        // always null here.
        searchNewViewModel.refresh(etSearch.text.toString(), GlobalContants.getUserId(),null,null,null,null,null,
                null,null,null)
    }

    private fun loadMore() {
        // Pull-to-refresh stays off while a page is loading. onLoadMoreComplete or onFailed turns
        // it back on.
        refreshLayout?.isEnabled = false
        searchNewViewModel.loadMore(etSearch.text.toString(), GlobalContants.getUserId(),null,null,null,null,null,
                null,null,null)
    }

    override fun onRefreshComplete(t: List<MyGoods>?) {
        hotwordRecyclerView.visibility=View.GONE
        recyclerView.visibility=View.VISIBLE
        refreshLayout?.isRefreshing = false
        adapter.setEnableLoadMore(true)
        // A null list keeps the previous results. If the adapter is still empty afterwards, for
        // example when the first search returns null or an empty list, the empty view is shown.
        t?.let { adapter.setNewData(it) }
        if (adapter.data.isEmpty()) adapter.emptyView = StateViewUtil.getEmptyView(mContext,"暂无该类型商品")
    }

    override fun onLoadMoreComplete(t: List<MyGoods>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page ends paging with loadMoreEnd. Any other page is appended after the
        // existing items.
        if (t.isNullOrEmpty()) adapter.loadMoreEnd()
        else {
            adapter.addData(t)
            adapter.loadMoreComplete()
        }
    }

    /**
     * Both spinners are reset so that either kind of request can be retried after a failure.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        refreshLayout?.isRefreshing = false
        refreshLayout?.isEnabled = true
        adapter.loadMoreFail()
        if (!errorMsg.isNullOrEmpty()) Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show()
    }
}
