/*
 * Shows a paged, pull-to-refresh list of orders for either the buyer or the seller side, and turns
 * each row's buttons into order requests sent through MyOrderViewModel. The route arguments id and
 * type are injected into the fragment: type is passed to OrderAdapter and picks the request path,
 * and targetId goes with every list request. Every request goes out through mViewModel, and
 * results come back through the MyOrderView callbacks implemented here, which hide the shared
 * ProgressDialog and then reload the list, remove a row, or start an Alipay payment. While the
 * shipping dialog is open, the chosen express company arrives as an EventBus ExpressBean event and
 * is kept in mExpressBean for the confirm step.
 */
package com.dorderia.app.my.order

import android.app.ProgressDialog
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.order.adapter.OrderAdapter
import com.dorderia.app.my.order.di.order.DaggerMyOrderComponent
import com.dorderia.app.my.order.di.order.MyOrderModule
import com.dorderia.app.my.order.di.order.MyOrderView
import com.dorderia.app.my.order.di.order.MyOrderViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.ExpressBean
import com.brasabex.lib_common.entity.OrderInfoBean
import com.brasabex.lib_common.entity.OrderListBean
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.StringUtils
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.xgr.easypay.EasyPay
import com.xgr.easypay.alipay.AliPay
import com.xgr.easypay.alipay.AlipayInfoImpli
import com.xgr.easypay.callback.IPayCallback

import javax.inject.Inject

import kotlinx.android.synthetic.main.refresh_layout.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter creates this fragment by this path, and the injector class copies its arguments into
 * targetId and type.
 */
@Route(path = "/module_model/module_my_order_fragment")
class MyOrderFragment : LazyLoadBaseFragment(), MyOrderView {
    override fun getContentView(): Int = R.layout.refresh_layout

    /**
     * Built in initView, so every listener and callback that touches it depends on initView having
     * run.
     */
    lateinit var orderAdapter: OrderAdapter

    /**
     * Taken from the "id" route argument and sent as the last argument of every refresh and
     * loadMore request.
     */
    @Autowired(name = "id")
    lateinit var targetId: String

    /**
     * Taken from the "type" route argument and compared with MyOrderActivity.buyer or seller to
     * pick the request path and to gate the refund-in-progress hint.
     */
    @Autowired
    lateinit var type: String

    @Inject
    lateinit var mViewModel: MyOrderViewModel

    /**
     * One dialog is shared by all requests: showProgressDialog reuses it while it is showing, and
     * dismissDialog hides it when a callback arrives.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * The express company last received from EventBus; the shipping dialog's confirm button reads
     * its id, name and type.
     */
    var mExpressBean: ExpressBean? = null

    /**
     * Injects mViewModel, so this must run before any path that calls mViewModel.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .myOrderModule(MyOrderModule(this, this))
                .build()
                .inject(this)
    }

    override fun initView() {
        // Registered here so onExpressListener receives ExpressBean events; the matching
        // unregister is in onDestroyView, tying delivery to the view's lifetime.
        EventBusUtil.regist(this)

        orderAdapter = OrderAdapter(type)
        orderAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()

        refreshLayout.schemeColors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtil.unregist(this)
    }

    /**
     * Holder of the most recently built shipping dialog, set in showDeliverGoodsDialog so
     * onExpressListener can write into that dialog.
     */
    var mViewHolder: ViewHolder? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpressListener(event: ExpressBean) {
        mExpressBean = event
        mViewHolder!!.getView<TextView>(R.id.tvExpress).setText(event.name)
    }

    override fun initListener() {
        // A pull gesture calls refresh directly, without the 800 ms delay used by onRefresh.
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        orderAdapter.setOnLoadMoreListener({
            loadMore()
        }, recyclerView)
        // A single listener serves every button in a row, branching on the clicked view's id; bean
        // is the row at the clicked position.
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = orderAdapter.data[position]
            when (view.id) {
                //整个条目
                R.id.llContent -> {
                    // The row body opens the details screen with both the order number and type,
                    // while tvOrderDetails below passes only the order number.
                    val map = mutableMapOf(Pair("orderNo", bean.order_no), Pair("type", type))
                    RouteUtil.actionStart("/module_model/module_my_order_details_activity", map)
                }
                //卖家仅退款按钮
                R.id.tvSalesReturn -> {
                    showDrawbackDialog(position, bean)
                }
                //卖家发货按钮
                R.id.tvDeliverGoods -> {
                    showDeliverGoodsDialog(bean)
                }
                //查看详情按钮
                R.id.tvOrderDetails -> {
                    val map = mutableMapOf(Pair("orderNo", bean.order_no))
                    RouteUtil.actionStart("/module_model/module_my_order_details_activity", map)
                }
                //申请售后按钮
                R.id.tvDrawback -> {
                    applyDrawbackDialog(position)
                }
                //卖家改价按钮
                R.id.tvEditPrice -> {
                    showUpdatePriceDialog(bean)
                }
                //删除订单
                R.id.tvDeleteOrder -> {
                    AlertDialog.Builder(mContext)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle("提示")
                            .setMessage("是否要删除该订单？")
                            .setPositiveButton("是") { di, i ->
                                showProgressDialog()
                                // The position travels with the request so that
                                // onDeleteOrderComplete can remove the same row.
                                mViewModel.deleteOrder(position, GlobalContants.userId, bean.order_no)
                            }
                            .setNegativeButton("否", null)
                            .create().show()
                }
                //申请售后
                R.id.tvApplyAfterSale -> {

                }
                //取消订单
                R.id.tvCancelOrder -> {
                    AlertDialog.Builder(mContext)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle("提示")
                            .setMessage("是否要取消该订单？")
                            .setPositiveButton("是") { di, i ->
                                updateOrderState(bean, "0")
                            }.setNegativeButton("否", null)
                            .create().show()
                }
                //提醒发货
                R.id.tvRemindDelivery -> {
                    AlertDialog.Builder(mContext)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle("提示")
                            .setMessage("是否提醒卖家发货？")
                            .setPositiveButton("是") { di, i ->
                                updateOrderState(bean, "5")
                            }.setNegativeButton("否", null)
                            .create().show()
                }
                //再次购买
                R.id.tvBuyAgin -> {
                    AlertDialog.Builder(mContext)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle("提示")
                            .setMessage("是否再次购买该订单商品？")
                            .setPositiveButton("是") { di, i ->
                                mViewModel.getPayOrder(GlobalContants.userId, bean.order_no, bean.order_price, "1")
                            }.setNegativeButton("否", null)
                            .create().show()
                }
                //购买
                R.id.tvBuy -> {
                    AlertDialog.Builder(mContext)
                            .setIcon(R.mipmap.ic_launcher)
                            .setTitle("提示")
                            .setMessage("是否购买该订单商品？")
                            .setPositiveButton("是") { di, i ->
                                showProgressDialog()
                                // On success onOrderComplete receives the order info and starts
                                // Alipay with its ali_order string.
                                mViewModel.getPayOrder(GlobalContants.userId, bean.order_no, bean.order_price, "1")
                            }.setNegativeButton("否", null)
                            .create().show()
                }
                R.id.tvLookCommend -> {

                }
                R.id.tvCloseOrderAndReturn -> {
                    showSalesReturnDialog(position, bean)
                }
                R.id.tvConfirmReceipt -> {
                    confirmReceiptDialog(position)
                }
                R.id.tvReturning -> {
                    // Only the seller side shows the refund-in-progress hint; on the buyer side
                    // this tap does nothing.
                    if (type == MyOrderActivity.seller) {
                        showReturnDialog()
                    }
                }
            }

        }
    }

    /**
     * Reads the row from the adapter by position when "yes" is tapped, and then sends state "6".
     */
    private fun confirmReceiptDialog(position: Int) {
        AlertDialog.Builder(mContext)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("是否确认收货?")
                .setPositiveButton("是") { di, i ->
                    di.dismiss()
                    updateOrderState(orderAdapter.data[position], "6")
                }
                .setNegativeButton("否", null)
                .create()
                .show()
    }

    /**
     * The refund reason is required: text that is empty or only whitespace shows a toast and
     * leaves the dialog open; otherwise the trimmed text goes to applyDrawback.
     */
    private fun applyDrawbackDialog(position: Int) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_apply_drawback)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val tvCause = holder.getView<EditText>(R.id.tvCause)
                        holder.getView<TextView>(R.id.tvCancel)
                                .setOnClickListener {
                                    dialog.dismiss()
                                }
                        holder.getView<TextView>(R.id.tvOk)
                                .setOnClickListener {
                                    if (TextUtils.isEmpty(tvCause.text.toString().trim())) {
                                        ToastUtil.show("请填写退款原因")
                                        return@setOnClickListener
                                    }
                                    dialog.dismiss()
                                    applyDrawback(position, tvCause.text.toString().trim())
                                }
                    }
                })
                .setMargin(50)
                .setShowBottom(false)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(childFragmentManager)

    }

    /**
     * Changes only the order state; the other fields of editOrder are passed as null. The result
     * arrives in onEditOrderComplete, which reloads the list, or in onEeditOrderFailed, which
     * shows a toast.
     */
    private fun updateOrderState(orderListBean: OrderListBean, orderState: String) {
        showProgressDialog()
        mViewModel.editOrder(GlobalContants.userId, orderListBean.order_no, orderState, null, null, null, null, null)
    }

    /**
     * The first load is deferred until the fragment first becomes visible.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        onRefresh()
    }

    /**
     * Shows the spinner, then calls refresh after 800 ms. Because refresh turns the spinner off
     * before it sends the request, the spinner is visible for roughly the delay, not for the
     * network call.
     */
    private fun onRefresh() {
        // 通知刷新
        refreshLayout.measure(0, 0)
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed(object : Runnable {
            override fun run() {
                refresh()
            }
        }, 800)
    }

    /**
     * Load-more is switched off during a reload so a page request cannot overlap it, and
     * onRefreshComplete switches it back on.
     */
    private fun refresh() {
        if (orderAdapter != null) {
            orderAdapter.setEnableLoadMore(false)
        }
        if (refreshLayout != null) {
            refreshLayout.isRefreshing = false
        }
        mViewModel.refresh(getPath(), GlobalContants.userId, targetId)
    }

    /**
     * Pull-to-refresh is disabled while a page loads, and onLoadMoreComplete or onFailed enables
     * it again.
     */
    private fun loadMore() {
        refreshLayout?.let {
            refreshLayout.isEnabled = false
        }
        orderAdapter.setEnableLoadMore(true)
        mViewModel.loadMore(getPath(), GlobalContants.userId, targetId)
    }

    /**
     * Example: type equal to MyOrderActivity.buyer gives "order"; any other value, the seller type
     * included, gives "seller_order".
     */
    private fun getPath(): String {

        return if (type == MyOrderActivity.buyer)
            "order"
        else "seller_order"
    }

    /**
     * A null list keeps the rows already shown; the empty view is set only if the adapter holds no
     * rows after the update.
     */
    override fun onRefreshComplete(baseList: MutableList<OrderListBean>?) {
        refreshLayout?.let {
            refreshLayout.isRefreshing = false
        }
        if (orderAdapter != null) {
            orderAdapter.setEnableLoadMore(true)
        }

        baseList?.let {
            orderAdapter.setNewData(it)
        }
        if (orderAdapter.data.isEmpty()) {
            orderAdapter.emptyView = StateViewUtil.getEmptyView(mContext, "还没有订单数据")
        }
    }

    /**
     * A null or empty page ends paging through loadMoreEnd, while a non-empty page is appended and
     * marked complete.
     */
    override fun onLoadMoreComplete(baseList: MutableList<OrderListBean>?) {
        refreshLayout?.let {
            refreshLayout.isEnabled = true
        }

        if (baseList == null || baseList.isEmpty()) {
            orderAdapter.loadMoreEnd()
        } else {
            orderAdapter.addData(baseList)
            orderAdapter.loadMoreComplete()
        }
    }

    /**
     * Serves failures of both refresh and load-more: both controls are restored, loadMoreFail runs
     * only if a page request was in flight, and errorMsg is not shown.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        refreshLayout?.let {
            refreshLayout.isEnabled = true
            if (refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = false
            }
        }
        orderAdapter.setEnableLoadMore(true)
        if (orderAdapter.isLoading) {
            orderAdapter.loadMoreFail()
        }
    }

    /**
     * After a successful edit the whole list reloads through onRefresh, spinner and 800 ms delay
     * included.
     */
    override fun onEditOrderComplete() {
        dismissDialog()
        onRefresh()
    }

    override fun onEeditOrderFailed(code: Int, errorMsg: String?) {
        dismissDialog()
        ToastUtil.show(errorMsg)
    }

    /**
     * Removes the row at the position given to drawingMoneyAndLowerShelf, which is the position
     * from when its dialog opened.
     */
    override fun onRetrunComplete(position: Int) {
        dismissDialog()

        orderAdapter.remove(position)
    }

    //退款中提示弹窗
    private fun showReturnDialog() {
        AlertDialog.Builder(mContext)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("您的订单正在退款中，如果卖家在72小时之后没有操作您的退款申请，系统将自动退款给您~")
                .setNegativeButton("确定", null)
                .create()
                .show()
    }

    //关闭交易并退款弹窗
    private fun showSalesReturnDialog(position: Int, orderListBean: OrderListBean) {
        // The two confirm buttons differ only in the state literal sent, "3" for tvContinue and
        // "4" for tvLowerShelf.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_sales_return)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        holder.getView<TextView>(R.id.tvHint)
                                .setText("是否退款${orderListBean.order_price}元给买家？")
                        holder.getView<TextView>(R.id.tvCancel)
                                .setOnClickListener {
                                    dialog.dismiss()
                                }
                        holder.getView<TextView>(R.id.tvContinue)
                                .setOnClickListener {
                                    dialog.dismiss()
                                    drawingMoneyAndContinue(position, orderListBean)
                                }
                        holder.getView<TextView>(R.id.tvLowerShelf)
                                .setOnClickListener {
                                    dialog.dismiss()
                                    drawingMoneyAndLowerShelf(position, orderListBean)
                                }
                    }
                })
                .setMargin(50)
                .setShowBottom(false)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(childFragmentManager)
    }

    //仅退款弹窗
    private fun showDrawbackDialog(position: Int, orderListBean: OrderListBean) {
        // Shows the price and reason stored on the row; agree and refuse each work out a state
        // from shipping_type before sending it.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_drawback)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        holder.getView<TextView>(R.id.tvHint)
                                .setText("买家申请退款${orderListBean.order_price}元")
                        holder.getView<TextView>(R.id.tvReson)
                                .setText("退款原因：${orderListBean.reason}")
                        holder.getView<TextView>(R.id.tvCancel)
                                .setOnClickListener {
                                    dialog.dismiss()
                                }
                        holder.getView<TextView>(R.id.tvAgree)
                                .setOnClickListener {
                                    dialog.dismiss()
                                    agreeRefund(position, orderListBean)
                                }
                        holder.getView<TextView>(R.id.tvRefuse)
                                .setOnClickListener {
                                    dialog.dismiss()
                                    refuseRefund(position, orderListBean)
                                }
                    }
                })
                .setShowBottom(false)
                .setMargin(50)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(childFragmentManager)
    }

    //发货弹窗
    private fun showDeliverGoodsDialog(orderListBean: OrderListBean) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_deliver_goods)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        // Stored so that a later ExpressBean event can set the tvExpress label of
                        // this dialog.
                        mViewHolder = holder
                        holder.getView<TextView>(R.id.tvExpress)
                                .setOnClickListener {
                                    // An express number must be entered before the company picker
                                    // opens, and the number is passed along to it.
                                    val expressNo = holder.getView<EditText>(R.id.etExpressNo).text.toString().trim()
                                    if (StringUtils.isEmpty(expressNo)) {
                                        ToastUtil.show("请填写快递单号")
                                        return@setOnClickListener
                                    }
                                    val map = mutableMapOf(Pair("expressNo", expressNo))
                                    RouteUtil.actionStart("/module_model/module_select_express_activity", map)
                                }
                        holder.getView<TextView>(R.id.btnCancel)
                                .setOnClickListener {
                                    dialog.dismiss()
                                }
                        holder.getView<TextView>(R.id.btnOk)
                                .setOnClickListener {
                                    // Confirm requires a number and a non-empty company label,
                                    // then sends state "4" with the id, name and type from
                                    // mExpressBean. The number typed here is not part of the
                                    // request.
                                    val expressNo = holder.getView<EditText>(R.id.etExpressNo).text.toString().trim()
                                    if (StringUtils.isEmpty(holder.getView<EditText>(R.id.etExpressNo).text.toString().trim())) {
                                        ToastUtil.show("请填写快递单号")
                                        return@setOnClickListener
                                    }
                                    val expressCompany = holder.getView<TextView>(R.id.tvExpress).text.toString().trim()
                                    if (StringUtils.isEmpty(expressCompany)) {
                                        ToastUtil.show("请选择快递公司")
                                        return@setOnClickListener
                                    }
                                    dialog.dismiss()
                                    showProgressDialog()
                                    mViewModel.editOrder(GlobalContants.userId, orderListBean.order_no, "4", null, mExpressBean!!.id, mExpressBean!!.name, mExpressBean!!.type, null)
                                }
                    }
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(childFragmentManager)
    }

    private fun showUpdatePriceDialog(orderListBean: OrderListBean) {
        // The field is prefilled with the current price. The edit keeps the row's current
        // order_state and changes only the price.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_update_price)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        holder.getView<EditText>(R.id.etTotalPrice)
                                .setText(Editable.Factory.getInstance().newEditable(orderListBean.order_price))
                        holder.getView<TextView>(R.id.btnCancel)
                                .setOnClickListener {
                                    dialog.dismiss()
                                }
                        holder.getView<TextView>(R.id.btnOk)
                                .setOnClickListener {
                                    val orderPrice = holder.getView<EditText>(R.id.etTotalPrice).text.toString().trim()
                                    if (StringUtils.isEmpty(orderPrice)) {
                                        ToastUtil.show("总价格不能为空")
                                        return@setOnClickListener
                                    }
                                    dialog.dismiss()
                                    // Creates a new ProgressDialog directly, without the isShowing
                                    // check in showProgressDialog, and replaces the shared
                                    // reference.
                                    progressDialog = ProgressDialog.show(mContext, "提示", "正在提交数据...")
                                    mViewModel.editOrder(GlobalContants.userId, orderListBean.order_no, orderListBean.order_state, orderPrice, null, null, null, null)
                                }
                    }
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(childFragmentManager)
    }

    /**
     * Reads the row again by position and sends its price and current state along with the reason;
     * success goes to onapplyDrawbackComplete.
     */
    private fun applyDrawback(position: Int, reason: String) {
        showProgressDialog()
        val orderBean = orderAdapter.data[position]
        mViewModel.applyDrawback(GlobalContants.userId, orderBean.order_no, orderBean.order_price, reason, orderBean.order_state)
    }

    //退款继续展示
    private fun drawingMoneyAndContinue(position: Int, orderListBean: OrderListBean) {
        showProgressDialog()
        mViewModel.drawingMoneyAndLowerShelf(position, GlobalContants.userId, orderListBean.order_no, orderListBean.order_price, "3")
    }

    //退款并下架
    private fun drawingMoneyAndLowerShelf(position: Int, orderListBean: OrderListBean) {
        showProgressDialog()
        mViewModel.drawingMoneyAndLowerShelf(position, GlobalContants.userId, orderListBean.order_no, orderListBean.order_price, "4")

    }

    //拒绝退款
    private fun refuseRefund(position: Int, orderListBean: OrderListBean) {
        showProgressDialog()
        // Example: shipping_type "7" or "12" sends "3", and any other value, such as "1", sends
        // "4".
        val orderState = when (orderListBean.shipping_type) {
            "7", "12" -> "3"
            else -> "4"
        }
        mViewModel.drawingMoneyAndLowerShelf(position, GlobalContants.userId, orderListBean.order_no, orderListBean.order_price, orderState)

    }

    //同意退款
    private fun agreeRefund(position: Int, orderListBean: OrderListBean) {
        showProgressDialog()
        // Example: shipping_type "7" or "12" sends "1", and any other value sends "2".
        val orderState = when (orderListBean.shipping_type) {
            "7", "12" -> "1"
            else -> "2"
        }
        mViewModel.drawingMoneyAndLowerShelf(position, GlobalContants.userId, orderListBean.order_no, orderListBean.order_price, orderState)

    }

    /**
     * A dialog that is already showing is kept so two never stack; a dialog that was dismissed is
     * replaced by a new one.
     */
    fun showProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) return
        }
        progressDialog = ProgressDialog.show(mContext, "提示", "正在提交数据...")
    }

    override fun onOrderFailed(code: Int, errorMsg: String?) {
        dismissDialog()
        ToastUtil.show(errorMsg)
    }

    override fun onOrderComplete(orderBean: OrderInfoBean) {
        dismissDialog()
        aliPay(orderBean.ali_order)
    }

    /**
     * The hint dialog appears, then the list reloads through refresh, without the delayed spinner.
     */
    override fun onapplyDrawbackComplete() {
        showReturnDialog()
        dismissDialog()
        refresh()
    }

    /**
     * Removes the row at the position captured when delete was tapped.
     */
    override fun onDeleteOrderComplete(position: Int) {
        dismissDialog()
        orderAdapter.remove(position)
    }

    /**
     * The reference is kept after dismiss, and showProgressDialog's isShowing check then creates a
     * fresh dialog next time.
     */
    private fun dismissDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Wraps the server-built order string for EasyPay's Alipay channel on the host activity; each
     * outcome only shows a toast and the list is not reloaded.
     */
    private fun aliPay(order: String) {
        var aliPay = AliPay()
        var aliPayInfoImpli = AlipayInfoImpli()
        aliPayInfoImpli.setOrderInfo(order)
        EasyPay.pay(aliPay, activity, aliPayInfoImpli, object : IPayCallback {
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
