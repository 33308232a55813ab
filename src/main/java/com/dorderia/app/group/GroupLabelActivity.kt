/*
 * Shows a pull-to-refresh, paged list of group labels and hands back the one the user taps.
 * initView registers for bus events and binds the adapter, and initData starts the first refresh.
 * refresh and loadMore send `words` to the injected view model, which answers through
 * onRefreshSuccess, onLoadSuccess or onFailed. A refresh turns off load-more and a load-more turns
 * off the refresh gesture, so the callbacks turn the other back on. Tapping an item posts that
 * GroupLabelBean on the event bus and closes the screen, while an AddLabelEvent starts a new
 * refresh.
 */
package com.dorderia.app.group

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.group.adapter.GroupLabelListAdapter
import com.dorderia.app.group.di.group_label.DaggerGroupLabelComponent
import com.dorderia.app.group.di.group_label.GroupLabelModule
import com.dorderia.app.group.di.group_label.GroupLabelView
import com.dorderia.app.group.di.group_label.GroupLabelViewModel
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.GroupLabelBean
import com.brasabex.lib_common.entity.event.AddLabelEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.trello.rxlifecycle2.LifecycleProvider

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_select_group_label.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des 选择圈子标签列表
 */
@Route(path = "/module_model/module_activity_group_label_list_activity")
class GroupLabelActivity : BaseActivity(),GroupLabelView{

    @Inject
    lateinit var mViewModel: GroupLabelViewModel
    private val mActiveListAdapter: GroupLabelListAdapter by lazy(LazyThreadSafetyMode.NONE) { GroupLabelListAdapter() }

    /**
     * Sent unchanged to both refresh and loadmore, and this class never assigns it.
     */
    var words:String?=null
    override fun getContentView(): Int = R.layout.activity_select_group_label

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddLabelEvent(event: AddLabelEvent){
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBusUtil.unregist(this)
    }
    /**
     * 依赖注入
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerGroupLabelComponent
                .builder()
                .appComponent(appComponent)
                .groupLabelModule(GroupLabelModule(this,this,true))
                .build()
                .inject(this)
    }

    override fun initView() {
        EventBusUtil.regist(this)
        tvTitle.text = "选择标签"
        tvRight.text = "添加圈子"
        mActiveListAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration(R.dimen.dp_16,R.dimen.dp_16)
        refreshLayout.schemeColors()
    }

    override fun initData() {
        // The layout is measured before isRefreshing is set so the spinner can appear, and the
        // first request then waits 800 ms.
        refreshLayout.measure(0,0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        tvRight.setOnClickListener { RouteUtil.actionStart("/module_model/module_activity_add_label_activity")}
        mActiveListAdapter.setOnItemClickListener { adapter, view, position ->
            EventBusUtil.post(mActiveListAdapter.data[position])
            finish()
        }
        refreshLayout.setOnRefreshListener { refresh() }
        //adapter上拉加载更多
        mActiveListAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
    }

    /**
     * 刷新成功
     */
    override fun onRefreshSuccess(response: List<GroupLabelBean>?) {
        refreshLayout?.isRefreshing = false
        mActiveListAdapter.setEnableLoadMore(true)
        // A null response keeps the current list, and the empty view is set only if the list is
        // still empty after this.
        response?.run { mActiveListAdapter.setNewData(response) }
        if (mActiveListAdapter.data.isEmpty())
            mActiveListAdapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "暂无数据"))
    }

    /**
     * 加载更多
     */
    override fun onLoadSuccess(response: List<GroupLabelBean>?) {
        refreshLayout?.isEnabled = true
        // A null or empty page ends paging with loadMoreEnd, and the next onRefreshSuccess turns
        // load-more back on.
        if (response != null && response.isNotEmpty()) {
            mActiveListAdapter.addData(response)
            mActiveListAdapter.loadMoreComplete()
        } else {
            mActiveListAdapter.loadMoreEnd()
        }
    }

    /**
     * 失败
     */
    override fun onFailed(errorCode: Int, error: String?) {
        ToastUtil.show(error)
        // One failure path serves both requests, so it restores the refresh gesture and load-more
        // together. loadMoreFail runs only when a page load was in progress.
        refreshLayout?.run {
            isEnabled = true
            if (isRefreshing)
                isRefreshing = false
        }
        mActiveListAdapter.run {
            setEnableLoadMore(true)
            if (isLoading)
                mActiveListAdapter.loadMoreFail()
        }
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // Turning off load-more keeps a page request from running during the refresh.
        // onRefreshSuccess or onFailed turns it back on.
        mActiveListAdapter.setEnableLoadMore(false)
        mViewModel.refresh(words)
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // The pull gesture stays off while a page loads, and onLoadSuccess or onFailed turns it
        // back on.
        refreshLayout?.isEnabled = false
        mViewModel.loadmore(words)
    }

    override fun onAddSuccess() {

    }
}
