/*
 * Drives an event checkout screen. It decodes the event bean passed as JSON in the launching
 * Intent and asks the injected view model for that event's sessions. It then renders the sessions,
 * the ticket types of the chosen session, the attendee cards and the total price. The current
 * choice is held in sessionIndex and ticketIndex, which index the children of llSession and
 * flTicketType, whose view tags carry the session and ticket beans. Attendees arrive over EventBus
 * and collect in mMemberPersons, and buying checks them against the ticket count and submits the
 * order as JSON. onOrderComplete then passes the returned order to Alipay or WeChat Pay through
 * EasyPay, and a successful payment opens the ticket details route.
 */
package com.dorderia.app.ticket

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorderia.app.R
import com.dorderia.app.ticket.di.confirm_order.ConfirmOrderModule
import com.dorderia.app.ticket.di.confirm_order.ConfirmOrderView
import com.dorderia.app.ticket.di.confirm_order.ConfirmOrderViewModel
import com.dorderia.app.ticket.di.confirm_order.DaggerConfirmOrderComponent
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.ActionSignBean
import com.brasabex.lib_common.entity.ConfirmTicketInfoBean
import com.brasabex.lib_common.entity.NewActionDetailsBean
import com.brasabex.lib_common.entity.OrderInfoBean
import com.brasabex.lib_common.entity.event.ApplyInfoEvent
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.xgr.easypay.EasyPay
import com.xgr.easypay.alipay.AliPay
import com.xgr.easypay.alipay.AlipayInfoImpli
import com.xgr.easypay.callback.IPayCallback
import com.xgr.easypay.wxpay.WXPay
import com.xgr.easypay.wxpay.WXPayInfoImpli

import java.util.Locale
import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_confirm_order.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *确认订单
 */
class ConfirmOrderActivity : BaseActivity(), ConfirmOrderView {

    /**
     * Set by componentInject, and also used to decode the launch extra, so the lazy fields below
     * must not be read before injection has run.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * ConfirmOrderModule receives this activity as its view, which implements onSuccess,
     * onOrderComplete and the failure callbacks for the requests made here.
     */
    @Inject
    lateinit var mApplyNameViewModel: ConfirmOrderViewModel
    private val mInflater: LayoutInflater by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(this)
    }
    /**
     * Decoded once, on first access, from the JSON string that actionStart stores under the same
     * key.
     */
    private val newActionDetailsBean by lazy(LazyThreadSafetyMode.NONE) {
        gson.fromJson<NewActionDetailsBean>(intent?.extras?.getString("newActionDetailsBean"),
                object : TypeToken<NewActionDetailsBean>() {}.type)
    }
    /**
     * Event id sent to both actionSign and createNewOrder.
     */
    private val id by lazy(LazyThreadSafetyMode.NONE) {
        newActionDetailsBean.id
    }
    /**
     * Position of the selected session among llSession's children, which match the list order
     * given to onSuccess.
     */
    var sessionIndex = 0
    /**
     * Position of the selected ticket among flTicketType's children, reset to 0 whenever the
     * session changes.
     */
    var ticketIndex = 0
    /**
     * Sent as a string to createNewOrder and read again in onOrderComplete to choose the payment
     * channel.
     */
    private var pay_type = 1 //支付方式 1支付宝  2微信
    private var goodsNumber = 1//商品数量
    /**
     * One inner list per attendee, each holding typed fields, where setMemberPersonView reads type
     * "1" as a name and "2" as a mobile number. Its size must equal the ticket count before
     * purchase.
     */
    internal val mMemberPersons: MutableList<MutableList<ActionSignBean.TicketBean.ExplainBean>> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<MutableList<ActionSignBean.TicketBean.ExplainBean>>()
    }

    override fun getContentView(): Int {
        return R.layout.activity_confirm_order
    }

    /**
     * Builds the component from the app component and a module given this activity twice, then
     * injects gson and the view model.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerConfirmOrderComponent.builder()
                .appComponent(appComponent)
                .confirmOrderModule(ConfirmOrderModule(this, this))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * The bean is sent as a JSON string because newActionDetailsBean decodes it from a string
         * extra with this key.
         */
        @JvmStatic
        fun actionStart(context: Context, bean: NewActionDetailsBean) {
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra("newActionDetailsBean", Gson().toJson(bean))
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Paired with unregist in onDestroy, and required for onApplyInfoEvent to receive
        // attendees.
        EventBusUtil.regist(this)
        tvTitle.text = "确认订单"
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        // Checks run in order: at least one attendee, then attendee count equal to the number in
        // etCount. For example, 2 tickets with 3 attendees shows the mismatch toast and sends
        // nothing.
        tvRealBuy.setOnClickListener {
            if (mMemberPersons.isEmpty()) {
                ToastUtil.show("请添加参会人员")
                return@setOnClickListener
            }
            if (mMemberPersons.size != etCount.text.toString().toInt()) {
                ToastUtil.show("参会人员数量与票数量不符")
                return@setOnClickListener
            }
            // The selected session and ticket are read back from the view tags set in
            // setSessionData and setViewData.
            val ticketType = llSession.getChildAt(sessionIndex).tag as ActionSignBean
            val bean = ticketType.ticket[ticketIndex]
            // Copies each attendee's name, type and val into MemberDetailBean, keeping one inner
            // list per attendee.
            val memberList = mutableListOf<MutableList<ConfirmTicketInfoBean.MemberDetailBean>>()
            mMemberPersons.forEach {
                memberList.add(mutableListOf<ConfirmTicketInfoBean.MemberDetailBean>().apply {
                    it.forEach {
                        add(ConfirmTicketInfoBean.MemberDetailBean().apply {
                            this.setName(it.name)
                            this.setType(it.type)
                            this.setVal(it.`val`)
                        })
                    }
                })
            }
            val ticketInfoBean = ConfirmTicketInfoBean()
            ticketInfoBean.setId(bean.id)
            ticketInfoBean.setName(bean.name)
            ticketInfoBean.setNum(etCount.text.toString())
            ticketInfoBean.setAmount(bean.price)
            ticketInfoBean.setStart_time(ticketType.start_time)
            ticketInfoBean.setEnd_time(ticketType.end_time)
            ticketInfoBean.setMember_detail(memberList)
            // The payload is a one-element JSON list. Amount carries the unit price, while the
            // total passed separately comes from tvPrice.
            val list = mutableListOf<ConfirmTicketInfoBean>(ticketInfoBean)
            mApplyNameViewModel.createNewOrder(GlobalContants.getUserId(), id, tvPrice.text.toString(),
                    "1", pay_type.toString(),
                    gson.toJson(list))
        }
        // Decrements only while above 1. setText fires the watcher, which recomputes the total.
        cvMinux.setOnClickListener {
            if (goodsNumber > 1) {
                --goodsNumber
                etCount.setText(Editable.Factory.getInstance().newEditable("$goodsNumber"))
            } else {
                ToastUtil.show("购买商品数量不能小于1")
            }
        }
        // No upper bound is applied here.
        cvPlus.setOnClickListener {
            ++goodsNumber
            etCount.setText(Editable.Factory.getInstance().newEditable("$goodsNumber"))
        }
        etCount.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field is refilled with "1". That setText re-enters onTextChanged, which
                // sets goodsNumber to 1 and recomputes the price.
                if (TextUtils.isEmpty(s)) {
                    etCount.setText(Editable.Factory.getInstance().newEditable("1"))
                } else {
                    goodsNumber = s.toString().toInt()
                    // Runs on every edit, including the programmatic setText calls from the plus
                    // and minus buttons, so goodsNumber and the total stay in step with the field.
                    // For example, 3 tickets at 12.5 shows 37.50 here, the same format that
                    // setTextValue uses.
                    tvPrice.text = String.format(Locale.US, "%.2f", goodsNumber * tvTicketPrice.text.toString().toFloat())
                }
            }
        })
        // Opens the applicant form with the selected ticket's explain as JSON. Nothing happens if
        // no ticket view sits at ticketIndex or it has no explain. The filled form returns through
        // ApplyInfoEvent.
        llAddPerson.setOnClickListener {
            val view = flTicketType.getChildAt(ticketIndex)
            view?.let {
                val explain = (it.tag as ActionSignBean.TicketBean).explain
                if (null != explain) {
                    ApplyNameActivity.actionStart(this, gson.toJson(explain))
                }
            }
        }
    }

    override fun initData() {
        // Requests the event's sessions, and the result arrives in onSuccess.
        mApplyNameViewModel.actionSign(id)
    }

    override fun onSuccess(actionSignBean: List<ActionSignBean>?) {
        setSessionData(actionSignBean)
    }

    override fun onFailed(code: Int, errorMsg: String?) {

    }

    /**
     * Rebuilds the session row from scratch. A null list leaves it empty and skips rebuilding
     * tickets. A click on another session moves the selection, resets ticketIndex to 0, clears
     * collected attendees and rebuilds the ticket types.
     */
    private fun setSessionData(actionSignBean: List<ActionSignBean>?) {
        llSession.removeAllViews()
        actionSignBean?.forEachIndexed { index, bean ->
            val view = mInflater.inflate(R.layout.session_text_layout, llSession, false)
            llSession.addView(view)
            view.tag = bean
            view.isSelected = index == sessionIndex
            if (view.isSelected) {
                setViewData(bean)
            }
            if (view is TextView) {
                view.text = bean.name
            }
            view.setOnClickListener {
                if (index != sessionIndex) {
                    llSession.getChildAt(sessionIndex).isSelected = false
                    llSession.getChildAt(index).isSelected = true
                    sessionIndex = index
                    ticketIndex = 0
                    mMemberPersons.clear()
                    setViewData(bean)
                }
            }
        }
        // is_give "1" and "2" both show the superior ticket's name and price under different
        // headings, and any other value hides the block.
        llGiveLayout.visibility = when (newActionDetailsBean.is_give) {
            "1" -> {
                tvGiveTicket.text = "您将获赠以下门票"
                tvNeedTicketName.text = newActionDetailsBean.superior.name
                tvNeedPrice.text = newActionDetailsBean.superior.price
                View.VISIBLE
            }
            "2" -> {
                tvGiveTicket.text = "您需购买以下门票，才能参加本次活动"
                tvNeedTicketName.text = newActionDetailsBean.superior.name
                tvNeedPrice.text = newActionDetailsBean.superior.price
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    /**
     * 设置默认数据
     */
    internal fun setViewData(bean: ActionSignBean) {
        // Rebuilds the ticket type list for one session. Only the child at ticketIndex is selected
        // and fills the price area, and clicks move the selection without clearing attendees.
        flTicketType.removeAllViews()
        bean.ticket.forEachIndexed { index, ticketType ->
            val view = mInflater.inflate(R.layout.ticket_type_layout, llSession, false)
            flTicketType.addView(view)
            view.tag = ticketType
            view.isSelected = index == ticketIndex
            if (view.isSelected) {
                setTextValue(ticketType)
            }
            if (view is TextView) {
                view.text = ticketType.name
            }
            view.setOnClickListener {
                if (index != ticketIndex) {
                    flTicketType.getChildAt(ticketIndex).isSelected = false
                    flTicketType.getChildAt(index).isSelected = true
                    ticketIndex = index
                    setTextValue(ticketType)
                }
            }
        }
    }

    /**
     * Fills the ticket name, price and total, where total is goodsNumber times price to two
     * decimals, so 2 × 99 gives 198.00. State "1" enables buying, "0" and "2" disable it with
     * their own labels, and any other value shows the buy label but stays disabled.
     */
    internal fun setTextValue(ticketBean: ActionSignBean.TicketBean) {
        tvTicketType.text = ticketBean.name
        tvTicketPrice.text = ticketBean.price
        tvTicketType2.text = ticketBean.name
        tvPrice.text = String.format(Locale.US, "%.2f", goodsNumber * tvTicketPrice.text.toString().toFloat())
        when (ticketBean.state) {
            "0" -> {
                tvRealBuy.text = "未开售"
                tvRealBuy.isEnabled = false
            }
            "1" -> {
                tvRealBuy.text = "立即购买"
                tvRealBuy.isEnabled = true
            }
            "2" -> {
                tvRealBuy.text = "售票结束"
                tvRealBuy.isEnabled = false
            }
            else -> {
                tvRealBuy.text = "立即购买"
                tvRealBuy.isEnabled = false
            }
        }
        // Redraws attendee cards after every ticket change.
        setMemberPersonView()
    }

    override fun onOrderComplete(infoBean: OrderInfoBean) {
        // Only pay_type 1 and 2 start a payment, and other values leave the order unpaid here.
        when (pay_type) {
            1 -> aliPay(infoBean)//支付宝
            2 -> wxPay(infoBean)
            else -> {/*不做处理*/
            }
        }
    }

    /**
     * 订单失败
     */
    override fun onOrderFailed(code: Int, errorMsg: String?) {
        // Shows the server's message as given.
        ToastUtil.show(errorMsg)
    }

    /**
     * 支付宝支付
     */
    private fun aliPay(orderBean: OrderInfoBean) {
        val alipay = AliPay()
        //构造支付信息
        val payInfo = AlipayInfoImpli()
        // The signed order string comes from the server response and is passed through unchanged.
        payInfo.orderInfo = orderBean.ali_order
        EasyPay.pay(alipay, this, payInfo, object : IPayCallback {
            override fun success() {
                paySuccess(orderBean)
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
     * Routes to the details screen with the order number under "id". finish removes checkout from
     * the back stack.
     */
    private fun paySuccess(orderBean: OrderInfoBean) {
        val bundle = hashMapOf<String, String>()
        bundle["id"] = orderBean.order_no
        RouteUtil.actionStart("/module_model/module_ticket_details_activity", bundle)
        finish()
    }

    /**
     * 微信支付
     */
    private fun wxPay(orderBean: OrderInfoBean) {
        val wxPay = WXPay.getInstance(this, "YOUR_WECHAT_APP_ID")
        // Every signing field is copied from the order response, so nothing is signed on the
        // device.
        val payInfo = WXPayInfoImpli()
        payInfo.setTimestamp(orderBean.wx_timestamp)
        payInfo.setSign(orderBean.wx_sign)
        payInfo.setPrepayId(orderBean.wx_prepay_id)
        payInfo.setPartnerid(orderBean.wx_partner_id)
        payInfo.setAppid(orderBean.wx_app_id)
        payInfo.setNonceStr(orderBean.wx_nonce_str)
        payInfo.setPackageValue(orderBean.wx_package_value)
        EasyPay.pay(wxPay, this, payInfo, object : IPayCallback {
            override fun success() {
                paySuccess(orderBean)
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
     * Delivered on the main thread because it touches views. Each event appends one attendee and
     * redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyInfoEvent(applyInfoEvent: ApplyInfoEvent) {
        mMemberPersons.add(applyInfoEvent.data)
        setMemberPersonView()
    }

    private fun setMemberPersonView() {
        // Hidden while no attendees exist, and each attendee gets one freshly inflated card.
        llMemberParent.visibility = if (mMemberPersons.size == 0) View.GONE else View.VISIBLE
        llMemberParent.removeAllViews()
        mMemberPersons.forEach {
            val root = mInflater.inflate(R.layout.item_member_layout, llMemberParent, false)
            llMemberParent.addView(root)
            it.forEach {
                // return@forEach only skips to the next field, and types other than "1" and "2"
                // are ignored.
                if ("1" == it.type) {
                    root.findViewById<TextView>(R.id.tvUserName).text = it.`val`
                    return@forEach
                }
                if ("2" == it.type) {
                    root.findViewById<TextView>(R.id.tvMobile).text = it.`val`
                    return@forEach
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus delivery once the activity is gone.
        EventBusUtil.unregist(this)
    }


}
