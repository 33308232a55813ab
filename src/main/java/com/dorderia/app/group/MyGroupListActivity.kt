/*
 * Shows a paged list of the current user's groups, with pull-to-refresh and load-more both asking
 * MyGroupViewModel for data keyed by the user id. The two modes are kept apart. refresh turns
 * load-more off, and loadMore turns the swipe layout off. The success and failure callbacks turn
 * back on whatever was disabled. Tapping a row posts the raw NewsCategoryBean on the event bus and
 * closes the screen.
 */
package com.dorderia.app.group

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.group.adapter.GroupTypeListAdapter
import com.dorderia.app.group.di.my_group.DaggerMyGroupComponent
import com.dorderia.app.group.di.my_group.MyGroupModule
import com.dorderia.app.group.di.my_group.MyGroupView
import com.dorderia.app.group.di.my_group.MyGroupViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewsCategoryBean
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_my_group_list.*

@Route(path = "/module_model/module_activity_my_group_list_activity")
class MyGroupListActivity : BaseActivity(), MyGroupView {

    override fun getContentView() = R.layout.activity_my_group_list

    @Inject
    lateinit var mViewModel: MyGroupViewModel

    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupTypeListAdapter()
    }


    override fun componentInject(appComponent: AppComponent?) {
        DaggerMyGroupComponent.builder()
                .appComponent(appComponent)
                .myGroupModule(MyGroupModule(this, this, true))
                .build()
                .inject(this)
    }


    override fun initView() {
        tvTitle.text = "我的圈子"
        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration(R.dimen.dp_16, R.dimen.dp_16)
        refreshLayout.schemeColors()
    }

    override fun initData() {
        // measure first so the refresh indicator can be shown before the first layout pass
        refreshLayout.measure(0, 0)
        // The spinner is shown at once, but the first request waits 800 ms. The spinner is cleared
        // by onRefreshSuccess or onFailed.
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({
            refresh()
        }, 800)
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // The bean itself is posted, not a wrapper event, so subscribers must listen for the
            // NewsCategoryBean type.
            EventBusUtil.post(bean)
            finish()
        }
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        // Fires when the list scrolls to its end; each call requests the next page for the same
        // user.
        mAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
    }

    override fun onRefreshSuccess(t: List<NewsCategoryBean>?) {
        // The safe calls let a callback pass without throwing if the view lookup returns null.
        refreshLayout?.isRefreshing = false
        // Turns back on the load-more that refresh() switched off.
        mAdapter.setEnableLoadMore(true)
        t?.let {
            // A null result leaves the old rows shown. The cast only matches the adapter's generic
            // type.
            mAdapter.setNewData(it as List<Nothing?>)
        }

        if (mAdapter.data.isEmpty()) mAdapter.emptyView = StateViewUtil.getEmptyView(mContext,"暂无数据")
    }

    override fun onLoadmoreSuccess(t: List<NewsCategoryBean>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page means no more data, so loadMoreEnd stops further requests.
        // Otherwise the rows are appended and loadMoreComplete allows the next page.
        if (t.isNullOrEmpty()) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.addData(t as List<Nothing?>)
            mAdapter.loadMoreComplete()
        }
    }

    // One handler serves both paths. It clears a running refresh spinner, re-enables swipe and
    // load-more, and marks a pending page load as failed so the user can retry it.
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        refreshLayout?.isEnabled = true
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.isRefreshing = false
        }
        mAdapter.setEnableLoadMore(true)
        if (mAdapter.isLoading) {
            mAdapter.loadMoreFail()
        }
    }

    private fun refresh() {
        // Off during a reload so reaching the bottom cannot start a page request for a list that
        // is being replaced.
        mAdapter.setEnableLoadMore(false)
        mViewModel.refresh(GlobalContants.getUserId())
    }

    private fun loadMore() {
        // Swipe is off while paging, and onLoadmoreSuccess or onFailed turns it back on.
        refreshLayout?.isEnabled = false
        mViewModel.loadmore(GlobalContants.getUserId())
    }
}
