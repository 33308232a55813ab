/*
 * Shows the details of one order, found by its order number. ARouter fills orderNo from the
 * launching intent, and componentInject uses Dagger to supply mMyOrderDetailsViewModel.
 * initListener then asks that view model for the order. The result arrives in onComplete, which
 * fills the state, address, buyer, goods rows, amounts, times and payment method. Both orderNo and
 * the view model are lateinit, so they must be set before initListener runs.
 */
package com.dorderia.app.my.order

import android.view.LayoutInflater
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.order.di.detail.DaggerMyOrderDetailsComponent
import com.dorderia.app.my.order.di.detail.MyOrderDetailsModule
import com.dorderia.app.my.order.di.detail.MyOrderDetailsView
import com.dorderia.app.my.order.di.detail.MyOrderDetailsViewModel
import com.dorderia.app.utils.PhotoUtil
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.MyOrderDetailBean

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_my_order_details.*

@Route(path = "/module_model/module_my_order_details_activity")
class MyOrderDetailsActivity : BaseActivity(), MyOrderDetailsView {
    // Set from the intent's "orderNo" string extra by the ARouter syringe; if the extra is absent,
    // reading it throws UninitializedPropertyAccessException.
    @Autowired
    lateinit var orderNo: String


    // Set from the intent's "type" string extra in the same way.
    @Autowired
    lateinit var type: String


    @Inject
    lateinit var mMyOrderDetailsViewModel: MyOrderDetailsViewModel

    override fun getContentView(): Int = R.layout.activity_my_order_details

    // Passes this activity for both module arguments; because it implements MyOrderDetailsView, it
    // can act as the view whose onComplete and onFailed take the results.
    override fun componentInject(appComponent: AppComponent?) {
        DaggerMyOrderDetailsComponent.builder()
                .appComponent(appComponent)
                .myOrderDetailsModule(MyOrderDetailsModule(this, this))
                .build()
                .inject(this)
    }

    override fun initView() {
        tvTitle.text = "我的订单"

    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }

        // Starts the detail request once the listeners are set; it relies on orderNo and the
        // injected view model already being present.
        mMyOrderDetailsViewModel.getMyOrderDetail(orderNo)
    }


    override fun onFailed(code: Int, errorMsg: String?) {

    }

    // A null bean leaves every view as it was.
    override fun onComplete(t: MyOrderDetailBean?) {
        t?.let {
            // order_state is a code that OrderUtil turns into display text.
            tvOrderState.text = OrderUtil.getState(it.order_state)
            tvName.text = it.address.realname
            tvMobile.text = it.address.mobile
            tvAddress.text = it.address.detail
            tvNickName.text = it.name
            // The same default photo serves as both the placeholder and the error image for the
            // avatar.
            val photo = PhotoUtil.getPhoto()
            ImageLoader.getInstance()
                    .load(it.avatar)
                    .isGif(false)
                    .placeholder(photo)
                    .error(photo)
                    .into(imgPhoto)
            // Clears earlier rows first, so a second onComplete replaces the goods list instead of
            // adding duplicate rows.
            llGoodsParent.removeAllViews()
            it.order.forEach {
                // Inflates with llGoodsParent as the parent so its layout params apply, but does
                // not attach; the row is added explicitly once it is filled.
                val container = LayoutInflater.from(mContext).inflate(R.layout.my_order_goods_info, llGoodsParent, false)
                container.findViewById<TextView>(R.id.tvGoodsTitle).text = it.goods_name
                container.findViewById<TextView>(R.id.tvPrice).text = it.order_amount
                // A goods_num of 3 shows as "x 3".
                container.findViewById<TextView>(R.id.tvGoodsNumber).text = "x ${it.goods_num}"
                ImageLoader.getInstance()
                        .load(it.img)
                        .isGif(false)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(container.findViewById(R.id.imgPicture))

                llGoodsParent.addView(container)
            }

            // Amounts and times are shown exactly as the strings arrive, with no formatting.
            tvTotalPrice.text = it.goods_amount
            tvShippFree.text = it.shipping_fee
            tvOrderPrice.text = it.order_price
            tvOrderNo.text = it.order_no
            tvCreateTime.text = it.create_time
            tvPayTime.text = it.payment_time
            tvCompleteTime.text = it.finished_time
            // pay_type "1" shows Alipay and "2" shows WeChat Pay; any other value, including null,
            // shows blank.
            tvPayType.text = when (it.pay_type) {
                "1" -> {
                    "支付宝支付"
                }
                "2" -> {
                    "微信支付"
                }
                else -> {
                    ""
                }
            }
        }
    }
}
