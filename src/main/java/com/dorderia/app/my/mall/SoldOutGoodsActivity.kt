/*
 * Shows the user's taken-down goods in a two-column staggered grid, with pull-to-refresh and
 * paging driven by an injected view model that reports back through the SoldOutGoodsView
 * callbacks. A refresh turns off load-more, and a load-more turns off the swipe gesture; each is
 * turned back on by its completion callback or by onFailed. Tapping an item's more button opens a
 * dialog that re-lists or deletes the item. Before the request is sent, the item is remembered in
 * pendingGoods under its current position, so the completion callback can remove it from the
 * adapter.
 */
package com.dorderia.app.my.mall

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.mall.adapter.SoldOutAdapter
import com.dorderia.app.my.mall.di.sold_out.DaggerSoldOutGoodsComponent
import com.dorderia.app.my.mall.di.sold_out.SoldOutGoodsModule
import com.dorderia.app.my.mall.di.sold_out.SoldOutGoodsView
import com.dorderia.app.my.mall.di.sold_out.SoldOutGoodsViewModel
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
import com.wcl.notchfit.utils.SizeUtils

import javax.inject.Inject

@Route(path = "/module_model/module_sold_out_goods_activity")
class SoldOutGoodsActivity : BaseActivity(), SoldOutGoodsView {

    @Inject
    lateinit var mViewModel: SoldOutGoodsViewModel
    /**
     * Created in initView; initListener registers listeners on it, so initView has to run first.
     */
    lateinit var adapter: SoldOutAdapter

    override fun getContentView(): Int {
        return R.layout.activity_sold_out_goods
    }

    override fun componentInject(appComponent: AppComponent?) {
        // The activity is passed twice to the module, and the resulting component injects
        // mViewModel into this activity.
        DaggerSoldOutGoodsComponent.builder()
            .appComponent(appComponent)
            .soldOutGoodsModule(SoldOutGoodsModule(this, this))
            .build()
            .inject(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "下架管理"
        adapter = SoldOutAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(StaggeredGridDecoration(SizeUtils.dp2px(mContext,8f)))

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).schemeColors()
        // Measured with zero specs before the spinner is switched on, so the refresh indicator can
        // show before the first layout pass.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).measure(0, 0)
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // The first load starts 800 ms later, while the spinner is already visible.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).postDelayed({ refresh() }, 800)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { refresh() }

        findViewById<TextView>(R.id.tvRight).setOnClickListener {

        }

        adapter.setOnLoadMoreListener({ loadMore() }, findViewById<RecyclerView>(R.id.recyclerView))
        // Only the tvMore child opens the dialog; pos is the adapter position at tap time, and the
        // dialog actions capture it.
        adapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.tvMore) {
                showGoodsDialog(pos)
            }
        }
    }

    override fun onRefreshComplete(t: MutableList<MyGoods>?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
        adapter.setEnableLoadMore(true)
        // A null result keeps the current list, but refreshing still stops and load-more is
        // enabled again.
        if(t != null) {
            adapter.setNewData(t)
        }
        // The empty view appears only when the adapter holds no items after the refresh.
        if(adapter.data.isEmpty()) {
            adapter.setEmptyView(StateViewUtil.getEmptyView(mContext,"暂无数据"))
        }
    }

    override fun onLoadMoreComplete(t: MutableList<MyGoods>?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isEnabled = true
        // A null or empty page ends paging; any other page is appended and paging continues.
        if (t.isNullOrEmpty()) {
            adapter.loadMoreEnd()
        } else {
            adapter.addData(t)
            adapter.loadMoreComplete()
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        // The failure may come from either a refresh or a load-more, so both controls are reset
        // here.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.let {
            it.isEnabled = true
            if (it.isRefreshing) {
                it.isRefreshing = false
            }
        }
        adapter.let {
            it.setEnableLoadMore(true)
            // loadMoreFail is called only when a load-more request was actually running.
            if (it.isLoading) {
                it.loadMoreFail()
            }
        }
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // Load-more stays off while the first page reloads, and onRefreshComplete or onFailed
        // turns it back on.
        adapter.setEnableLoadMore(false)
        mViewModel.refresh(GlobalContants.getUserId())
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // Pull-to-refresh is blocked during paging and is enabled again by onLoadMoreComplete or
        // onFailed.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isEnabled = false
        mViewModel.loadMore(GlobalContants.getUserId())
    }


    /**
     * 显示商品操作弹窗
     */
    fun showGoodsDialog(position: Int) {
        CommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_goods_manager2)
            .setConvertListener(object : ViewConvertListener {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    holder.getView<View>(R.id.tvDown).setOnClickListener {
                        // The dialog closes before the request goes out.
                        dialog.dismiss()
                       uploadGoods(position)
                    }

                    holder.getView<View>(R.id.tvDelete).setOnClickListener {
                        dialog.dismiss()
                        deleteGoods(position)
                    }

                    holder.getView<View>(R.id.tvCancel).setOnClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .setMargin(50)
            .setShowBottom(false)
            .setAnimStyle(R.style.dialog_center_animStyle)
            .show(supportFragmentManager)
    }


    /**
     * Keyed by the position sent with each request; a second request at the same position replaces
     * the earlier entry, so if items 3 and then a shifted item 3 are both pending, only the later
     * one is kept.
     */
    private val pendingGoods = mutableMapOf<Int, MyGoods>()

    /**
     * 上架
     */
    fun uploadGoods(position: Int) {
        val goods = adapter.data[position]
        // The item is stored before the request, so it is already recorded when the completion
        // callback runs.
        pendingGoods[position] = goods
        // The view model receives the position together with the item id and hands the position
        // back in onUploadGoodsComplete.
        mViewModel.uploadGoods(position,goods.id,GlobalContants.getUserId())
    }


    /**
     * 删除
     */
    fun deleteGoods(position: Int) {
        val goods = adapter.data[position]
        pendingGoods[position] = goods
        mViewModel.deleteGoods(position, goods.id,GlobalContants.getUserId())
    }

    /**
     * Removes the item that was at the position sent with the request, wherever it now sits.
     */
    override fun onUploadGoodsComplete(position: Int) {
        adapter.removePending(pendingGoods, position)
        // After the last item is removed, the empty placeholder replaces the grid.
        if(adapter.data.isEmpty()) {
            adapter.setEmptyView(StateViewUtil.getEmptyView(mContext,"暂无数据"))
        }
    }

    override fun onDeleteGoodsComplete(position: Int) {
        // Deletion completes the same way as re-listing, removing the pending item and showing the
        // empty view when nothing is left.
        adapter.removePending(pendingGoods, position)
        if(adapter.data.isEmpty()) {
            adapter.setEmptyView(StateViewUtil.getEmptyView(mContext,"暂无数据"))
        }
    }
}
