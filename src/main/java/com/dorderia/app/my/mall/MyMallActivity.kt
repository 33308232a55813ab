/*
 * Shows the signed-in user's own goods in a two-column staggered grid with pull-to-refresh, paged
 * loading and per-item take-down and delete actions. The activity starts requests on the injected
 * MyMallViewModel and gets results back through the MyMallView callbacks. Refresh and load-more
 * each switch the other off while they run, and the completion or failure callback switches it
 * back on. Each take-down or delete stores the chosen goods in pendingGoods under its position,
 * and the matching completion callback passes that position to removePending to find the item and
 * drop it.
 */
package com.dorderia.app.my.mall

import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorderia.app.R
import com.dorderia.app.my.mall.adapter.MyGoodsAdapter
import com.dorderia.app.my.mall.di.DaggerMyMallComponent
import com.dorderia.app.my.mall.di.MyMallModule
import com.dorderia.app.my.mall.di.MyMallView
import com.dorderia.app.my.mall.di.MyMallViewModel
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.views.StaggeredGridDecoration
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.MyGoods
import com.brivoza.lib_common.utils.RouteUtil
import com.wcl.notchfit.utils.SizeUtils
import kotlinx.android.synthetic.main.activity_my_mall.*
import javax.inject.Inject

/**
 * 我的商品
 */
@Route(path = "/module_model/module_my_mall_activity")
class MyMallActivity : BaseActivity(), MyMallView{


    override fun getContentView()=R.layout.activity_my_mall

    /**
     * Set by componentInject, so it must not be read before that has run.
     */
    @Inject
    lateinit var myMallViewModel: MyMallViewModel

    /**
     * Builds the Dagger component with this activity passed twice to MyMallModule, then injects
     * myMallViewModel.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerMyMallComponent.builder()
                .appComponent(appComponent)
                .myMallModule(MyMallModule(this, this))
                .build()
                .inject(this)
    }


    override fun initView() {
        tvTitle.text = "我的商品"
        tvRight.text = "下架管理"

        adapter = MyGoodsAdapter()
        // Two columns that scroll vertically; items keep their own heights.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(StaggeredGridDecoration(SizeUtils.dp2px(mContext, 8f)))

        refreshLayout.schemeColors()
        // Measures the layout before isRefreshing is set on the next line.
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        // The first load starts 800 ms after the spinner is shown.
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        refreshLayout.setOnRefreshListener { refresh() }
        tvRight.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_sold_out_goods_activity")
        }

        // Paging is tied to recyclerView; the adapter calls loadMore when the list nears its end.
        adapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.tvMore){
                showProcessDialog(position)
            }
        }
    }


    /**
     * A null list keeps the current data. The empty view appears whenever no items remain,
     * including after a null result.
     */
    override fun onRefreshComplete(t: List<MyGoods>?) {
        refreshLayout?.isRefreshing = false
        adapter?.isEnableLoadMore = true
        if(t!=null) {
            adapter.setNewData(t)
        }
        if(adapter.data.isEmpty()){
            adapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "暂无数据"))
        }
    }

    /**
     * Turns pull-to-refresh back on. A null or empty page ends paging through loadMoreEnd, and a
     * non-empty page is appended.
     */
    override fun onLoadMoreComplete(t: List<MyGoods>?) {
        refreshLayout?.isEnabled = true
        if (t != null && !t.isEmpty()) {
            adapter.addData(t)
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd()
        }
    }

    /**
     * Restores both controls after any failed request. loadMoreFail is only called if a load-more
     * was running.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        refreshLayout?.apply {
            isEnabled = true
            if (isRefreshing) {
                isRefreshing = false
            }
        }
        adapter?.apply {
            isEnableLoadMore = true
            if (isLoading) {
                loadMoreFail()
            }
        }
    }

    lateinit var adapter: MyGoodsAdapter

    /**
     * Goods waiting for a take-down or delete reply, keyed by their adapter position when the
     * request was sent. A second request from the same position replaces the first entry.
     */
    private val pendingGoods = mutableMapOf<Int, MyGoods>()

    /**
     * Load-more is turned off so a page cannot be appended while the list is reloading.
     * onRefreshComplete or onFailed turns it back on.
     */
    private fun refresh() {
        adapter?.isEnableLoadMore = false
        myMallViewModel.refresh(GlobalContants.getUserId())
    }

    /**
     * Pull-to-refresh is turned off during paging. onLoadMoreComplete or onFailed turns it back
     * on.
     */
    private fun loadMore() {
        refreshLayout?.isEnabled = false
        myMallViewModel.loadMore(GlobalContants.getUserId())
    }

    /**
     * Each dialog button closes the dialog first. Take-down and delete act on the position the
     * dialog was opened for.
     */
    fun showProcessDialog(position: Int){
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_goods_manager)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        holder.apply {
                            getView<View>(R.id.tvDown).setOnClickListener {
                                dialog.dismiss()
                                downGoods(position)
                            }
                            getView<View>(R.id.tvDelete).setOnClickListener {
                                dialog.dismiss()
                                deleteGoods(position)
                            }
                            getView<View>(R.id.tvCancel).setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                    }
                })
                .setMargin(50)
                .setShowBottom(false)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(supportFragmentManager)
    }

    /**
     * Records the goods before the request, so the reply can find it even if the list changes in
     * between.
     */
    fun downGoods(position: Int){
        var myGoods = adapter.data[position]
        pendingGoods[position] = myGoods
        myMallViewModel.downGoods(position, myGoods.id, GlobalContants.getUserId())
    }

    fun deleteGoods(position: Int){
        var myGoods = adapter.data[position]
        pendingGoods[position] = myGoods
        myMallViewModel.deleteGoods(position, myGoods.id, GlobalContants.getUserId())
    }

    /**
     * The view model hands back the position it was given, and the item requested at that
     * position is removed wherever it now sits.
     */
    override fun onDownGoodsComplete(position: Int) {
        adapter.removePending(pendingGoods, position)
        if(adapter.data.isEmpty()){
            adapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "暂无数据"))
        }
    }

    /**
     * Works the same way as onDownGoodsComplete, and shows the empty view once the last item is
     * gone.
     */
    override fun onDeleteGoodsComplete(position: Int) {
        adapter.removePending(pendingGoods, position)
        if(adapter.data.isEmpty()){
            adapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "暂无数据"))
        }
    }
}

/**
 * Removes the goods that was at this position when its request was sent, wherever it now sits,
 * and forgets it in pending.
 */
internal fun BaseQuickAdapter<MyGoods, *>.removePending(pending: MutableMap<Int, MyGoods>, position: Int) {
    // Returns early if no request is recorded for this position.
    val goods = pending.remove(position) ?: return
    // Searches by id, not by position. Example: if the goods recorded at 3 is now at 1, index is 1
    // and that row is removed; if it is gone, index is -1 and nothing is removed.
    val index = data.indexOfFirst { it.id == goods.id }
    if (index >= 0) {
        remove(index)
    }
}
