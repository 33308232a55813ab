/*
 * Drives a search screen made of an edit field, a wrapping grid of suggested words and a
 * pull-to-refresh news list, all fed by an injected view model. initData asks the model for the
 * suggested words. Picking a word or pressing the keyboard's search action hides that grid, shows
 * the list and sends the trimmed field text to the model. The model answers through the
 * SearchNewsView callbacks below, which replace or extend the list or show an empty view. Refresh
 * and paging are kept apart: a refresh turns paging off until its result arrives, and paging turns
 * pull-to-refresh off until its result or a failure arrives.
 */
package com.dorderia.app.search

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorderia.app.R
import com.dorderia.app.main.adapter.NewsAdapter
import com.dorderia.app.search.adapters.HotwordAdapter
import com.dorderia.app.search.di.DaggerSearchNewsComponent
import com.dorderia.app.search.di.SearchNewsModule
import com.dorderia.app.search.di.SearchNewsView
import com.dorderia.app.search.di.SearchNewsViewModel
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.HotworDBean
import com.brasabex.lib_common.entity.NewsBean
import com.brasabex.lib_common.utils.StringUtils
import com.brasabex.lib_common.utils.ToastUtil
import javax.inject.Inject

/**
 * Registered with ARouter under this path, so other modules can open the screen by path rather
 * than by class.
 */
@Route(path = "/module_model/module_news_search_activity")
class NewsSearchActivity : BaseActivity(), SearchNewsView {

    /**
     * Set by the inject call in componentInject; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var searchNewViewModel: SearchNewsViewModel

    private lateinit var hotwordAdapter: HotwordAdapter

    private lateinit var newsAdapter: NewsAdapter

    override fun getContentView(): Int {
        return R.layout.activity_news_search
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerSearchNewsComponent
            .builder()
            .appComponent(appComponent)
            .searchNewsModule(SearchNewsModule(this, this))
            .build()
            .inject(this)
    }

    override fun initView() {
        hotwordAdapter = HotwordAdapter()
        // Rows that wrap, so the suggested words flow left to right and continue on new lines,
        // each stretched to its row's height.
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        val hotwordRecyclerView = findViewById<RecyclerView>(R.id.hotwordRecyclerView)
        hotwordRecyclerView.layoutManager = flexboxLayoutManager
        hotwordAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.hotwordRecyclerView))
        newsAdapter = NewsAdapter()
        newsAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout.schemeColors()
    }

    override fun initData() {
        searchNewViewModel.getHotwork("1")
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { refresh() }
        // Paging is tied to the news list; loadMore runs when that list reaches its end while
        // loading more is enabled.
        newsAdapter.setOnLoadMoreListener({ loadMore() }, findViewById(R.id.recyclerView))
        findViewById<EditText>(R.id.etSearch)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // The search action is always consumed, even when nothing is sent, while any
                    // other action returns false so its default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是"搜索"键
                        val etSearch = findViewById<EditText>(R.id.etSearch)
                        // With an empty field no request is made and the suggestion grid stays in
                        // place.
                        if (!StringUtils.isEmpty(etSearch.text.toString())) {
                            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).visibility =
                                View.VISIBLE
                            onRefresh()
                        }
                        return true
                    }
                    return false
                }
            })
        // A child click on a suggestion copies that word's name into the field and then takes the
        // same path as the search key, so the query sent is whatever the field holds.
        hotwordAdapter.setOnItemChildClickListener { adapter, view, position ->
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).visibility =
                View.VISIBLE
            val bean = hotwordAdapter.data[position]
            findViewById<EditText>(R.id.etSearch).text = Editable.Factory.getInstance()
                .newEditable(bean.getName())
            onRefresh()
        }
    }

    /**
     * Whatever list the model returns, null included, is handed straight to the adapter.
     */
    override fun onHotworkSuccess(hotwords: MutableList<HotworDBean>?) {
        hotwordAdapter.setNewData(hotwords)
    }

    /**
     * While results are showing, the grid is GONE, so back restores the suggestions instead of
     * leaving; a second back then finishes the activity.
     */
    override fun onBackPressed() {
        val hotwordRecyclerView = findViewById<RecyclerView>(R.id.hotwordRecyclerView)
        if (hotwordRecyclerView.visibility == View.GONE) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
            hotwordRecyclerView.visibility = View.VISIBLE
        } else {
            finish()
        }
    }

    /**
     * Stops the spinner and turns paging back on after refresh disabled it. A null result keeps
     * the old rows, and the empty view is set only when no rows remain.
     */
    override fun onNewsRefreshSucess(t: MutableList<NewsBean>?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
        newsAdapter.setEnableLoadMore(true)
        if (t != null) {
            newsAdapter.clearState()
            newsAdapter.setNewData(t)
        }
        if (newsAdapter.data.isEmpty()) {
            newsAdapter.setEmptyView(
                StateViewUtil.getEmptyView(mContext, "\u6682\u65e0\u5185\u5bb9")
            )
        }
    }

    /**
     * Re-enables the pull that loadMore disabled. A null or empty page ends paging; otherwise the
     * rows are appended and loadMoreComplete lets the next scroll to the end load again.
     */
    override fun onNewsLoadmoreSucess(t: MutableList<NewsBean>?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isEnabled = true
        if (t == null || t.isEmpty()) {
            newsAdapter.loadMoreEnd()
            return
        }
        newsAdapter.addData(t)
        newsAdapter.loadMoreComplete()
    }

    /**
     * Re-enables pull-to-refresh and stops any spinner. With no rows the list shows the empty
     * view; with rows the paging footer is marked as failed.
     */
    override fun onNewsFailed(code: Int, errorMsg: String?) {
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout?.let {
            it.isEnabled = true
            if (it.isRefreshing) {
                it.isRefreshing = false
            }
        }
        if (newsAdapter.data.isEmpty()) {
            newsAdapter.setEmptyView(
                StateViewUtil.getEmptyView(mContext, "\u6682\u65e0\u5185\u5bb9")
            )
        }
        newsAdapter?.let {
            if (it.data.isEmpty()) {
                it.setEmptyView(
                    StateViewUtil.getEmptyView(mContext, "\u6682\u65e0\u5185\u5bb9")
                )
            } else {
                it.loadMoreFail()
            }
        }
    }

    override fun onHotworkFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * Used for searches the user starts from the field or the grid: the spinner is turned on by
     * hand, while the pull listener calls refresh directly because the layout is already showing
     * its own spinner.
     */
    private fun onRefresh() {
        findViewById<RecyclerView>(R.id.hotwordRecyclerView).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        refresh()
    }

    /**
     * Paging is switched off so a page load cannot overlap the new first page; onNewsRefreshSucess
     * switches it back on.
     */
    private fun refresh() {
        newsAdapter.setEnableLoadMore(false)
        val query = findViewById<EditText>(R.id.etSearch)
            .text.toString()
        searchNewViewModel.refresh(query.trim())
    }

    /**
     * Pull-to-refresh is blocked while a page loads. The query is read from the field again, so
     * any edit made since the last search changes the query used for the next page.
     */
    private fun loadMore() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isEnabled = false
        val query = findViewById<EditText>(R.id.etSearch)
            .text.toString()
        searchNewViewModel.loadMore(query.trim())
    }

}
