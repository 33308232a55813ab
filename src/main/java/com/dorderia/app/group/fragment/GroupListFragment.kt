/*
 * Shows a paged, pull-to-refresh list of groups for the id passed in the fragment arguments, and
 * lets a logged-in user join a group from a row. A view model injected through a Dagger component
 * does the requests and reports back through the GroupListView callbacks this class implements.
 * Refresh and load-more are kept apart: a refresh turns load-more off, and a load-more turns the
 * swipe layout off, until a result or failure turns them back on. A LoginEvent reloads the list,
 * using the EventBus registration made in initView and dropped in onDestroyView.
 */
package com.dorderia.app.group.fragment

import android.os.Bundle
import com.dorderia.app.R
import com.dorderia.app.group.adapter.GroupListAdapter
import com.dorderia.app.group.di.list.DaggerGroupListComponent
import com.dorderia.app.group.di.list.GroupListModule
import com.dorderia.app.group.di.list.GroupListView
import com.dorderia.app.group.di.list.GroupListViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.GroupListBean
import com.brasabex.lib_common.entity.event.LoginEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.refresh_layout.*
import org.greenrobot.eventbus.Subscribe

class GroupListFragment : LazyLoadBaseFragment(), GroupListView {

    companion object {
        @JvmStatic
        fun newInstance(id: String): GroupListFragment {
            return GroupListFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    @Inject
    lateinit var mViewModel: GroupListViewModel
    private var id: String? = null
    private val mActiveListAdapter by lazy(LazyThreadSafetyMode.NONE) { GroupListAdapter() }
    /**
     * Holds the tapped group for each join request, keyed by the adapter position at tap time. A
     * second tap on the same position before a reply replaces the earlier entry.
     */
    private val mPendingJoins = HashMap<Int, GroupListBean>()


    override fun getContentView(): Int {
        return R.layout.refresh_layout
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerGroupListComponent
                .builder()
                .appComponent(appComponent)
                .groupListModule(GroupListModule(this, this, false))
                .build()
                .inject(this)
    }


    override fun initView() {
        EventBusUtil.regist(this)
        id = arguments?.getString("id")
        mActiveListAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration(R.dimen.dp_16, R.dimen.dp_16)
        refreshLayout.schemeColors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtil.unregist(this)
    }

    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent) {
        refresh()
    }


    override fun initListener() {
        mActiveListAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(
                        mContext,
                        "/module_model/module_login_activity",
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_normal
                )
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.cvJoin -> {
                    val uid = GlobalContants.getUserId()
                    val bean = mActiveListAdapter.data[i]
                    // The bean is stored before the request so that onAddGroupSuccess can find it
                    // again by id.
                    mPendingJoins[i] = bean
                    mViewModel.addGroup(i, uid, bean.id)
                }
            }

        }

        refreshLayout.setOnRefreshListener {
            refresh()
        }

        mActiveListAdapter.setOnLoadMoreListener(
                { loadMore() }, recyclerView
        )

    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Measures the layout with unspecified sizes before turning on the spinner, then waits 800
        // ms before the first refresh.
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({
            refresh()
        }, 800)
    }


    override fun onRefreshSuccess(t: MutableList<GroupListBean>?) {
        // Safe calls let the result be ignored for views that are already gone.
        refreshLayout?.isRefreshing = false
        mActiveListAdapter.setEnableLoadMore(true)
        // A null list keeps the old rows. The empty view appears whenever the adapter ends up with
        // no rows, for example after a first refresh that returns null.
        t?.let {
            mActiveListAdapter.setNewData(it)
        }
        if (mActiveListAdapter.data.isEmpty()) {
            mActiveListAdapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "暂无数据"))
        }
    }

    override fun onLoadmoreSuccess(t: MutableList<GroupListBean>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page marks the end of paging. Any other page is appended and the next
        // load is allowed.
        if (t != null && t.isNotEmpty()) {
            mActiveListAdapter.addData(t)
            mActiveListAdapter.loadMoreComplete()
        } else
            mActiveListAdapter.loadMoreEnd()
    }


    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        // The same handler serves refresh, load-more and join failures, so it resets both the
        // spinner and the paging state whichever one failed.
        refreshLayout?.let {
            it.isEnabled = true
            if (it.isRefreshing) it.isRefreshing = false
        }
        mActiveListAdapter.setEnableLoadMore(true)
        if (mActiveListAdapter.isLoading) {
            mActiveListAdapter.loadMoreFail()
        }

    }


    private fun refresh() {
        // Turning paging off stops a load-more from starting while the first page is replaced.
        mActiveListAdapter.setEnableLoadMore(false)
        mViewModel.refresh(
                GlobalContants.getUserId(), id
        )
    }

    private fun loadMore() {
        // The swipe layout stays off until onLoadmoreSuccess or onFailed turns it back on.
        refreshLayout?.let { it.isEnabled = false }
        mViewModel.loadMore(GlobalContants.getUserId(), id
        )
    }

    override fun onAddGroupSuccess(position: Int) {
        // position is the index captured at tap time; the group tapped there is looked up again
        // by id, since a refresh may have replaced the data meanwhile.
        val joined = mPendingJoins.remove(position) ?: return
        // Example: a group tapped at position 3 that moved to position 5 after a refresh gets row
        // 5 updated. If it is gone from the list, nothing changes.
        val index = mActiveListAdapter.data.indexOfFirst { it.id == joined.id }
        if (index < 0) return
        val bean = mActiveListAdapter.data[index]
        bean.is_join = "1"
        mActiveListAdapter.notifyItemChanged(index)

    }

}
