/*
 * Shows shopping categories in a vertical side list and goods in a two-column staggered grid that
 * pages in more items as it scrolls. Dagger fills the view model, and results arrive through the
 * AllShoppingTypeView callbacks here. When categories load, the first category's id and name are
 * kept as the filters for later refresh and loadMore requests. initView must run before any
 * callback, since both adapters are lateinit and would throw if used before it.
 */
package com.dorderia.app.shopping

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorderia.app.R
import com.dorderia.app.main.adapter.MallAdapter
import com.dorderia.app.shopping.di.adapter.ShoppingCategoryAdapter
import com.dorderia.app.shopping.di.all.AllShoppingTypeModule
import com.dorderia.app.shopping.di.all.AllShoppingTypeView
import com.dorderia.app.shopping.di.all.AllShoppingTypeViewModel
import com.dorderia.app.shopping.di.all.DaggerAllShoppingTypeComponent
import com.dorderia.app.views.StaggeredGridDecoration
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.MyGoods
import com.brasabex.lib_common.entity.ShoppingTypeBean
import com.wcl.notchfit.utils.SizeUtils
import kotlinx.android.synthetic.main.activity_all_shopping_type.*

import javax.inject.Inject

class AllShoppingTypeActivity :BaseActivity(),AllShoppingTypeView{

    @Inject
    lateinit var mViewModel:AllShoppingTypeViewModel
    lateinit var adapter: MallAdapter
    lateinit var mShoppingCategoryAdapter: ShoppingCategoryAdapter
    private var categoryId: String? = null
    private var name: String? = null
    override fun getContentView(): Int {
        return R.layout.activity_all_shopping_type
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerAllShoppingTypeComponent.builder()
                .appComponent(appComponent)
                .allShoppingTypeModule(AllShoppingTypeModule(this, this))
                .build()
                .inject(this)
    }

    override fun initView() {
        adapter = MallAdapter()
        // Two columns that scroll vertically, so items of different heights pack into a masonry
        // layout.
        contentRecycerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter.bindToRecyclerView(contentRecycerView)
        // The 8dp gap is converted to pixels for the current screen density.
        contentRecycerView.addItemDecoration(StaggeredGridDecoration(SizeUtils.dp2px(mContext, 8f)))
        // Scrolling near the end of the grid calls loadMore, which asks for the next page with the
        // same filters.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadMore() }, contentRecycerView)

        //分类
        mShoppingCategoryAdapter = ShoppingCategoryAdapter()
        menuRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mShoppingCategoryAdapter.bindToRecyclerView(menuRecyclerView)
    }

    override fun onShoppingTypeSuccess(newsCategoryBeans: MutableList<ShoppingTypeBean>?) {
        mShoppingCategoryAdapter.setNewData(newsCategoryBeans)
        // The list must be non-null and non-empty: a null list throws here and an empty one throws
        // on get(0).
        categoryId = newsCategoryBeans!!.get(0).id;
        name = newsCategoryBeans.get(0).name;
    }
    override fun onShoppingTypeFailed(code: Int, errorMsg: String?) {
    }

    override fun onRefreshComplete(t: List<MyGoods>?) {
        // Replaces all grid items and throws if the list is null.
        adapter.setNewData(t!!)
    }

    override fun onLoadmoreComplete(t: List<MyGoods>?) {
        // A null or empty page means there is nothing more, so loadMoreEnd stops further paging;
        // otherwise the items are appended and the next load is allowed.
        if (t != null && !t.isEmpty()) {
            adapter.addData(t)
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun onShoppingFailed(code: Int, errorMsg: String?) {
        if (adapter != null) {
            adapter.setEnableLoadMore(true)
            // loadMoreFail is used only while a page load is running, so the footer shows a retry
            // state and not an end state.
            if (adapter.isLoading) {
                adapter.loadMoreFail()
            }
        }
    }
private fun refresh() {
        // Same arguments as loadMore; only the name, user id and categoryId filters are set and the
        // rest are left null.
        mViewModel.refresh(name,GlobalContants.getUserId(),null,categoryId,null,null,null,null,null,null)
    }

    private fun loadMore() {
        mViewModel.loadMore(name,GlobalContants.getUserId(),null,categoryId,null,null,null,null,null,null)
    }
}
