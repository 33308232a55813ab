/*
 * Shows a ticket order summary built from values passed in the launching intent, lets the user
 * choose Alipay or WeChat Pay, and pays for the order. ARouter fills the Autowired fields and
 * Dagger injects the view model. initView then fills the labels and the total. The pay button
 * sends a one-item goods list as JSON to the view model, which answers through the
 * OrderDetailsView callbacks. pay_type is shared between the click listeners and onOrderComplete,
 * so the choice in effect when the order returns decides the payment channel.
 */
package com.dorderia.app.ticket

import android.annotation.SuppressLint

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.dorderia.app.R
import com.dorderia.app.ticket.di.detail.DaggerOrderDetailsComponent
import com.dorderia.app.ticket.di.detail.OrderDetailsModule
import com.dorderia.app.ticket.di.detail.OrderDetailsView
import com.dorderia.app.ticket.di.detail.OrderDetailsViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.ExhibitionTicketInfoBean
import com.brasabex.lib_common.entity.GoodsDetailsCommitBean
import com.brasabex.lib_common.entity.OrderInfoBean
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.xgr.easypay.EasyPay
import com.xgr.easypay.alipay.AliPay
import com.xgr.easypay.alipay.AlipayInfoImpli
import com.xgr.easypay.callback.IPayCallback
import com.xgr.easypay.wxpay.WXPay
import com.xgr.easypay.wxpay.WXPayInfoImpli
import kotlinx.android.synthetic.main.activity_order_details.*

import java.util.Locale
import javax.inject.Inject

/**
 * Callers must supply every string extra that the injector class reads, because each Autowired
 * field is lateinit and is read in initView.
 */
@Route(path = "/module_model/module_order_details_activity")
class TicketServicerPayActivity : BaseActivity(), OrderDetailsView {
    override fun onSuccess(exhibitionBean: ExhibitionTicketInfoBean?) {
    }

    @Inject
    lateinit var mOrderDetailsViewModel: OrderDetailsViewModel

    @Inject
    lateinit var gson: Gson

    /**
     * The default of 1 makes Alipay the preselected option when initView sets the checkboxes.
     */
    private var pay_type = 1    //1:支付宝  2:微信

    @Autowired
    lateinit var id: String

    @Autowired
    lateinit var title: String

    @Autowired
    lateinit var time: String

    @Autowired
    lateinit var price: String

    @Autowired
    lateinit var count: String

    @Autowired
    lateinit var type: String

    @Autowired
    lateinit var start_time: String

    @Autowired
    lateinit var end_time: String

    override fun getContentView(): Int {
        return R.layout.activity_order_details
    }

    /**
     * The module receives this activity, and view model results come back through the
     * OrderDetailsView callbacks below.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerOrderDetailsComponent.builder()
                .appComponent(appComponent)
                .orderDetailsModule(OrderDetailsModule(this, this))
                .build()
                .inject(this)
    }

    override fun initView() {
        tvTitle.text = "订单详情"
        ctvWechat.isChecked = pay_type == 2
        ctvAli.isChecked = pay_type == 1

        tvSesseonTitle.text = title
        tvTime.text = time
        tvPrice.text = price
        tvCount.text = count
        tvType.text = type
        // price and count must parse as numbers; for example, "12.5" and "2" give "25.00".
        // Locale.US keeps a dot as the decimal separator, so onOrderComplete and the order request
        // can read this text back as a number.
        tvOrderPrice.text = "%.2f".format(Locale.US, price.toFloat() * count.toFloat())
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        flWechat.setOnClickListener {
            pay_type = 2
            ctvWechat.isChecked = true
            ctvAli.isChecked = false
        }
        flAli.setOnClickListener {
            pay_type = 1
            ctvWechat.isChecked = false
            ctvAli.isChecked = true
        }

        tvGoPay.setOnClickListener {
            // When the user is not logged in, only the login screen opens, and the user must tap
            // pay again after logging in.
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }

            // The amount sent with the order is read back from tvOrderPrice, so it always equals
            // the total computed in initView.
            val infos = GoodsDetailsCommitBean()
            infos.goods_id = id
            infos.goods_name = title
            infos.goods_type = "1"
            infos.goods_num = count
            infos.goods_amount = price
            // The original amount equals the unit price, so the order carries no discount.
            infos.goods_origin_amount = price
            infos.shipping_fee = "0"
            infos.start_time = start_time
            infos.end_time = end_time

            val list = mutableListOf<GoodsDetailsCommitBean>()
            list.add(infos)

            //提交订单
            mOrderDetailsViewModel.getPayOrder(GlobalContants.getUserId(), tvOrderPrice.text.toString().trim(), pay_type.toString(), "1", null, null, gson.toJson(list))
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
    }

    /**
     * The server message is always shown, and code 1068 also opens the personal auth screen.
     */
    override fun onOrderFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        if (code == 1068) {
            RouteUtil.actionStart("/module_model/module_personal_auth_activity")
        }
    }

    override fun onOrderComplete(orderBean: OrderInfoBean) {
        // A zero total such as "0.00" needs no payment SDK, so the purchase is treated as done and
        // the activity closes.
        if (0f == tvOrderPrice.text.toString().trim().toFloat()) {
            ToastUtil.show("已购买成功，请到我的票务查看")
            finish()
            return
        }

        // pay_type is read when the order arrives, and any value other than 1 or 2 does nothing.
        when (pay_type) {
            1 -> aliPay(orderBean.ali_order)    //支付宝
            2 -> wxPay(orderBean)   //微信支付
        }
    }


    /**
     * 支付宝
     */
    private fun aliPay(order: String) {
        // The server's ali_order string is passed on unchanged. Only success closes the page, and
        // failure or cancel just shows a toast so the user can retry.
        EasyPay.pay(AliPay(), this, AlipayInfoImpli().apply { this.orderInfo = order }, object : IPayCallback {
            override fun success() {
                ToastUtil.show("已购买成功，请到我的票务查看")
                finish()
            }

            override fun failed() {
                ToastUtil.show("支付失败")
            }

            override fun cancel() {
                ToastUtil.show("支付取消")
            }

        })
    }

    /**
     * 微信支付
     */
    private fun wxPay(orderBean: OrderInfoBean) {
        val wxPay = WXPay.getInstance(this, "YOUR_WECHAT_APP_ID")
        val wxPayInfoImpli = WXPayInfoImpli()

        // Every WeChat request field comes from the server's order response, and the client
        // computes none of them.
        wxPayInfoImpli.timestamp = orderBean.wx_timestamp
        wxPayInfoImpli.sign = orderBean.wx_sign
        wxPayInfoImpli.prepayId = orderBean.wx_prepay_id
        wxPayInfoImpli.partnerid = orderBean.wx_partner_id
        wxPayInfoImpli.appid = orderBean.wx_app_id
        wxPayInfoImpli.nonceStr = orderBean.wx_nonce_str
        wxPayInfoImpli.packageValue = orderBean.wx_package_value

        // Results are handled as in aliPay: success closes the page, and failure or cancel only
        // shows a toast.
        EasyPay.pay(wxPay, this, wxPayInfoImpli, object : IPayCallback {
            override fun success() {
                ToastUtil.show("已购买成功，请到我的票务查看")
                finish()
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
