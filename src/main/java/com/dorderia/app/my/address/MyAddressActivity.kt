/*
 * Shows the signed-in user's saved addresses in a RecyclerView and, in select mode, returns the
 * tapped one to the caller. initListener calls refresh, which asks the injected
 * AddressListViewModel for GlobalContants.getUserId()'s list; the view model answers through
 * onSuccess or onFailed. A RefreshAddressEvent on the event bus reloads the list, so changes made
 * on other screens show up here. Listener setup uses the adapter created in initView, so initView
 * must run first.
 */
package com.dorderia.app.my.address

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.GsonBuilder
import com.dorderia.app.R
import com.dorderia.app.my.address.adapter.MyAdressAdapter
import com.dorderia.app.my.address.di.addresslist.AddressListModule
import com.dorderia.app.my.address.di.addresslist.AddressListView
import com.dorderia.app.my.address.di.addresslist.AddressListViewModel
import com.dorderia.app.my.address.di.addresslist.DaggerAddressListComponent
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.AddressBean
import com.brasabex.lib_common.entity.event.RefreshAddressEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的地址
 */
@Route(path = "/module_model/module_my_address_activity")
class MyAddressActivity : BaseActivity(), AddressListView {
    /**
     * Set by componentInject; refresh reads it, so injection must happen before initListener runs.
     */
    @Inject
    lateinit var mAddressListViewModel: AddressListViewModel

    private lateinit var myAddressAdapter: MyAdressAdapter

    //是否为选择地址模式（"1" 表示选择后返回）
    @Autowired(name = "isSelectAddress")
    lateinit var isSelectAddress: String

    override fun getContentView(): Int = R.layout.activity_my_address

    override fun componentInject(appComponent: AppComponent?) {
        // Builds the address-list graph on the shared AppComponent and fills this activity's
        // @Inject fields.
        DaggerAddressListComponent.builder().appComponent(appComponent)
            .addressListModule(AddressListModule(this, this))
            .build().inject(this)
    }

    override fun initView() {
        // Paired with unregist in onDestroy so onRefreah is not called on a destroyed activity.
        EventBusUtil.regist(this)
        findViewById<TextView>(R.id.tvTitle).text = "我的地址"
        findViewById<TextView>(R.id.tvRight).text = "添加地址"
        myAddressAdapter = MyAdressAdapter().apply {
            bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        }
        findViewById<RecyclerView>(R.id.recyclerView).linearLayoutManager()
        findViewById<RecyclerView>(R.id.recyclerView).itemDecoration()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregist(this)
    }

    /**
     * MAIN mode runs the reload and the later adapter update on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreah(event: RefreshAddressEvent) {
        refresh()
    }

    override fun initListener() {
        //返回
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        //右上角添加按钮
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            RouteUtil.actionStart("/module_model/module_add_address_activity")
        }
        //编辑地址
        myAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = myAddressAdapter.data[position]
            // The bean travels as a JSON string under the key addressBean, so the edit screen must
            // parse it back into an AddressBean.
            val map = mutableMapOf("addressBean" to GsonBuilder().create().toJson(bean))
            RouteUtil.actionStart("/module_model/module_edit_address_activity", map)
        }
        //选择地址模式下回传所选地址并关闭
        myAddressAdapter.setOnItemClickListener { adapter, view, position ->
            if (this::isSelectAddress.isInitialized && "1" == isSelectAddress) {
                // The AddressBean itself is the posted event, so the screen that opened this one
                // must subscribe to AddressBean.
                EventBusUtil.post(myAddressAdapter.data[position])
                finish()
            }
        }
        // First load, started only after every listener is in place.
        refresh()
    }

    private fun refresh() {
        mAddressListViewModel.getAdressList(GlobalContants.getUserId())
    }

    override fun onSuccess(result: List<AddressBean>?) {
        myAddressAdapter.setNewData(result)
        // The placeholder is set only for an empty list; for example, after the last address is
        // deleted, the refresh returns zero items and shows it.
        if (myAddressAdapter.data.isEmpty()) {
            myAddressAdapter.setEmptyView(StateViewUtil.getEmptyView(mContext, "还没有添加地址"))
        }
    }

    /**
     * On failure only a toast appears, and the list keeps what it showed before.
     */
    override fun onFailed(errorCode: Int, errorMsg: String) {
        ToastUtil.show(errorMsg)
    }
}
