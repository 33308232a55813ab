/*
 * Lists a group's members with pull-to-refresh and paging, for the group whose id arrives in the
 * launch intent. refresh and loadMore pass groupId to mViewModel, which replies through
 * onRefreshSuccess, onLoadmoreSuccess or onFailed. The two actions are kept apart: refreshing
 * turns paging off, paging turns pull-to-refresh off, and each reply turns the other one back on.
 */
package com.dorderia.app.group

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.group.adapter.GroupMemberAdapter
import com.dorderia.app.group.di.group_member.DaggerGroupMemberListComponent
import com.dorderia.app.group.di.group_member.GroupMemberListModule
import com.dorderia.app.group.di.group_member.GroupMemberListView
import com.dorderia.app.group.di.group_member.GroupMemberListViewModel
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.GroupMemberBean
import com.brasabex.lib_common.utils.ToastUtil

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_group_member.*

@Route(path = "/module_model/module_activity_group_member_activity")
class GroupMemberActivity : BaseActivity(), GroupMemberListView {
    // Filled from the "groupId" intent extra by the injector class, and read by refresh and
    // loadMore.
    @Autowired
    lateinit var groupId: String

    @Inject
    lateinit var mViewModel: GroupMemberListViewModel

    // Created on first use on the main thread only, so no locking is needed.
    private val mActiveListAdapter by lazy(LazyThreadSafetyMode.NONE) { GroupMemberAdapter() }

    override fun getContentView(): Int = R.layout.activity_group_member

    override fun componentInject(appComponent: AppComponent?) {
        DaggerGroupMemberListComponent.builder().appComponent(appComponent)
            .groupMemberListModule(GroupMemberListModule(this, this, true))
            .build()
            .inject(this)
    }

    override fun initView() {
        tvTitle.text = "圈子成员"
        mActiveListAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        refreshLayout.schemeColors()
        refreshLayout.setOnRefreshListener { refresh() }
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        mActiveListAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
    }

    // Shows the spinner at once and starts the first refresh 800 ms later.
    override fun initData() {
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    override fun onRefreshSuccess(t: MutableList<GroupMemberBean>?) {

        refreshLayout?.run {
            isRefreshing = false
        }
        mActiveListAdapter.setEnableLoadMore(true)
        // A null list keeps the current rows, while any list, even an empty one, replaces them.
        t?.run {
            mActiveListAdapter.setNewData(this)
        }
        // The empty view is set only when no rows remain after the refresh.
        if (mActiveListAdapter.data.isEmpty()) {
            mActiveListAdapter.emptyView = StateViewUtil.getEmptyView(mContext, "暂无数据")
        }
    }

    override fun onLoadmoreSuccess(t: MutableList<GroupMemberBean>?) {
        refreshLayout?.run {
            isEnabled = true
        }
        // A null or empty page means there is no more data, so paging ends; otherwise the rows are
        // appended and the next page may be requested.
        if (t.isNullOrEmpty()) {
            mActiveListAdapter.loadMoreEnd()
        } else {
            mActiveListAdapter.addData(t!!)
            mActiveListAdapter.loadMoreComplete()
        }


    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)

        // Whichever request failed, both controls are restored: the spinner stops, paging is
        // turned back on, and a pending page load is marked failed.
        refreshLayout?.run {
            isEnabled = true
            if (isRefreshing)
                isRefreshing = false
        }
        mActiveListAdapter.run {
            setEnableLoadMore(true)
            if (isLoading) {
                loadMoreFail()
            }
        }

    }

    private fun refresh() {
        // Paging is off while a refresh runs, so a page load cannot append to a list that is about
        // to be replaced.
        mActiveListAdapter.setEnableLoadMore(false)
        mViewModel.refresh(groupId)
    }

    private fun loadMore() {
        refreshLayout?.run {
            isEnabled = false
        }
        mViewModel.loadMore(groupId)
    }
}
