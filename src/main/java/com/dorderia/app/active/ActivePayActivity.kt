/*
 * Lets a signed-in user register contacts for an activity and then pay for the registration.
 * Contacts are entered through add and edit dialogs into mContactsAdapter, and duplicate phone
 * numbers are rejected. The size of the adapter's list times the unit price gives the total. The
 * pay button sends the user id, activity id, total, pay type, title and contacts as JSON to
 * mActiveDetailsViewModel.getActivityOrder, and the result comes back through onOrderComplete or
 * onOrderFailed. onOrderComplete closes the page at once for a zero total; otherwise it starts the
 * Alipay or WeChat flow that pay_type selects.
 */
package com.dorderia.app.active

import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.dorderia.app.R
import com.dorderia.app.active.adapter.ContactsAdapter
import com.dorderia.app.active.di.detail.ActiveDetailsModule
import com.dorderia.app.active.di.detail.ActiveDetailsView
import com.dorderia.app.active.di.detail.ActiveDetailsViewModel
import com.dorderia.app.active.di.detail.DaggerActiveDetailsComponent
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.ConstactsBean
import com.brasabex.lib_common.entity.OrderInfoBean
import com.brasabex.lib_common.entity.TicketServiceBean
import com.brasabex.lib_common.utils.StringUtils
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
import kotlinx.android.synthetic.main.activity_active_pay.*

@Route(path = "/module_model/module_active_pay_activity")
class ActivePayActivity : BaseActivity(), ActiveDetailsView{

    // Holds the selected payment method: 1 means Alipay and 2 means WeChat Pay, as the row
    // listeners and onOrderComplete show. It starts as Alipay.
    private var pay_type = 1

    // Filled by ActivePayActivity$$ARouter$$Autowired.inject. price must parse as a Float, because
    // every total is computed with price.toFloat().
    @Autowired
    lateinit var id: String
    @Autowired
    lateinit var title: String

    @Autowired
    lateinit var price: String

    @Autowired
    lateinit var count: String

    // Holds the contacts being registered, and its data size is the head count behind every total.
    // initView must create it before initListener runs, or the listener setup at the end of
    // initListener throws on an uninitialized lateinit.
    lateinit var mContactsAdapter: ContactsAdapter

    @Inject
    lateinit var mActiveDetailsViewModel : ActiveDetailsViewModel

    @Inject
    lateinit var gson: Gson

    override fun getContentView(): Int {
        return R.layout.activity_active_pay
    }

    // Passes this activity as both ActiveDetailsModule arguments and injects
    // mActiveDetailsViewModel and gson. Neither field can be read until this has run.
    override fun componentInject(appComponent: AppComponent?) {
        DaggerActiveDetailsComponent.builder()
                .appComponent(appComponent)
                .activeDetailsModule(ActiveDetailsModule(this, this))
                .build()
                .inject(this)
    }

    override fun initView() {
        tvTitle.text = "活动报名"
        // Both check boxes are derived from pay_type, so the first screen shows the default Alipay
        // selection.
        ctvWechat.isChecked = pay_type == 2
        ctvAli.isChecked = pay_type == 1
        tvPrice.text = "单价: ￥$price"
        mContactsAdapter = ContactsAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        mContactsAdapter.bindToRecyclerView(recyclerView)
        // The footer row acts as the add-contact button; tapping it opens the add dialog.
        val footer = LayoutInflater.from(mContext).inflate(R.layout.active_constact_footer, null)
        mContactsAdapter.addFooterView(footer)
        footer.setOnClickListener { selectContacts() }
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        // Each payment row sets pay_type and keeps the two check boxes mutually exclusive by hand.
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
        // A logged-out user is sent to the login route instead; a logged-in user must have at
        // least one contact before an order is requested.
        tvGoPay.setOnClickListener {
            if(GlobalContants.isLogin()){
                if(mContactsAdapter.getData().isEmpty()){
                    ToastUtil.show("请添加一位参会人员")
                    return@setOnClickListener
                }
                // The total is unit price times head count, formatted with two decimals in
                // Locale.US so the separator is a dot. For example, price "12.5" with 2 contacts
                // sends "25.00". The contact list is sent as JSON serialized by gson.
                mActiveDetailsViewModel.getActivityOrder(GlobalContants.getUserId(),id,String.format(Locale.US, "%.2f",price.toFloat() * mContactsAdapter.getData().size),pay_type.toString(),title,gson.toJson(mContactsAdapter.getData()))
            }else{
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal);
            }
        }
        // Tapping a row or any of its child views opens the edit dialog for that position.
        mContactsAdapter.setOnItemChildClickListener { baseQuickAdapter, _, position -> editPersionDialog(position) }
        mContactsAdapter.setOnItemClickListener { adapter, view, position -> editPersionDialog(position)}
    }

    override fun onFailed(code: Int, errorMsg: String?) {

    }

    override fun onSuccess(list: MutableList<TicketServiceBean>?) {
    }

    // Shows the server message. Only code 1068 also opens the personal auth route, and the page
    // stays open in either case.
    override fun onOrderFailed(code:Int,errorMsg: String?) {
        ToastUtil.show(errorMsg)
        if (code == 1068){
            RouteUtil.actionStart("/module_model/module_personal_auth_activity")
        }
    }

    // Recomputes the total from price and the current head count rather than reading it from
    // infoBean.
    override fun onOrderComplete(infoBean: OrderInfoBean) {
        val totalPrice = price.toFloat() * mContactsAdapter.getData().size
        // A free registration needs no payment step
        if (0f == totalPrice) {
            // For example, price "0" gives 0f for any head count, so the success toast shows and
            // the page closes without any payment SDK call.
            ToastUtil.show("已报名成功，请到我的票务查看")
            finish()
            return
        }
        // Type 1 passes only the Alipay order string, and type 2 passes the whole bean for its
        // WeChat fields. Any other value does nothing.
        when (pay_type) {
            1 -> aliPay(infoBean.ali_order)
            2 -> wxPay(infoBean)
        }
    }

    private fun selectContacts(){
        addPersionDialog()
    }

    private fun addPersionDialog(){
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_add_person)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder?, dialog: BaseDialog?) {
                        // Checks run in order: name, then phone, then duplicate phone. The first
                        // failure shows a toast and leaves the dialog open.
                        holder!!.getView<TextView>(R.id.tvAgree).setOnClickListener {
                            val name = holder.getView<EditText>(R.id.etContacts).text.toString().trim()
                            val phone = holder.getView<EditText>(R.id.etMobileNo).text.toString().trim()
                            if (StringUtils.isEmpty(name)) {
                                ToastUtil.show("请输入联系人姓名")
                                return@setOnClickListener
                            }
                            if (StringUtils.isEmpty(phone)) {
                                ToastUtil.show("请输入手机号码")
                                return@setOnClickListener
                            }
                            // Phone numbers must be unique among the contacts, but names may
                            // repeat.
                            for (tel in mContactsAdapter.getData()){
                                if(phone == tel.tel){
                                    ToastUtil.show("$phone 手机号码已经存在")
                                    return@setOnClickListener
                                }
                            }
                            mContactsAdapter.addData(ConstactsBean(name, phone))
                            // tvCount and tvTotalPrice are looked up on the activity, not the
                            // dialog, and only adding a contact refreshes them. For example, price
                            // "10" with 3 contacts shows 30.00.
                            findViewById<TextView>(R.id.tvCount).text = "人数: ${mContactsAdapter.getData().size}"
                            val totalPrice = String.format("%.2f",price.toFloat() * mContactsAdapter.getData().size)
                            findViewById<TextView>(R.id.tvTotalPrice).text = "总价: ￥$totalPrice"
                            dialog!!.dismiss()
                        }
                        holder.getView<TextView>(R.id.tvCancel).setOnClickListener { dialog!!.dismiss() }
                    }
                })
                .setShowBottom(false)
                .setMargin(50)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(supportFragmentManager)
    }

    // Edits the contact at position in place, so position must still index the adapter data both
    // when the dialog binds its views and when it is confirmed.
    private fun editPersionDialog(position : Int){
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_edit_person)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder?, dialog: BaseDialog?) {
                        // Prefills both fields with the contact's current name and phone.
                        holder!!.getView<EditText>(R.id.etContacts).text = Editable.Factory.getInstance().newEditable(mContactsAdapter.getData()[position].name)
                        holder.getView<EditText>(R.id.etMobileNo).text = Editable.Factory.getInstance().newEditable(mContactsAdapter.getData()[position].tel)
                        holder.getView<TextView>(R.id.tvAgree).setOnClickListener {
                            val name = holder.getView<EditText>(R.id.etContacts).text.toString().trim()
                            val phone = holder.getView<EditText>(R.id.etMobileNo).text.toString().trim()
                            if (StringUtils.isEmpty(name)) {
                                ToastUtil.show("请输入联系人姓名")
                                return@setOnClickListener
                            }
                            if (StringUtils.isEmpty(phone)) {
                                ToastUtil.show("请输入手机号码")
                                return@setOnClickListener
                            }
                            // Skips the contact's own row, so keeping its current phone is not
                            // reported as a duplicate.
                            for ((index, tel) in mContactsAdapter.getData().withIndex()){
                                if(index != position && phone == tel.tel){
                                    ToastUtil.show("$phone 手机号码已经存在")
                                    return@setOnClickListener
                                }
                            }
                            // Changes the existing bean and refreshes only that row. The head
                            // count does not change, so the count and total labels are left as
                            // they are.
                            mContactsAdapter.getData()[position].name = name
                            mContactsAdapter.getData()[position].tel = phone
                            mContactsAdapter.notifyItemChanged(position)
                            dialog!!.dismiss()
                        }
                        holder.getView<TextView>(R.id.tvCancel).setOnClickListener { dialog!!.dismiss() }
                    }
                })
                .setShowBottom(false)
                .setMargin(50)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(supportFragmentManager)
    }

    // Gives the Alipay order string from the order result to EasyPay. Success closes the page,
    // while failure or cancel only shows a toast and leaves the page open.
    private fun aliPay(order : String){
        val iPay = AliPay()
        val aliInfo = AlipayInfoImpli()
        aliInfo.orderInfo = order
        EasyPay.pay(iPay, this, aliInfo, object : IPayCallback{
            override fun success() {
                ToastUtil.show("已报名成功，请到我的票务查看")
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

    // Copies the WeChat Pay request fields one to one from the order bean into WXPayInfoImpli. The
    // callbacks behave as in aliPay.
    private fun wxPay(orderBean: OrderInfoBean){
        val instance: WXPay = WXPay.getInstance(this, "YOUR_WECHAT_APP_ID")
        val wxInfo = WXPayInfoImpli()
        wxInfo.timestamp = orderBean.wx_timestamp
        wxInfo.sign = orderBean.wx_sign
        wxInfo.prepayId = orderBean.wx_prepay_id
        wxInfo.partnerid = orderBean.wx_partner_id
        wxInfo.appid = orderBean.wx_app_id
        wxInfo.nonceStr = orderBean.wx_nonce_str
        wxInfo.packageValue = orderBean.wx_package_value
        EasyPay.pay(instance, this, wxInfo, object : IPayCallback{
            override fun success() {
                ToastUtil.show("已报名成功，请到我的票务查看")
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
