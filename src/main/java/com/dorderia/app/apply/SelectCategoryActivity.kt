/*
 * Shows a two-level goods category picker and reports the chosen second-level categories when the
 * user leaves. The injected view model loads categories in refresh and answers through
 * onRefreshSuccess, which fills the left list and shows the first category's children in the
 * wrapping grid. Tapping a top-level item swaps the grid to that item's children. On back, the
 * selections held by the second-level adapter are grouped by parent id, joined by name and posted
 * as a CategoryEvent before the screen finishes.
 */
package com.dorderia.app.apply

import android.support.v7.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorderia.app.R
import com.dorderia.app.apply.adapter.SelectCategoryAdapter
import com.dorderia.app.apply.adapter.SelectSecondCategoryAdapter
import com.dorderia.app.apply.di.category.DaggerSelectCategoryComponent
import com.dorderia.app.apply.di.category.SelectCategoryModule
import com.dorderia.app.apply.di.category.SelectCategoryView
import com.dorderia.app.apply.di.category.SelectCategoryViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.GoodCategoryBean
import com.brasabex.lib_common.entity.event.CategoryEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_select_category.*

import javax.inject.Inject

@Route(path = "/module_model/module_select_category_activity")
class SelectCategoryActivity : BaseActivity(), SelectCategoryView {
    @Inject
    lateinit var mViewModel: SelectCategoryViewModel
    lateinit var categoryAdapter: SelectCategoryAdapter
    lateinit var secondCategoryAdapter: SelectSecondCategoryAdapter
    /**
     * Maps each parent id to the ids of its selected children; for example, two selected children
     * with pid "5" and ids "7" and "8" become "5" -> ["7", "8"].
     */
    var categorys = mutableMapOf<String, MutableList<String>>()
    var name = ""
    override fun getContentView() = R.layout.activity_select_category


    override fun componentInject(appComponent: AppComponent?) {
        // Builds the graph from the shared AppComponent and fills mViewModel; this activity is
        // passed as both module arguments.
        DaggerSelectCategoryComponent.builder().appComponent(appComponent).selectCategoryModule(SelectCategoryModule(this, this)).build().inject(this)
    }

    override fun initView() {
        tvTitle.text = "选择分类"
        categoryAdapter = SelectCategoryAdapter()
        categoryAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager().itemDecoration(R.dimen.leftmargin, R.dimen.rightmargin)

        secondCategoryAdapter = SelectSecondCategoryAdapter()
        // Row direction with wrapping lets second-level items flow left to right and break onto
        // new lines, and STRETCH makes the items in one line share its height.
        val layoutManager = FlexboxLayoutManager(mContext) //主轴方向，默认方向
        layoutManager.flexDirection = FlexDirection.ROW
//可以设置换行
        layoutManager.setFlexWrap(FlexWrap.WRAP)

        layoutManager.alignItems = AlignItems.STRETCH
        secondRecyclerView.layoutManager = layoutManager
        secondCategoryAdapter.bindToRecyclerView(secondRecyclerView)


        // Loading starts only after both adapters are bound, because the success callback writes
        // into both of them.
        refresh()
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            onBackPressed()

        }
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = categoryAdapter.data[position]
            // Records the tapped position in the top-level adapter, then refills the grid with
            // that category's children.
            categoryAdapter.setPostion(position)
            secondCategoryAdapter.setNewData(item.children)
        }

    }

    override fun onBackPressed() {
        // With no categories loaded there is nothing to report, so the screen just finishes.
        if (categoryAdapter.data.isNotEmpty()) {

            // The children of every top-level category are checked for a selection before
            // deciding to warn.
            var anySelected = false
            // Each top-level category's children are checked with the grid adapter's exits until
            // one matches.
            for (bean in categoryAdapter.data.flatMap { it.children }) {
                if (secondCategoryAdapter.exits(bean)) {
                    anySelected = true
                    break
                }
            }
            if (!anySelected) {
                // The confirm button finishes without posting an event, and cancel keeps the
                // screen open; the return skips the finish call at the end.
                AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher)
                        .setTitle("提示")
                        .setMessage("还没有选择分类，是否退出？")
                        .setPositiveButton("退出") { _, _ ->
                            finish()
                        }
                        .setNegativeButton("取消", null)
                        .create()
                        .show()
                return;
            }

            secondCategoryAdapter.getSelected().forEach {
                if (categorys.containsKey(it.pid)) {
                    categorys[it.pid]!!.add(it.id)
                } else {
                    categorys[it.pid] = mutableListOf(it.id)
                }
            }


            // Selected names are joined with commas and the trailing comma is removed, so "A" and
            // "B" give "A,B"; with no selection the name stays empty.
            var sb = StringBuilder()
            secondCategoryAdapter.getSelected().forEach {
                sb.append(it.name)
                sb.append(",")
            }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }
            val categoryEvent = CategoryEvent()
            categoryEvent.categorys = categorys
            categoryEvent.name = sb.toString()
            EventBusUtil.post(categoryEvent)
        }
        finish()
    }

    private fun refresh() {
        // Load more is turned off, so only the refresh callback delivers data.
        categoryAdapter.setEnableLoadMore(false)
        mViewModel.getGoodCategorys("1")
    }

    override fun onRefreshSuccess(result: MutableList<GoodCategoryBean>?) {
        categoryAdapter.setNewData(result)
        // A null or empty result still clears the top-level list but leaves the grid as it was.
        if (null != result && result.isNotEmpty()) {
            secondCategoryAdapter.setNewData(result[0].children)
        }

    }

    override fun onFailed(code: Int, errorMsg: String?) {
        // Errors are only shown as a toast, and the lists keep their current data.
        ToastUtil.show(errorMsg)
    }

    override fun onLoadmoreSuccess(result: MutableList<GoodCategoryBean>?) {

    }
}
