/*
 * Lets the user publish a goods listing by collecting photos, a category, a location, price
 * details and a quantity, then passing them all to the injected view model in a single commit.
 * Selections made on other screens come back as EventBus events for category, location and photos,
 * so the activity registers in initView and unregisters in onDestroy. Price and quantity are
 * edited in bottom dialogs that write into the activity's mutable fields, and the submit handler
 * reads those fields. A progress dialog opened on submit is closed by whichever of the two view
 * callbacks the view model invokes.
 */
package com.dorderia.app.apply

import android.Manifest
import android.app.ProgressDialog
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.dorderia.app.R
import com.dorderia.app.apply.adapter.ApplyImagesAdapter
import com.dorderia.app.apply.di.shopping.ApplyShoppingModule
import com.dorderia.app.apply.di.shopping.ApplyShoppingView
import com.dorderia.app.apply.di.shopping.ApplyShoppingViewModel
import com.dorderia.app.apply.di.shopping.DaggerApplyShoppingComponent
import com.dorderia.app.picture.SelectPictureActivity
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.PhotoInfo
import com.brasabex.lib_common.entity.event.CategoryEvent
import com.brasabex.lib_common.entity.event.LocationEvent
import com.brasabex.lib_common.entity.event.PhotoInfoEvent
import com.brasabex.lib_common.utils.App
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.KeyBoardUtils
import com.brasabex.lib_common.utils.PermissionUtil
import com.brasabex.lib_common.utils.SharedPrefsUtils
import com.brasabex.lib_common.utils.StringUtils
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_apply_shopping.*

import me.weyye.hipermission.PermissionItem

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_model/module_apply_shopping_activity")
class ApplyShoppingActivity : BaseActivity(), ApplyShoppingView {

    override fun getContentView(): Int = R.layout.activity_apply_shopping

    @Inject
    lateinit var mViewModel: ApplyShoppingViewModel
    @Inject
    lateinit var gson: Gson
    /**
     * Builds the Dagger component, passing this activity to the module in both constructor
     * arguments, and fills mViewModel and gson; both must be injected before any listener that
     * uses them runs.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerApplyShoppingComponent.builder()
                .appComponent(appComponent)
                .applyShoppingModule(ApplyShoppingModule(this, this))
                .build()
                .inject(this)
    }

    private lateinit var mImagesAdapter: ApplyImagesAdapter
    /**
     * Comma-joined top-level category keys from the last CategoryEvent; submit is blocked while
     * this or gc_id_1 is empty.
     */
    var gc_id: String? = null
    /**
     * Comma-joined sub-category values gathered from every key of the last CategoryEvent.
     */
    var gc_id_1: String? = null
    var is_shops: String? = null
    var store_id: String? = null
    var name: String? = null
    var content: String? = null
    /**
     * Set by the price dialog to "0" when the no-price box is checked, otherwise "1"; it stays "0"
     * until that dialog is confirmed.
     */
    var is_ykj = "0"
    /**
     * Set by the price dialog to "1" when the mail box is checked, otherwise "2"; it stays null
     * until that dialog is confirmed.
     */
    var mail: String? = null
    var price: String? = null
    var marketprice: String? = null

    var place: String? = null
    var coordinate: String? = null

    /**
     * Starts empty and becomes "0.00" when mail is checked, otherwise the trimmed freight the user
     * typed.
     */
    var freight = ""
    var uid: String? = null
    var image: String? = null
    /**
     * Defaults to 1, and the quantity dialog only accepts values above zero.
     */
    var goodsNumber: Int = 1

    /**
     * The image grid always ends with an empty PhotoInfo, which acts as the add-photo slot, so a
     * fresh screen shows exactly one tile.
     */
    override fun initView() {
        EventBusUtil.regist(this)
        mImagesAdapter = ApplyImagesAdapter()
        mImagesAdapter.bindToRecyclerView(recyclerView)
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        val list = arrayListOf<PhotoInfo>()
        list.add(PhotoInfo())
        mImagesAdapter.setNewData(list)

        // Deferred with post so the agreement dialog is shown after initView has returned; the
        // preference defaults to true, so the dialog appears until the user agrees once.
        window.decorView.post {
            if (SharedPrefsUtils.getBoolean(App.getInstance(), "IS_FIRST_ENTER_APPLY_SHOPPING", true)) {
                showFirstEnterDialog()
            }
        }
    }

    /**
     * Only the agree button clears the first-enter flag; pressing back instead dismisses the
     * dialog and closes the activity, so the dialog appears again on the next visit.
     */
    private fun showFirstEnterDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_publish_agreenment)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        dialog.dialog.setCanceledOnTouchOutside(false)
                        // Returning true for the back key consumes it, so the dialog's default
                        // cancel does not also run.
                        dialog.dialog.setOnKeyListener { di, i, event ->
                            if (i == KeyEvent.KEYCODE_BACK) {
                                di.dismiss()
                                finishActivity()
                                return@setOnKeyListener true
                            }
                            false
                        }

                        holder.getView<View>(R.id.tvAgreen).setOnClickListener {
                            SharedPrefsUtils.putBoolean(App.getInstance(), "IS_FIRST_ENTER_APPLY_SHOPPING", false)
                            dialog.dismiss()
                        }
                    }
                })
                .setOutCancel(true)
                .setShowBottom(false)
                .setMargin(20)
                .setAnimStyle(R.style.dialog_center_animStyle)
                .show(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregist(this)
    }

    /**
     * Both the close icon and the system back button lead to the exit confirmation in logOut
     * instead of finishing at once.
     */
    override fun initListener() {
        imgClose.setOnClickListener { onBackPressed() }
        flPrice.setOnClickListener {
            showPriceDialog()
        }
        // A tap on the remove icon drops that photo from the adapter data; a tap on any other
        // child view starts the permission request and then the picture picker.
        mImagesAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imgRemove) {
                mImagesAdapter.data.removeAt(position)
                mImagesAdapter.notifyItemRemoved(position)
            } else {
                requestPermission()
            }
        }

        tvSelectedLocation.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_select_location_activity")
        }
        llSelectCategory.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_select_category_activity")
        }
        flGoodsNumber.setOnClickListener {
            showGoodsNumberDialog()
        }

        // A size of 1 or less means only the add slot remains, so at least one real photo is
        // required before publishing.
        tvApply.setOnClickListener {
            if (mImagesAdapter.data.size <= 1) {
                ToastUtil.show("请选择商品图片")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(gc_id) || TextUtils.isEmpty(gc_id_1)) {
                ToastUtil.show("请选择商品分类")
                return@setOnClickListener
            }
            // Kept in the dialog field so that onApplyShoppingSuccess or onApplyShoppingFailed can
            // dismiss it.
            dialog = ProgressDialog.show(this, "提示", "正在发布商品...")
            // The whole adapter list is passed, including the trailing placeholder whenever fewer
            // than nine photos are selected; is_shops falls back to "0" when it is null.
            mViewModel.commitShoppingAndImage(
                    etTitle.text.toString().trim(),
                    GlobalContants.getUserId(),
                    mail,
                    if (checkBoxNew.isChecked) "1" else "0",
                    is_ykj,
                    place,
                    coordinate,
                    etDesc.text.toString().trim(),
                    store_id,
                    is_shops ?: "0",
                    gc_id,
                    gc_id_1,
                    price,
                    marketprice,
                    image,
                    freight,
                    goodsNumber.toString(),
                    mImagesAdapter.data
            )

        }
    }


    /**
     * Flattens the category map into two comma lists. For example, {"3": ["31","32"], "5": ["51"]}
     * gives gc_id "3,5" and gc_id_1 "31,32,51", with keys in the map's own iteration order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryEvent(event: CategoryEvent) {
        tvShoppingType.text = event.name
        val gc_id_sb = StringBuilder()
        val gc_id_1_sb = StringBuilder()
        // Uses the two-argument Map.forEach (a BiConsumer), so each callback receives a key
        // together with its value collection.
        event.categorys.forEach { key, values ->
            gc_id_sb.append(key).append(",")
            values.forEach {
                gc_id_1_sb.append(it).append(",")
            }
        }
        // The trailing comma is removed only when something was appended; an empty map changes the
        // label but keeps the previous ids.
        if (gc_id_sb.isNotEmpty()) {
            gc_id = gc_id_sb.deleteCharAt(gc_id_sb.length - 1).toString()
        }
        if (gc_id_1_sb.isNotEmpty()) {
            gc_id_1 = gc_id_1_sb.deleteCharAt(gc_id_1_sb.length - 1).toString()
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocataionEvent(event: LocationEvent) {
        place = event.place
        tvSelectedLocation.text = place
    }

    /**
     * Replaces the whole grid. An empty list resets it to the single add slot; otherwise a
     * placeholder is appended while the list holds fewer than 9 photos, so 3 photos show as 4
     * tiles and 9 photos show as 9 tiles with no add slot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoInfoEvent(event: PhotoInfoEvent) {
        if (event.photoInfoList.isEmpty()) {
            val list = arrayListOf<PhotoInfo>()
            list.add(PhotoInfo())
            mImagesAdapter.setNewData(list)
        } else {
            val list = event.photoInfoList
            if (list.size < 9) {
                list.add(PhotoInfo())
            }
            mImagesAdapter.setNewData(list)
        }
    }

    /**
     * The submit progress dialog. Inside the dialog lambdas, the name dialog refers to the
     * BaseDialog parameter instead, which shadows this field.
     */
    var dialog: ProgressDialog? = null
    override fun onApplyShoppingSuccess() {
        dialog?.dismiss()
        ToastUtil.show("商品发布成功")
        finishActivity()
    }

    /**
     * Dismisses the progress dialog and shows the server message, but keeps the screen open so the
     * user can retry with the same input.
     */
    override fun onApplyShoppingFailed(code: Int, errorMsg: String?) {
        dialog?.dismiss()
        ToastUtil.show(errorMsg)
    }

    override fun onBackPressed() {
        logOut()
    }

    /**
     * Applies the slide-out animation after finish so the screen leaves toward the bottom.
     */
    fun finishActivity() {
        finish()
        overridePendingTransition(R.anim.slide_normal, R.anim.slide_out_from_bottom)
    }


    /**
     * 申请相机和存储权限
     */
    private fun requestPermission() {
        val permissions = arrayListOf<PermissionItem>()
        permissions.add(PermissionItem(Manifest.permission.CAMERA, "拍照权限", R.drawable.permission_ic_camera))
        permissions.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", R.drawable.permission_ic_storage))
        PermissionUtil.requestPermission(permissions, object : PermissionUtil.SimplePermissionCallback() {
            // Opens the picture picker when the permission flow reports that it has finished; the
            // picked photos come back through onPhotoInfoEvent.
            override fun onFinish() {
                SelectPictureActivity.actionStart(mContext)
            }
        })
    }


    /**
     * Pre-fills the fields from the current price, marketprice and freight values. Nothing is
     * saved unless price, hand price and, when mail is unchecked, freight are all non-blank.
     */
    private fun showPriceDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_shopping_select_price)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val checkBoxNoPrice = holder.getView<CheckBox>(R.id.checkBoxNoPrice)
                        val checkBoxMail = holder.getView<CheckBox>(R.id.checkBoxMail)
                        val etPrice = holder.getView<EditText>(R.id.etPrice)
                        val etHandPrice = holder.getView<EditText>(R.id.etHandPrice)
                        val etFreight = holder.getView<EditText>(R.id.etFreight)
                        etPrice.text = Editable.Factory.getInstance().newEditable(price ?: "")
                        etHandPrice.text = Editable.Factory.getInstance().newEditable(marketprice ?: "")
                        etFreight.text = Editable.Factory.getInstance().newEditable(freight)
                        holder.getView<View>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
                        // The local price and freight values shadow the activity fields, which is
                        // why the writes below are qualified with this@ApplyShoppingActivity.
                        holder.getView<View>(R.id.btnOk).setOnClickListener {
                            val price = etPrice.text.toString()
                            if (StringUtils.isEmpty(price.trim())) {
                                ToastUtil.show("请填写价格")
                                return@setOnClickListener
                            }
                            val handPrice = etHandPrice.text.toString()
                            if (StringUtils.isEmpty(handPrice.trim())) {
                                ToastUtil.show("请填写入手价格")
                                return@setOnClickListener
                            }
                            // When mail is checked, freight is fixed at "0.00" and the freight
                            // field is not validated; otherwise the trimmed freight text is used.
                            val freight = if (checkBoxMail.isChecked) {
                                "0.00"
                            } else {
                                val freight = etFreight.text.toString()
                                if (StringUtils.isEmpty(freight.trim())) {
                                    ToastUtil.show("请填写运费")
                                    return@setOnClickListener
                                }
                                etFreight.text.toString().trim()
                            }
                            this@ApplyShoppingActivity.freight = freight
                            is_ykj = if (checkBoxNoPrice.isChecked) {
                                "0"
                            } else {
                                "1"
                            }
                            mail = if (checkBoxMail.isChecked) {
                                "1"
                            } else {
                                "2"
                            }
                            this@ApplyShoppingActivity.price = etPrice.text.toString().trim()
                            this@ApplyShoppingActivity.marketprice = etHandPrice.text.toString().trim()
                            // Both labels are filled from the saved values. For example, price 12
                            // with mail checked gives "￥ 12" and a freight of ¥0.00 in the info
                            // line.
                            tvPrice.text = "￥ ${this@ApplyShoppingActivity.price}"
                            tvPriceInfo.text = "入手价： ￥${this@ApplyShoppingActivity.marketprice} 邮费：¥${this@ApplyShoppingActivity.freight}"
                            dialog.dismiss()
                        }
                        // Opens the keyboard on the price field when the dialog is built, and the
                        // dismiss listener closes it again on any exit, whether cancel, OK or
                        // outside.
                        KeyBoardUtils.openKeybord(etPrice, mContext)
                        dialog.dialog.setOnDismissListener {
                            KeyBoardUtils.closeKeybord(etPrice)
                        }
                    }
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }

    private fun showGoodsNumberDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_goods_number)
                .setConvertListener(object : ViewConvertListener {
                    // Pre-fills the field with the current quantity, which starts at 1.
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val etGoodsNumber = holder.getView<EditText>(R.id.etGoodsNumber)
                        etGoodsNumber.text = Editable.Factory.getInstance().newEditable(goodsNumber.toString())
                        holder.getView<View>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
                        // Empty input is rejected first, and then any value of zero or less; only
                        // a positive number is saved and shown in tvGoodsNumber.
                        holder.getView<View>(R.id.btnOk).setOnClickListener {
                            val number = etGoodsNumber.text.toString()
                            if (TextUtils.isEmpty(number)) {
                                ToastUtil.show("请输入商品数量")
                                return@setOnClickListener
                            }
                            val goodsNum = number.toInt()
                            if (goodsNum <= 0) {
                                ToastUtil.show("至少发布一件商品")
                                return@setOnClickListener
                            }
                            dialog.dismiss()
                            this@ApplyShoppingActivity.goodsNumber = goodsNum
                            tvGoodsNumber.text = this@ApplyShoppingActivity.goodsNumber.toString()
                        }
                    }
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }

    /**
     * 提示是否要退出编辑
     */
    private fun logOut() {
        // Confirming the dialog leaves through finishActivity, while the negative button has no
        // listener and only closes the dialog.
        AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)//图标
                .setTitle("提示")//标题
                .setMessage("还没有发布商品，是否退出？")//内容
                .setPositiveButton("退出", DialogInterface.OnClickListener { dialog, which ->
                    finishActivity()
                })
                .setNegativeButton("取消", null).create()
                .show()
    }
}
