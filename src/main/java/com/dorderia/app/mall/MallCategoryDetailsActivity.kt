/*
 * Shows a two-column staggered grid of goods for one category screen, and reloads it when a sort
 * header is tapped. Dagger injects the view model in componentInject, and the model answers
 * through the MallCategoryDetailsView callbacks onRefreshComplete, onLoadMoreComplete and
 * onFailed. Refresh and load-more send the same title, user id and filter fields, so a chosen sort
 * order holds across pages. Refresh turns load-more off and load-more turns pull-to-refresh off,
 * until the matching callback or onFailed turns them back on.
 */
package com.dorderia.app.mall

import android.support.v7.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.main.adapter.MallAdapter
import com.dorderia.app.mall.di.DaggerMallCategoryDetailsComponent
import com.dorderia.app.mall.di.MallCategoryDetailsModule
import com.dorderia.app.mall.di.MallCategoryDetailsView
import com.dorderia.app.mall.di.MallCategoryDetailsViewModel
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.views.StaggeredGridDecoration
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.MyGoods
import com.brasabex.lib_common.utils.ToastUtil
import com.wcl.notchfit.utils.SizeUtils
import kotlinx.android.synthetic.main.activity_mall_category_details.*

import javax.inject.Inject

@Route(path = "/module_model/module_mall_category_details_activity")
class MallCategoryDetailsActivity : BaseActivity(), MallCategoryDetailsView {

    @Inject
    lateinit var viewModel: MallCategoryDetailsViewModel

    /**
     * Filled from the route's extras, and read by initView and by every request, so it must be set
     * before initView runs.
     */
    @Autowired
    lateinit var title: String

    lateinit var adapter: MallAdapter

    /**
     * These filter fields go unchanged into every refresh and load-more call; only people, price
     * and isnew are changed here, by select.
     */
    var gc_id: String? = null
    var gc_id_1: String? = null
    var brand_id: String? = null
    var price_low: String? = null
    var price_high: String? = null
    var people: String? = null
    var price: String? = null
    var isnew: String? = null


    override fun getContentView(): Int {
        return R.layout.activity_mall_category_details
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.color_F3F4F3
    }

    /**
     * Builds the component with this activity handed to the module, then fills viewModel, which
     * must happen before any request is sent.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerMallCategoryDetailsComponent.builder()
            .appComponent(appComponent)
            .mallCategoryDetailsModule(MallCategoryDetailsModule(this, this))
            .build()
            .inject(this)
    }


    override fun initView() {

        tvTitle.text = title

        adapter = MallAdapter()
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter is bound to the list before the load-more listener is set, and that listener
        // receives the same list.
        adapter.bindToRecyclerView(recyclerView)
        adapter.setOnLoadMoreListener({ loadMore() }, recyclerView)

        refreshLayout.schemeColors()

        recyclerView.addItemDecoration(
            StaggeredGridDecoration(SizeUtils.dp2px(mContext, 8F))
        )

    }

    override fun initListener() {

        imgBack.setOnClickListener {
            finish()
        }

        llPapular.setOnClickListener {
            select(0)
        }

        llNew.setOnClickListener {
            select(1)
        }

        llPrice.setOnClickListener {
            select(2)
        }

        llFilter.setOnClickListener {
            select(3)
        }

    }


    /**
     * Index 0 to 2 flips the popular, new or price order, and 3 only marks the filter icon. A flip
     * turns null or "desc" into "asc" and "asc" into "desc", so the first tap sorts ascending. The
     * other sort fields keep their values, so several orders can be sent at once. Every index, 3
     * included, ends in a reload.
     */
    private fun select(select: Int) {

        // Resets the filter icon on each call, so it stays selected only after index 3.
        imgFilter.setImageResource(R.drawable.ic_filter)

        when (select) {
            0 -> {

                people = if (people == "asc") "desc" else "asc"

                tvPautlar.setTextColor(resources.getColor(R.color.color_353535))
                imgPapular.setImageResource(if (people == "asc") R.drawable.ic_sort_asc else R.drawable.ic_sort_desc)

            }

            1 -> {
                isnew = if (isnew == "asc") "desc" else "asc"

                tvNew.setTextColor(resources.getColor(R.color.color_353535))
                imgNew.setImageResource(if (isnew == "asc") R.drawable.ic_sort_asc else R.drawable.ic_sort_desc)
            }

            2 -> {

                price = if (price == "asc") "desc" else "asc"

                tvTitlePrice.setTextColor(resources.getColor(R.color.color_353535))
                imgPrice.setImageResource(if (price == "asc") R.drawable.ic_sort_asc else R.drawable.ic_sort_desc)
            }

            3 -> {
                imgFilter.setImageResource(R.drawable.ic_filter_selected)
            }

        }

        initData()

    }

    override fun initData() {
        refreshLayout.measure(0, 0)
        // The spinner shows at once, and the request runs 800 ms later from the layout's message
        // queue.
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    private fun refresh() {
        adapter.setEnableLoadMore(false)
        viewModel.refresh(title, GlobalContants.getUserId(), gc_id, gc_id_1, brand_id, price_low, price_high, people, price, isnew)
    }

    private fun loadMore() {
        refreshLayout?.isEnabled = false
        viewModel.loadMore(title, GlobalContants.getUserId(), gc_id, gc_id_1, brand_id, price_low, price_high, people, price, isnew)
    }


    /**
     * A null list keeps the current items, while an empty list clears them. Either way, an empty
     * adapter then shows the empty view.
     */
    override fun onRefreshComplete(t: List<MyGoods>?) {

        refreshLayout?.isRefreshing = false
        adapter.setEnableLoadMore(true)
        if (t != null) {
            adapter.setNewData(t)
        }
        adapter?.let {
            if (it.data.isEmpty()) {
                it.emptyView = StateViewUtil.getEmptyView(mContext, "暂无该类型商品")
            }
        }

    }

    override fun onLoadMoreComplete(t: List<MyGoods>?) {

        refreshLayout?.isEnabled = true
        // A null or empty page marks the end of the list, so no further load-more is triggered.
        if (t != null && !t.isEmpty()) {
            adapter.addData(t)
            adapter.loadMoreComplete()
        } else {
            //数据全部加载完毕
            adapter.loadMoreEnd()
        }

    }

    override fun onFailed(code: Int, errorMsg: String?) {
        // Only the message is shown, and the code is ignored; the spinner, pull-to-refresh and a
        // running load-more are reset.
        ToastUtil.show(errorMsg)
        refreshLayout?.isRefreshing = false
        refreshLayout?.isEnabled = true
        if (adapter.isLoading) adapter.loadMoreFail()
    }


}
