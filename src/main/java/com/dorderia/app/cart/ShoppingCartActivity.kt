/*
 * Shows the cart as groups of selectable items, with pull-to-refresh and paging, keeps a running
 * total, and passes the selected items to the order screen. Dagger injection supplies the view
 * model. The view model receives the user id from GlobalContants on refresh and load more, and it
 * answers through the ShoppingCartView callbacks here. Refresh and load more shut each other out:
 * each one disables the other gesture, and the matching completion or onFailed turns it back on. A
 * created order comes back through onOrderComplete and is paid with Alipay through EasyPay.
 */
package com.dorderia.app.cart

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.dorderia.app.R
import com.dorderia.app.cart.di.DaggerShoppingCartComponent
import com.dorderia.app.cart.di.ShoppingCartModule
import com.dorderia.app.cart.di.ShoppingCartView
import com.dorderia.app.cart.di.ShoppingCartViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.OrderInfoBean
import com.brasabex.lib_common.entity.ShoppingCartBean
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.xgr.easypay.EasyPay
import com.xgr.easypay.alipay.AliPay
import com.xgr.easypay.alipay.AlipayInfoImpli
import com.xgr.easypay.callback.IPayCallback

import javax.inject.Inject

@Route(path = "/module_model/module_shopping_cart_activity")
class ShoppingCartActivity : BaseActivity(), ShoppingCartView {

    /**
     * Built in initView and read by initListener and the callbacks, so initView has to run before
     * them or the lateinit access throws.
     */
    lateinit var adapter: ShoppingCartAdapter

    override fun getContentView() = R.layout.activity_shopping_cart

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mViewModel: ShoppingCartViewModel

    /**
     * Found in initView. calculationAmount writes it, and jump2Order reads its text back as the
     * order price, both with !!.
     */
    var textPrice: TextView? = null

    override fun componentInject(appComponent: AppComponent?) {
        // Passes this activity twice to the module and injects gson and mViewModel, which initView
        // already uses.
        DaggerShoppingCartComponent.builder()
            .appComponent(appComponent)
            .shoppingCartModule(ShoppingCartModule(this, this))
            .build()
            .inject(this)
    }


    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "购物车"
        textPrice = findViewById(R.id.tvPrice)
        adapter = ShoppingCartAdapter(this, mViewModel).also {
            it.bindToRecyclerView(findViewById(R.id.recyclerView))
        }
        findViewById<RecyclerView>(R.id.recyclerView).linearLayoutManager()
        findViewById<RecyclerView>(R.id.recyclerView).itemDecoration()

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).schemeColors()

        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null

        // Starts the first load: the spinner is switched on at once, and refresh runs 800 ms later
        // through the layout's handler. The layout is measured before isRefreshing is set so the
        // spinner can be drawn before the first layout pass.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).apply {
            measure(0, 0)
            isRefreshing = true
            postDelayed({
                refresh()
            }, 800)
        }
    }

    override fun initListener() {

        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tvGoPay).setOnClickListener {
            goPay()
        }

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            refresh()
        }

        adapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                loadMore()
            },
            findViewById<RecyclerView>(R.id.recyclerView)
        )
        /*全选*/
        findViewById<CheckedTextView>(R.id.ctvAllSelected).setOnClickListener {
            // CheckedTextView does not toggle itself on click, so the new state is the inverse of
            // the current one, written back by hand and copied to every group and each of its
            // items.
            val selectAll = !(it as CheckedTextView).isChecked
            findViewById<CheckedTextView>(R.id.ctvAllSelected).isChecked = selectAll
            for (item in adapter.data) {
                item.isSelect = selectAll
                item.info.forEach { subItem ->
                    subItem.isSelect = selectAll
                }
            }
            adapter.notifyDataSetChanged()
            // Every selection flag may have changed, so the total is derived again.
            calculationAmount()
        }

    }

    private fun goPay() {
        jump2Order()
    }

    fun jump2Order() {
        val dataSource = arrayListOf<ShoppingCartBean>().apply {
            addAll(adapter.data)
        }
        /*选择出来的内层*/
        val newDataList = arrayListOf<ShoppingCartBean>()

        // Keeps only the selected items of each group and drops groups with none selected. Kept
        // groups become new beans that copy user_id, is_shops, store_id and name, which leaves the
        // adapter data untouched. Example: a group with a selected and b not selected yields one
        // bean whose info is [a].
        dataSource.forEach { holder ->
            val list = arrayListOf<ShoppingCartBean.InfoBean>()
            holder.info.forEach {
                if (it.isSelect) {
                    list.add(it)
                }
            }
            if (list.isNotEmpty()) {
                newDataList.add(ShoppingCartBean().also {
                    it.user_id = holder.user_id
                    it.is_shops = holder.is_shops
                    it.store_id = holder.store_id
                    it.name = holder.name
                    it.info = list
                })
            }
        }
        if (newDataList.isEmpty()) {
            ToastUtil.show("请选择商品")
            return
        }

        // orderPrice is the label text as shown, such as "27.00", so it matches the selection only
        // if calculationAmount ran after the last change.
        val map = mutableMapOf<String, String>().also {
            it["orderInfo"] = gson.toJson(newDataList)
            it["orderPrice"] = textPrice!!.text.toString().trim()
        }

        RouteUtil.actionStart("/module_model/module_goods_order_details_activity", map)

    }

    override fun onRefreshComplete(t: List<ShoppingCartBean>?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
        // Turns load more back on after refresh turned it off. setNewData replaces the whole list,
        // and a null result leaves the old data in place.
        adapter?.setEnableLoadMore(true)
        t?.let {
            adapter!!.setNewData(it)
        }
    }

    override fun onLoadMoreComplete(t: List<ShoppingCartBean>?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isEnabled = true
        // A null or empty page ends paging. Any other page is appended.
        if (t.isNullOrEmpty()) {
            adapter!!.loadMoreEnd()
        } else {
            adapter!!.addData(t)
            adapter!!.loadMoreComplete()
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        // Restores both gestures whichever request failed. loadMoreFail is called only while a
        // load more is running, so a failed refresh does not mark paging as failed.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.run {
            isEnabled = true
            if (isRefreshing) {
                isRefreshing = false
            }
        }
        adapter?.run {
            setEnableLoadMore(true)
            if (isLoading) {
                loadMoreFail()
            }
        }
    }


    private fun refresh() {
        // Paging is off during a refresh so the two requests never overlap.
        adapter?.setEnableLoadMore(false)
        mViewModel.refresh(GlobalContants.getUserId())
    }

    private fun loadMore() {
        // Pull-to-refresh is off until onLoadMoreComplete or onFailed runs.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isEnabled = false
        mViewModel.loadMore(GlobalContants.getUserId())
    }

    /**
     * The total is the sum of count × price over the selected items, plus shipping. Shipping is
     * charged once per store_id for groups with is_shops "1" and otherwise once per user_id, using
     * the highest shipping_fee among selected items with is_shipping "1". Example: store S items
     * with fees "5" and "8" and user U with fee "3" add 8 + 3 = 11. A shipping_fee that is not a
     * number throws.
     */
    fun calculationAmount() {
        /*计算商品的总金额*/
        var price = 0.00f
        /*key=商家 v=商品的内层的运费（店铺）*/
        val storeMap = linkedMapOf<String, Float>()
        /*key=用户 v=商品的内层的运费（用户）*/
        val userMap = linkedMapOf<String, Float>()
        adapter.data.forEach {
            val store_id = it.store_id
            val user_id = it.user_id
            for (inf: ShoppingCartBean.InfoBean in it.info) {
                if (inf.isSelect) {
                    if (inf.is_shipping == "1") {
                        if (it.is_shops == "1") {
                            if (!storeMap.containsKey(store_id)) {
                                storeMap[store_id] = inf.shipping_fee.toFloat()
                            } else {
                                if (storeMap[store_id]!! < inf.shipping_fee.toFloat()) {
                                    storeMap[store_id] = inf.shipping_fee.toFloat()
                                }
                            }
                        } else {
                            if (!userMap.containsKey(user_id)) {
                                userMap[user_id] = inf.shipping_fee.toFloat()
                            } else {
                                if (userMap[user_id]!! < inf.shipping_fee.toFloat()) {
                                    userMap[user_id] = inf.shipping_fee.toFloat()
                                }
                            }
                        }
                    }
                    // goods_num and goods_price are strings parsed here, so a value that is not a
                    // number throws; an empty count is read as 0. Example: "2" × "9.50" adds 19.00.
                    price += (if (inf.goods_num.isNullOrEmpty()) 0 else inf.goods_num.toInt()) * inf.goods_price.toFloat()
                }
            }
        }
        // The per-store and per-user shipping maxima are added only after all goods, each key
        // once.
        storeMap.forEach { (_, v) ->
            price += v
        }
        userMap.forEach { (_, v) ->
            price += v
        }
        // String.format without a locale uses the device's default decimal separator, and
        // jump2Order sends this text on unchanged.
        textPrice!!.text = String.format("%.2f", price)
    }

    /**
     * The ali_order string from the server goes straight to Alipay as the order info.
     */
    override fun onOrderComplete(infoBean: OrderInfoBean?) {
        //支付宝支付
        aliPay(infoBean!!.ali_order)
    }

    override fun onOrderFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * ali 支付 客户端调用
     */
    private fun aliPay(order: String) {
        val pay = AliPay()
        val impli = AlipayInfoImpli()
        impli.orderInfo = order

        // Each outcome only shows a toast, and nothing in the cart changes.
        EasyPay.pay(pay, this, impli, object : IPayCallback {
            override fun success() {
                ToastUtil.show("支付成功")
            }

            override fun failed() {
                ToastUtil.show("支付失败")
            }

            override fun cancel() {
                ToastUtil.show("支付取消")
            }
        })
    }
}
