/*
 * Shows a list of express entries fetched for the expressNo this screen was opened with, and
 * returns the user's choice to other screens. componentInject builds the injection graph that
 * supplies selectExpressViewModel, passing this activity as both lifecycle provider and view.
 * initView then creates the adapter and asks the view model for the list. The answer comes back
 * through onSuccess or onFailed. Tapping a row posts that row's ExpressBean on the event bus and
 * closes the screen.
 */
package com.dorderia.app.express

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.express.adapter.SelectExpressAdapter
import com.dorderia.app.express.di.DaggerSelectExpressComponent
import com.dorderia.app.express.di.SelectExpressModule
import com.dorderia.app.express.di.SelectExpressView
import com.dorderia.app.express.di.SelectExpressViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.ExpressBean
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.trello.rxlifecycle2.LifecycleProvider
import javax.inject.Inject

@Route(path = "/module_model/module_select_express_activity")
class SelectExpressActivity : BaseActivity(), SelectExpressView {

    override fun componentInject(appComponent: AppComponent?) {
        // Registering this activity as SelectExpressView is what routes the view model's results
        // back into onSuccess and onFailed below.
        DaggerSelectExpressComponent.builder()
            .appComponent(appComponent)
            .selectExpressModule(SelectExpressModule(this as LifecycleProvider<*>, this as SelectExpressView))
            .build()
            .inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_select_express
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "选择快递"
        adapter = SelectExpressAdapter()
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        findViewById<RecyclerView>(R.id.recyclerView).linearLayoutManager()
        findViewById<RecyclerView>(R.id.recyclerView).itemDecoration()

        // Reads expressNo, so the route's extra must already be injected; an uninjected lateinit
        // throws here.
        selectExpressViewModel.getExpressList(expressNo, null)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        adapter.setOnItemClickListener { _, _, position ->
            EventBusUtil.post(adapter.data[position])
            finish()
        }
    }

    @Inject
    lateinit var selectExpressViewModel: SelectExpressViewModel

    /**
     * Assigned only in initView; initListener dereferences it, so initListener must run after
     * initView or the lateinit access throws.
     */
    lateinit var adapter: SelectExpressAdapter

    /**
     * Filled from the intent's "expressNo" string extra by the
     * SelectExpressActivity$$ARouter$$Autowired injector.
     */
    @Autowired
    lateinit var expressNo: String

    override fun onSuccess(result: MutableList<ExpressBean>?) {
        // setNewData replaces the whole list rather than appending, so each response fully redraws
        // the rows.
        adapter.setNewData(result)
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }
}
