/*
 * Shows one goods item: it asks the injected view model for the details of goodsId, then fills a
 * banner, price labels and an embedded web page from the returned GoodsDetailsBean. The click
 * handlers below read that bean. Most actions first check the login state and send a logged-out
 * user to the login route instead. Buying goes through a bottom dialog that edits the shared
 * goodsNumber count, then builds a one-item cart list serialised with Gson and a formatted total
 * for the order route. A two-page container swaps the title bars through toTop and toBottom, and
 * scrolling the first page fades in the title background.
 */
package com.dorderia.app.shopping

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.dorderia.app.R
import com.dorderia.app.chat.C2CChatActivity
import com.dorderia.app.shopping.di.DaggerShoppingDetailsComponent
import com.dorderia.app.shopping.di.ShoppingDetailsModule
import com.dorderia.app.shopping.di.ShoppingDetailsView
import com.dorderia.app.shopping.di.ShoppingDetailsViewModel
import com.dorderia.app.utils.ShareTools
import com.dorderia.app.views.MyWebView
import com.dorderia.app.views.page.Page
import com.dorderia.app.views.page.PageBehavior
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.GoodsDetailsBean
import com.brasabex.lib_common.entity.OrderInfoBean
import com.brasabex.lib_common.entity.ShoppingCartBean
import com.brasabex.lib_common.glide.GlideImageLoader
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.PermissionUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import com.wcl.notchfit.utils.SizeUtils
import android.text.Editable
import android.text.TextUtils
import kotlinx.android.synthetic.main.activity_shopping_details.*
import me.weyye.hipermission.PermissionItem
import javax.inject.Inject

/**
 * 商品详情
 */
@Route(path = "/module_model/module_shopping_details_activity")
class ShoppingDetailsActivity : BaseActivity(), ShoppingDetailsView, PageBehavior.OnPageChanged {

    /**
     * Filled from the launching intent's "goodsId" string extra; if that extra is absent the
     * property stays unassigned and the read in initView throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var goodsId: String

    /**
     * Filled from the "goodsPrice" extra and sent as the price when adding to the cart, separately
     * from the price inside the loaded bean.
     */
    @Autowired
    lateinit var goodsPrice : String

    @Inject
    lateinit var mViewModel: ShoppingDetailsViewModel

    /**
     * Used by jump2Order to serialise the order list into a string route parameter.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * Purchase count shared by the quantity dialog and jump2Order; it is not reset after an order,
     * so reopening the dialog shows the last chosen count.
     */
    var goodsNumber = 1

    /**
     * Set by toTop and toBottom to record which page of the container is showing.
     */
    private var isTop = true
    /**
     * Null until goods details arrive, so onPause and onResume check it before forwarding
     * lifecycle calls.
     */
    private var mAgentWeb: MyWebView? = null
    /**
     * Null until onGetGoodsDetailsComplete; the chat, add-to-cart, share and order steps do
     * nothing while it is null.
     */
    private var mGoodsDetailsBean: GoodsDetailsBean? = null


    override fun getContentView(): Int {
        return R.layout.activity_shopping_details
    }

    override fun componentInject(appComponent: AppComponent?) {
        // Builds the dependency graph from the shared AppComponent and a module that gets this
        // activity as both arguments, then fills the @Inject fields, which must be set before
        // initView uses mViewModel.
        DaggerShoppingDetailsComponent.builder()
                .appComponent(appComponent)
                .shoppingDetailsModule(ShoppingDetailsModule(this, this))
                .build()
                .inject(this)
    }

    override fun initView() {
        // Starts the details request; nothing that depends on the bean is filled until
        // onGetGoodsDetailsComplete runs.
        mViewModel.getGoodsDetails(goodsId)
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }

        imgShoppingBack.setOnClickListener {
            finish()
        }

        tvShoppingCommend.setOnClickListener {

            // A logged-out user is routed to the login screen with a slide-up animation and the
            // click ends there; the same check guards collect, cart and add-to-cart.
            if (!GlobalContants.isLogin()) {//未登录
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }

            if (mGoodsDetailsBean != null) {
                // Chat needs the loaded bean for its identifier, so taps made before the details
                // arrive are ignored.
                requestPermission(mGoodsDetailsBean!!.identifier)
            }

        }

        tvShoppingCollect.setOnClickListener {

            if (!GlobalContants.isLogin()) {//未登录
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }

            collectShopping()
        }

        tvShoppingCart.setOnClickListener {


            if (!GlobalContants.isLogin()) {//未登录
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }

            RouteUtil.actionStart("/module_model/module_shopping_cart_activity")
        }

        tvAdd2ShoppingCart.setOnClickListener {
            if (!GlobalContants.isLogin()) {//未登录
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }

            if (mGoodsDetailsBean != null) {
                add2ShoppingCart()
            }
        }

        // The quantity dialog opens without a login check; the order route is reached from its OK
        // button.
        tvRealBuy.setOnClickListener {
            showBottomDialog()
        }

        imgShoppingShare.setOnClickListener {
            mGoodsDetailsBean?.apply {
                // Uses the first banner image as the share thumbnail, or an empty string when the
                // image list is null or empty.
                val thumb = if(image == null) ""
                else{
                    if(image.isEmpty()) ""
                    else image[0].image
                }
                ShareTools().share(mContext, share_url, name, name, thumb, R.mipmap.ic_launcher)
            }
        }

        // 监听商品详情的切换
        container.setOnPageChanged(this)

        pageOne.setScrollListener(object : Page.OnScrollListener {
            override fun onScroll(minY: Float, currentY: Float) {
                // the title background fades in while the banner scrolls out of view
                if (currentY <= 0) {
                    llTitleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
                } else if (currentY > 0 && currentY <= (banner.height - SizeUtils.dp2px(mContext, 48f))) {
                    // Example: a 500 px banner with 48 dp equal to 144 px gives a 356 px range, so
                    // currentY 178 yields alpha 127.5, truncated to 127; the range ends 48 dp
                    // before the banner's bottom.
                    val alpha: Float = 255 * (currentY / (banner.height - SizeUtils.dp2px(mContext, 48f)))
                    llTitleLayout.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
                } else {
                    // Past that range the background stays fully opaque white.
                    llTitleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
                }
            }
        })
    }

    /**
     * Turns the loaded bean and goodsNumber into a list holding one ShoppingCartBean with one
     * InfoBean, passed as the orderInfo parameter; does nothing if the bean has not loaded.
     */
    fun jump2Order() {
        mGoodsDetailsBean?.apply {
            //全部构造arrlist传给订单界面
            val shoppingCartBean = ShoppingCartBean()
            shoppingCartBean.name = this.shop_name
            shoppingCartBean.store_id = this.store_id
            shoppingCartBean.is_shops = this.is_shops
            shoppingCartBean.user_id = this.user_id
            val info : ArrayList<ShoppingCartBean.InfoBean> = ArrayList()
            var infoBean = ShoppingCartBean.InfoBean()
            infoBean.goods_id = this.id
            infoBean.goods_num = goodsNumber.toString()
            infoBean.price = this.price
            infoBean.name = this.name
            infoBean.goods_price = this.price
            // Falls back to an empty image when the bean has no images, like the share code.
            infoBean.image = if (image == null || image.isEmpty()) "" else image[0].image
            infoBean.is_shipping = this.is_shipping
            infoBean.shipping_fee = this.shipping_fee
            info.add(infoBean)
            shoppingCartBean.info = info
            var infoList : ArrayList<ShoppingCartBean> = ArrayList()
            infoList.add(shoppingCartBean)
            // handle shipping_fee
            val total = when(is_shipping) {
                "1" -> { // add shipping_fee
                    // Shipping is added once, not per item: price "12.50", goodsNumber 2 and
                    // shipping_fee "5" give "30.00", while any is_shipping other than "1" gives
                    // "25.00". toFloat throws NumberFormatException on non-numeric text.
                    String.format("%.2f", price.toFloat() * goodsNumber + shipping_fee.toFloat())
                }
                else -> {
                    String.format("%.2f", price.toFloat() * goodsNumber)
                }
            }
            // Route parameters are strings, so the cart list travels as Gson JSON and the total as
            // its two-decimal text.
            RouteUtil.actionStart("/module_model/module_goods_order_details_activity", mutableMapOf(
                    "orderInfo" to gson.toJson(infoList), // 跳转到订单界面的数据
                    "orderPrice" to total  // 总价
            ))
        }

    }

    /**
     * 选择购买数量 dialog
     */
    fun showBottomDialog() {
        // Builds the quantity dialog from dialog_select_number; convertView wires its buttons and
        // starts the count field at the current goodsNumber.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_number)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        // Set before the watcher below is attached, so this first fill does not
                        // run it.
                        holder.getView<EditText>(R.id.etCount).text =
                                Editable.Factory.getInstance().newEditable(goodsNumber.toString())

                        holder.getView<View>(R.id.cvMinux).setOnClickListener {
                            // The minus button stops at 1 and shows a toast instead of going
                            // lower.
                            if (goodsNumber > 1) {
                                goodsNumber--
                                holder.getView<EditText>(R.id.etCount).text =
                                        Editable.Factory.getInstance().newEditable(goodsNumber.toString())
                            } else {
                                ToastUtil.show("购买商品数量不能小于1")
                            }
                        }

                        holder.getView<View>(R.id.cvPlus).setOnClickListener {
                            // Setting the field text after this also fires the watcher, which
                            // assigns the same value to goodsNumber again.
                            goodsNumber++
                            holder.getView<EditText>(R.id.etCount).text =
                                    Editable.Factory.getInstance().newEditable(goodsNumber.toString())
                        }

                        holder.getView<EditText>(R.id.etCount)
                                .addTextChangedListener(object : MyTextWatcher() {
                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                        // An emptied field, or one holding a value below 1 or
                                        // outside Int range, is reset to "1". That reset fires this
                                        // listener again with non-empty text, and the second call
                                        // sets goodsNumber to 1.
                                        if (TextUtils.isEmpty(s) || (s.toString().toIntOrNull() ?: 0) < 1) {
                                            holder.getView<EditText>(R.id.etCount)
                                                    .text = Editable.Factory.getInstance().newEditable("1")
                                            return
                                        } else {
                                            // The text was checked above to be a whole number in
                                            // Int range of at least 1, matching the minus button.
                                            goodsNumber = s.toString().toInt()
                                        }
                                    }
                                })

                        // Dismisses first, then builds the order from whatever goodsNumber holds
                        // at that moment.
                        holder.getView<View>(R.id.tvOk).setOnClickListener {
                            dialog.dismiss()
                            jump2Order()
                        }

                    }
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }


    private fun add2ShoppingCart() {
        // Always adds with quantity "1" and the goodsPrice extra, independent of goodsNumber.
        mViewModel.addShoppingCart(GlobalContants.getUserId(), goodsId, "1", goodsPrice)
    }

    /**
     * 显示商品详情
     */
    override fun toTop() {
        isTop = true
        // Only one title bar shows at a time; the fading background applies to llTitleLayout on
        // the first page.
        llTitleLayout.visibility = View.VISIBLE
        llSecondTitleLayout.visibility = View.GONE
        tvPullHint.text = "上拉看图文详情"
    }

    /**
     * 显示图文详情
     */
    override fun toBottom() {
        isTop = false
        llTitleLayout.visibility = View.GONE
        llSecondTitleLayout.visibility = View.VISIBLE
        tvPullHint.text = "下拉返回商品"
    }

    override fun onPause() {
        if (mAgentWeb != null) {
            mAgentWeb!!.onPause()
        }
        // Auto-play pauses with the activity and restarts in onResume.
        banner.stopAutoPlay()
        super.onPause()
    }

    override fun onResume() {
        if (mAgentWeb != null) {
            mAgentWeb!!.onResume()
        }
        banner.startAutoPlay()
        super.onResume()
    }

    override fun onAddComplete() {
        ToastUtil.show("已添加到购物车")
    }


    /**
     * Every failure code shows the same cart failure toast, and errorMsg is not displayed.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show("添加购物车失败")
    }

    @SuppressLint("SetTextI18n")
    override fun onGetGoodsDetailsComplete(goodsDetailsBean: GoodsDetailsBean?) {
        // Stores the bean even when null, which keeps the bean-dependent actions inactive.
        this.mGoodsDetailsBean = goodsDetailsBean
        mGoodsDetailsBean?.apply {
            // init banner
            if (image != null) {
                if (!image.isEmpty()) {
                    // The banner takes a list of Any, so each image URL string is copied into a
                    // new list; with no images the banner is never started.
                    val images: MutableList<Any> = ArrayList()
                    image.forEach {
                        images.add(it.image)
                    }

                    banner.apply {
                        setImageLoader(GlideImageLoader())
                        setImages(images)
                        start()
                    }

                }
            }

            tvCurrentPrice.text = this.price
            val originPrice = "￥${this.marketprice}"
            val originPriceSpan = SpannableString(originPrice)
            // The strikethrough spans the whole string, including the currency sign.
            originPriceSpan.setSpan(StrikethroughSpan(), 0, originPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvOriginPrice.text = originPriceSpan
            tvBuyPeople.text = "${this.salenum}人购买"
            tvTitle.text = this.name

            // init agentWeb
            mAgentWeb = MyWebView(mContext)
            // The web view is created only here and kept in mAgentWeb so that later lifecycle
            // calls reach it.
            webViewParent.addView(mAgentWeb)
            mAgentWeb!!.loadUrl(this.url)

        }


    }

    override fun onGetGoodsFailed(code: Int, errorMsg: String?) {

    }

    override fun onOrderComplete(orderBean: OrderInfoBean) {
    }

    override fun onOrderFailed(code: Int, errorMsg: String?) {
    }

    /**
     * 跟客服聊天
     */
    private fun requestPermission(identifier : String) {
        // Asks for camera and storage permissions, then opens the one-to-one chat with identifier
        // once PermissionUtil reports that the flow has finished.
        val permissions = ArrayList<PermissionItem>()
        permissions.add(PermissionItem(Manifest.permission.CAMERA, "拍照权限", R.drawable.permission_ic_camera))
        permissions.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", R.drawable.permission_ic_storage))
        PermissionUtil.requestPermission(permissions, object : PermissionUtil.SimplePermissionCallback() {
            override fun onFinish() {
                C2CChatActivity.actionStart(mContext, identifier)
            }
        })
    }

    /**
     * 收藏商品
     */
    private fun collectShopping() {
    }
}
