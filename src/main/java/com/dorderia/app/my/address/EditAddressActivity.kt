/*
 * Edits one existing delivery address. initView parses the address JSON from addressBean, fills
 * the form, and looks up region names for the stored ids in province.json. The region picker and
 * the default-flag wheel dialog overwrite the shared provinceId/cityId/areaId and defaultInt
 * fields. The save button sends those fields and the trimmed text inputs to the view model's
 * editAddress. The view model answers through the EditAddressView callbacks: onSuccess broadcasts
 * a refresh and closes the screen, and onFailed shows the error.
 */
package com.dorderia.app.my.address

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.google.gson.GsonBuilder
import com.dorderia.app.R
import com.dorderia.app.my.address.di.editAddress.DaggerEditAddressComponent
import com.dorderia.app.my.address.di.editAddress.EditAddressModule
import com.dorderia.app.my.address.di.editAddress.EditAddressView
import com.dorderia.app.my.address.di.editAddress.EditAddressViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.AddressBean
import com.brasabex.lib_common.entity.ProvinceBean
import com.brasabex.lib_common.entity.event.RefreshAddressEvent
import com.brasabex.lib_common.listener.OnSelectCityListener
import com.brasabex.lib_common.utils.CitySelectUtil
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.GetJsonDataUtil
import com.brasabex.lib_common.utils.ToastUtil
import javax.inject.Inject

/**
 * ARouter opens the screen by this path, and the generated Autowired class fills addressBean from
 * the intent.
 */
@Route(path = "/module_model/module_edit_address_activity")
class EditAddressActivity : BaseActivity(), EditAddressView {
    /**
     * Region ids sent on save. They start as the edited address's own ids and are replaced
     * together whenever the picker reports a selection.
     */
    var provinceId: String? = null
    var cityId: String? = null
    var areaId: String? = null
    @Inject
    lateinit var addaddressViewModel: EditAddressViewModel
    /**
     * Created in initView. The area click dereferences it with !!.
     */
    var citySelectUtil: CitySelectUtil? = null
    /**
     * JSON text of an AddressBean, parsed once in initView.
     */
    @Autowired
    lateinit var addressBean: String
    /**
     * Id of the address being edited, passed to editAddress so the change applies to that record.
     */
    private var addressId: String? = null
    // "1" marks the address as default, "0" otherwise
    var defaultInt = "0"

    override fun getContentView(): Int {
        return R.layout.activity_add_address
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerEditAddressComponent
                .builder()
                .appComponent(appComponent)
                .editAddressModule(EditAddressModule(this, this))
                .build().inject(this)
    }

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "编辑收货地址"
        val tvRight = findViewById<TextView>(R.id.tvRight)
        tvRight.text = "保存"
        citySelectUtil = CitySelectUtil()
        val gson = GsonBuilder().create()
        // Only this parsed copy seeds the form and the ids. Later edits live in the views and
        // fields, not in addressBean.
        val item = gson.fromJson(addressBean, AddressBean::class.java)
        provinceId = item.province_id
        cityId = item.city_id
        areaId = item.area_id
        addressId = item.id
        // Any value other than "1", null included, counts as not default.
        defaultInt = if ("1" == item.isdefault) "1" else "0"
        val etName = findViewById<EditText>(R.id.etName)
        etName.text = Editable.Factory.getInstance().newEditable(item.realname)
        val etPhone = findViewById<EditText>(R.id.etPhone)
        etPhone.text = Editable.Factory.getInstance().newEditable(item.mobile)
        val tvArea = findViewById<TextView>(R.id.tvArea)
        // The address holds only the region's ids; its names come from the list the picker reads.
        val province = gson.fromJson(GetJsonDataUtil().getJson(mContext, "province.json"), Array<ProvinceBean>::class.java)
                .firstOrNull { it.id == item.province_id }
        // Each lookup depends on the one before, so an unknown province id leaves city and area
        // null as well.
        val city = province?.children?.firstOrNull { it.id == item.city_id }
        val area = city?.children?.firstOrNull { it.id == item.area_id }
        // Found names are each followed by a space, so names A, B, C become "A B C ". If the area
        // id is unmatched, the result is "A B ".
        tvArea.text = listOfNotNull(province?.name, city?.name, area?.name).joinToString("") { "$it " }
        val etDetail = findViewById<EditText>(R.id.etDetail)
        etDetail.text = Editable.Factory.getInstance().newEditable(item.detail)
        val tvDefault = findViewById<TextView>(R.id.tvDefault)
        // The shown option matches defaultInt. "1" shows the first wheel entry, and anything else
        // shows the second.
        tvDefault.text = when (item.isdefault) {
            "1" -> "是"
            else -> "否"
        }
    }

    override fun initListener() {
        val imgBack = findViewById<ImageView>(R.id.imgBack)
        imgBack.setOnClickListener { finish() }
        val tvRight = findViewById<TextView>(R.id.tvRight)
        // Text fields are trimmed but not checked here. Ids and defaultInt come from the shared
        // fields as last set by initView or the dialogs.
        tvRight.setOnClickListener {
            val etName = findViewById<EditText>(R.id.etName)
            val etDetail = findViewById<EditText>(R.id.etDetail)
            val etPhone = findViewById<EditText>(R.id.etPhone)
            addaddressViewModel.editAddress(addressId, etName.text.toString().trim(),
                    provinceId, cityId, areaId, etDetail.text.toString().trim(),
                    etPhone.text.toString().trim(), defaultInt)
        }

        val flDefault = findViewById<FrameLayout>(R.id.flDefault)
        flDefault.setOnClickListener {
            selectDefault()
        }
        val flAddreess = findViewById<FrameLayout>(R.id.flAddreess)
        flAddreess.setOnClickListener{
            // A selection replaces all three ids and the shown text at once, so the saved ids
            // match what the user sees.
            citySelectUtil!!.showPickerView(mContext, object : OnSelectCityListener {
                override fun onSelected(addressInfo: String, province_id: String, city_id: String,
                                        area_id: String) {
                    provinceId = province_id
                    cityId = city_id
                    areaId = area_id
                    val tvArea = findViewById<TextView>(R.id.tvArea)
                    tvArea.text = addressInfo
                }
            })
        }
    }

    /**
     * Posts RefreshAddressEvent so subscribers can reload their address data, then closes this
     * screen.
     */
    override fun onSuccess(result: Any?) {
        EventBusUtil.post<Any>(RefreshAddressEvent())
        finish()
    }

    /**
     * Shows the error and keeps the form open, so the user can retry.
     */
    override fun onFailed(errorCode: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * Reuses the gender-picker dialog layout with a two-entry wheel, whose order fixes the mapping
     * to defaultInt.
     */
    private fun selectDefault() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_gender)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val list = ArrayList<String>()
                        list.add("是")
                        list.add("否")
                        val wheelView: WheelView
                        wheelView = holder.getView(R.id.wheelview)
                        holder.getView<View>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
                        holder.getView<View>(R.id.btnOk).setOnClickListener {
                            dialog.dismiss()
                            val tvDefault = findViewById<TextView>(R.id.tvDefault)
                            tvDefault.text = list[wheelView.currentItem]
                            // Index 0, the first entry, maps to "1" and index 1 maps to "0". This
                            // is the same order initView uses when displaying isdefault.
                            defaultInt = if (wheelView.currentItem == 0) {
                                "1"
                            } else {
                                "0"
                            }
                        }
                        // The adapter is set after the listeners are attached. currentItem is read
                        // only when OK is pressed, and a non-cyclic wheel keeps the index at 0 or
                        // 1.
                        wheelView.setLineSpacingMultiplier(2f)
                        wheelView.isCyclic = false
                        wheelView.adapter = ArrayWheelAdapter(list)
                    }
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }
}
