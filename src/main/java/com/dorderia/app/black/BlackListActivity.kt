/*
 * Lists the users the current user has blocked, with pull-to-refresh, paged loading and a per-row
 * button to unblock. Refresh and load-more both call the view model with the user id, and the
 * results return through onRefreshSuccess, onLoadmoreSuccess, onCancelBlackSuccess or the shared
 * onFailed. While one kind of request runs, the other is switched off: refresh disables load-more
 * and load-more disables the refresh layout, and each success or failure turns it back on. An
 * empty list after a refresh or after the last unblock shows an empty-state view.
 */
package com.dorderia.app.black

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.black.di.adapter.BlackListAdapter
import com.dorderia.app.black.di.forget.BlackLIstModule
import com.dorderia.app.black.di.forget.BlackLIstView
import com.dorderia.app.black.di.forget.BlackLIstViewModel
import com.dorderia.app.black.di.forget.DaggerBlackLIstComponent
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.UserInfo
import com.brasabex.lib_common.utils.ToastUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_black_list.*

@Route(path = "/module_model/module_black_list_activity")
class BlackListActivity : BaseActivity(), BlackLIstView {
    // Created in initView; initListener attaches listeners to it, so initView must run before
    // initListener.
    lateinit var mAdapter:BlackListAdapter

    @Inject
    lateinit var mViewModel: BlackLIstViewModel
    override fun getContentView(): Int = R.layout.activity_black_list

    override fun componentInject(appComponent: AppComponent?) {
        DaggerBlackLIstComponent.builder().appComponent(appComponent).blackLIstModule(BlackLIstModule(this,this)).build().inject(this)

    }

    override fun initView() {
        tvTitle.text="屏蔽设置"
        mAdapter = BlackListAdapter()
        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration(R.dimen.dp_16,R.dimen.leftmargin)
        refreshLayout.schemeColors()
        refreshLayout.measure(0,0)
        // The spinner shows at once while the first load starts 800 ms later; onRefreshSuccess or
        // onFailed clears it.
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({
            refresh()
        },800)

    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        mAdapter.setOnLoadMoreListener({
            loadMore()
        },recyclerView)

        // Only the cvRemoveBlackList child acts; the row position travels with the request so that
        // onCancelBlackSuccess can remove that same row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.cvRemoveBlackList){
                val userId = GlobalContants.getUserId()
                val uid = mAdapter.data[position].uid
                mViewModel.cancleBlack(position,userId, uid)
            }

        }


    }


    // Handles failures of refresh, load-more and unblock alike: it re-enables both mechanisms,
    // stops the spinner, and marks a pending load-more as failed.
    override fun onFailed(code: Int, errorMsg: String?) {
        refreshLayout?.run {
            isEnabled = true
            if (isRefreshing)
                isRefreshing = false
        }
        mAdapter?.run {
            setEnableLoadMore(true)
            if (isLoading){
                loadMoreFail()
            }
        }
    }



    // Load-more stays off for the whole refresh and is turned back on in onRefreshSuccess or
    // onFailed.
    private fun refresh(){
        mAdapter?.run {
            setEnableLoadMore(false)
        }
        mViewModel.refresh(GlobalContants.getUserId())
    }
    // Pull-to-refresh stays off until onLoadmoreSuccess or onFailed turns it back on.
    private fun loadMore(){
        refreshLayout?.run { isEnabled = false }
        mViewModel.loadmore(GlobalContants.getUserId())
    }



    override fun onRefreshSuccess(t: List<UserInfo>) {
        refreshLayout?.run {
            isRefreshing = false
        }
        mAdapter?.run {
            setEnableLoadMore(true)
        }
        // setNewData replaces the whole list; for example, a refresh that returns 0 users leaves
        // data empty, so the empty view is set.
        mAdapter.setNewData(t)
        if (mAdapter.data.isEmpty()){
            mAdapter.emptyView = StateViewUtil.getEmptyView(mContext,"暂无数据")
        }

    }

    override fun onLoadmoreSuccess(t: List<UserInfo>) {
        refreshLayout?.run { isEnabled = true }
        // An empty page means there are no more entries, and loadMoreEnd stops further loading;
        // otherwise the page is appended and the loader becomes ready for the next one.
        if (t.isEmpty()){
            mAdapter.loadMoreEnd()
        }else{
            mAdapter.addData(t)
            mAdapter.loadMoreComplete()
        }
    }

    // Removes the row at the position sent with the request and shows the empty view once the last
    // row is gone.
    override fun onCancelBlackSuccess(position: Int) {
        ToastUtil.show("解除黑名单成功")
        mAdapter.remove(position)
        if (mAdapter.data.isEmpty()){
            mAdapter.emptyView = StateViewUtil.getEmptyView(mContext,"暂无数据")
        }
    }

}
