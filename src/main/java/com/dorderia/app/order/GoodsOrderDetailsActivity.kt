/*
 * Runs a checkout screen for cart items passed in as a JSON string: the user picks a delivery
 * address and either Alipay or WeChat Pay, then the screen requests a payment order and starts the
 * chosen payment SDK. initView parses orderInfo into ShoppingCartBean groups for the adapter. The
 * address arrives as an EventBus AddressBean event after the address screen is opened. goPay
 * flattens the groups into GoodsDetailsCommitBean entries and sends them through the view model,
 * whose result comes back through onOrderComplete or onOrderFailed. payType is shared by the
 * listeners and onOrderComplete.
 */
package com.dorderia.app.order

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorderia.app.R
import com.dorderia.app.order.adapter.GoodsOrderAdapter
import com.dorderia.app.order.di.DaggerGoodsOrderDetailsComponent
import com.dorderia.app.order.di.GoodsOrderDetailsModule
import com.dorderia.app.order.di.GoodsOrderDetailsView
import com.dorderia.app.order.di.GoodsOrderDetailsViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.AddressBean
import com.brasabex.lib_common.entity.GoodsDetailsCommitBean
import com.brasabex.lib_common.entity.OrderInfoBean
import com.brasabex.lib_common.entity.ShoppingCartBean
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.xgr.easypay.EasyPay
import com.xgr.easypay.alipay.AliPay
import com.xgr.easypay.alipay.AlipayInfoImpli
import com.xgr.easypay.callback.IPayCallback
import com.xgr.easypay.wxpay.WXPay
import com.xgr.easypay.wxpay.WXPayInfoImpli
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_good_order_details.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_model/module_goods_order_details_activity")
class GoodsOrderDetailsActivity : BaseActivity(), GoodsOrderDetailsView {

    /**
     * Both properties are set from the intent extra of the same name by the generated injector,
     * and initView reads both, so a missing extra leaves it uninitialized and reading it throws.
     */
    @Autowired
    lateinit var orderInfo: String
    @Autowired
    lateinit var orderPrice: String

    @Inject
    lateinit var mViewModel: GoodsOrderDetailsViewModel

    @Inject
    lateinit var gson: Gson

    /**
     * 1 means Alipay and 2 means WeChat Pay; the checkboxes, the argument sent to getPayOrder and
     * the branch in onOrderComplete all follow this value.
     */
    private var payType: Int = 1

    lateinit var adapter: GoodsOrderAdapter

    /**
     * Stays null until an AddressBean event arrives, and goPay refuses to continue while it is
     * null.
     */
    var mAddressBean: AddressBean? = null
    override fun getContentView(): Int {
        return R.layout.activity_good_order_details
    }

    override fun componentInject(appComponent: AppComponent?) {
        // Passes this activity as both module arguments; gson and mViewModel stay unset until this
        // runs.
        DaggerGoodsOrderDetailsComponent.builder().appComponent(appComponent).goodsOrderDetailsModule(GoodsOrderDetailsModule(this, this)).build().inject(this)
    }

    override fun initView() {
        // Registration lets onAddressInfoEvent receive addresses, and onDestroy unregisters it.
        EventBusUtil.regist(this)
        ctvWechat.isChecked = payType == 2
        ctvAli.isChecked = payType == 1
        tvTitle.text = "订单详情"
        tvOrderPrice.text = orderPrice
        adapter = GoodsOrderAdapter()
        adapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        // The TypeToken keeps the generic element type so Gson builds ShoppingCartBean objects; a
        // malformed string throws here.
        val list = gson.fromJson<MutableList<ShoppingCartBean>>(orderInfo, object : TypeToken<MutableList<ShoppingCartBean>>() {}.type)
        adapter.setNewData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any loading dialog that goPay left open.
        dismissDialog()
        EventBusUtil.unregist(this)
    }


    override fun initListener() {
        imgBack.setOnClickListener { finish() }

        flSelectAddress.setOnClickListener {
            // Users who are not logged in go to the login screen with a slide-up animation instead
            // of the address picker.
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            // isSelectAddress "1" opens the address screen in selection mode; this screen only
            // learns the choice when an AddressBean is posted to onAddressInfoEvent.
            RouteUtil.actionStart("/module_model/module_my_address_activity", mutableMapOf("isSelectAddress" to "1"))

        }

        flWechat.setOnClickListener {
            payType = 2
            ctvWechat.isChecked = true
            ctvAli.isChecked = false
        }
        flAli.setOnClickListener {
            payType = 1
            ctvWechat.isChecked = false
            ctvAli.isChecked = true
        }
        tvGoPay.setOnClickListener {
            goPay()
        }
    }


    /**
     * MAIN mode is needed because the handler writes to views; each posted AddressBean replaces
     * the previous choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressInfoEvent(address: AddressBean) {
        mAddressBean = address
        llSelectAddress.visibility = View.VISIBLE
        tvSelectAddress.visibility = View.GONE
        tvName.text = address.realname
        tvMobile.text = address.mobile
        tvAddress.text = address.detail
    }

    private fun goPay() {
        if (mAddressBean == null) {
            ToastUtil.show("请选择收货地址")
            return
        }
        showDialog("加载中...")
        // Holds the first non-empty goods name found across all groups, used only for the order
        // description.
        var shangpinName: String? = null
        val list = arrayListOf<GoodsDetailsCommitBean>()
        // Example: store groups holding 2 and 1 items give three entries, each tagged with its
        // group's is_shops and store_id, and a body of the form "<first name> 等 3件商品".
        adapter.data.forEach {
            it.info.forEach { goodsInfo ->
                val goodsDetailsCommitBean = GoodsDetailsCommitBean()
                if (TextUtils.isEmpty(shangpinName)) {
                    shangpinName = goodsInfo.name
                }
                goodsDetailsCommitBean.goods_id = goodsInfo.goods_id
                goodsDetailsCommitBean.goods_name = goodsInfo.name
                goodsDetailsCommitBean.goods_type = "2"
                goodsDetailsCommitBean.goods_num = goodsInfo.goods_num
                goodsDetailsCommitBean.goods_amount = goodsInfo.price
                goodsDetailsCommitBean.goods_origin_amount = goodsInfo.goods_price
                goodsDetailsCommitBean.shipping_fee = goodsInfo.shipping_fee
                goodsDetailsCommitBean.is_shops = it.is_shops
                goodsDetailsCommitBean.store_id = it.store_id
                list.add(goodsDetailsCommitBean)
            }
        }
        val body = "$shangpinName 等 ${list.size}件商品"
        // The check at the top makes mAddressBean non-null here; the amount sent is orderPrice
        // from the intent, not a sum over the items, and the fifth argument is always null.
        mViewModel.getPayOrder(GlobalContants.getUserId(), orderPrice, payType.toString(), mAddressBean!!.id, null, body, gson.toJson(list))
    }

    override fun onOrderComplete(orderBean: OrderInfoBean?) {
        dismissDialog()
        // payType is read when the response arrives, not when goPay ran; any value other than 1 or
        // 2 starts no payment.
        when (payType) {
            1 -> {
                aliPay(orderBean!!.ali_order)
            }
            2 -> wxPay(orderBean!!)
        }

    }

    override fun onOrderFailed(code: Int, errorMsg: String?) {
        dismissDialog()
        // Shows the server's error message as it is.
        ToastUtil.show(errorMsg)
    }

    private fun aliPay(orderInfo: String) {
        // Alipay receives only the signed order string ali_order from the server response.
        EasyPay.pay(AliPay(), this, AlipayInfoImpli().apply {
            setOrderInfo(orderInfo)
        }, object : IPayCallback {
            override fun cancel() {
                ToastUtil.show("支付取消")
            }

            override fun success() {
                ToastUtil.show("已购买成功")
                // Only success closes the screen; cancel and failure just show a toast and leave
                // it open, so pay can be tapped again.
                finish()
            }

            override fun failed() {
                ToastUtil.show("支付失败")
            }

        })
    }

    private fun wxPay(orderBean: OrderInfoBean) {
        // Every field of the WeChat prepay order is copied from the server response, and the
        // callbacks behave the same as in aliPay.
        EasyPay.pay(WXPay.getInstance(this, "YOUR_WX_APP_ID"), this, WXPayInfoImpli().apply {
            timestamp = orderBean.wx_timestamp
            sign = orderBean.wx_sign
            prepayId = orderBean.wx_prepay_id
            partnerid = orderBean.wx_partner_id
            appid = orderBean.wx_app_id
            nonceStr = orderBean.wx_nonce_str
            packageValue = orderBean.wx_package_value
        }, object : IPayCallback {
            override fun cancel() {
                ToastUtil.show("支付取消")
            }

            override fun success() {
                ToastUtil.show("已购买成功")
                finish()
            }

            override fun failed() {
                ToastUtil.show("支付失败")
            }

        })
    }
}
