/*
 * Collects a new delivery address and submits it through an injected view model. The region comes
 * from a three-level picker that stores province, city and area ids. The default flag comes from a
 * yes/no wheel dialog. The view model reports back through onSuccess or onFailed. On success, an
 * address-refresh event is posted and the screen closes.
 */
package com.dorderia.app.my.address

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.dorderia.app.R
import com.dorderia.app.my.address.di.addAddress.AddAddressModule
import com.dorderia.app.my.address.di.addAddress.AddAddressView
import com.dorderia.app.my.address.di.addAddress.AddAddressViewModel
import com.dorderia.app.my.address.di.addAddress.DaggerAddAddressComponent
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.event.RefreshAddressEvent
import com.brasabex.lib_common.listener.OnSelectCityListener
import com.brasabex.lib_common.utils.CitySelectUtil
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.KeyBoardUtils
import com.brasabex.lib_common.utils.ToastUtil

import javax.inject.Inject

@Route(path = "/module_model/module_add_address_activity")
class AddAddressActivity : BaseActivity(), AddAddressView {

    @Inject
    lateinit var addaddressViewModel: AddAddressViewModel

    //选择城市三级列表
    private var citySelectUtil: CitySelectUtil? = null
    /**
     * The area, city and province ids stay null until the region picker returns a selection.
     */
    private var areaId: String? = null
    private var cityId: String? = null
    private var provinceId: String? = null
    /**
     * Holds "1" when the user has picked yes in the default dialog and "0" otherwise, starting at
     * "0".
     */
    private var defaultInt: String? = "0"

    override fun getContentView(): Int {
        return R.layout.activity_add_address
    }

    /**
     * Must run before the save button is tapped, because addaddressViewModel is only assigned
     * here.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerAddAddressComponent.builder()
            .appComponent(appComponent)
            .addAddressModule(AddAddressModule(this, this))
            .build().inject(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "添加收货地址"
        findViewById<TextView>(R.id.tvRight).text = "保存"
        citySelectUtil = CitySelectUtil()

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            // Sends the trimmed text inputs along with the region ids. The ids may still be null
            // if no region was picked.
            addaddressViewModel.addAddress(
                GlobalContants.getUserId(),
                findViewById<EditText>(R.id.etName).text.toString().trim(),
                provinceId,
                cityId,
                areaId,
                findViewById<EditText>(R.id.etDetail).text.toString().trim(),
                findViewById<EditText>(R.id.etPhone).text.toString().trim(),
                defaultInt
            )
        }
        findViewById<FrameLayout>(R.id.flDefault).setOnClickListener {
            selectDefault()
        }
        findViewById<FrameLayout>(R.id.flAddreess).setOnClickListener {
            // Closes the soft keyboard before the picker opens.
            KeyBoardUtils.closeKeybord(findViewById<EditText>(R.id.etPhone))
            // citySelectUtil is created in initView, so this non-null assertion relies on initView
            // having run first.
            citySelectUtil!!.showPickerView(mContext, object : OnSelectCityListener {
                override fun onSelected(
                    selectCityName: String,
                    provinceId: String,
                    cityId: String,
                    areaId: String
                ) {
                    // The qualified this is required because the callback's parameters shadow the
                    // activity's fields of the same names.
                    this@AddAddressActivity.provinceId = provinceId
                    this@AddAddressActivity.cityId = cityId
                    this@AddAddressActivity.areaId = areaId
                    findViewById<TextView>(R.id.tvArea).text = selectCityName
                }
            })

        }
    }

    /**
     * Opens a bottom dialog with a wheel of two options, yes and no. Pressing OK writes the chosen
     * text to the screen and updates the default flag.
     */
    private fun selectDefault() {
        CommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_select_gender)
            .setConvertListener(object : ViewConvertListener {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val options = java.util.ArrayList<String>()
                    options.add("是")
                    options.add("否")

                    val wheelView = holder.getView<WheelView>(R.id.wheelview)

                    holder.getView<View>(R.id.btnCancel).setOnClickListener {
                        dialog.dismiss()
                    }
                    holder.getView<View>(R.id.btnOk).setOnClickListener {
                        dialog.dismiss()
                        // Wheel index 0 shows the yes option and stores "1". Index 1 shows the no
                        // option and stores "0".
                        findViewById<TextView>(R.id.tvDefault).text = options[wheelView.currentItem]
                        defaultInt = if (wheelView.currentItem == 0) "1" else "0"
                    }

                    wheelView.setLineSpacingMultiplier(2F)
                    wheelView.isCyclic = false
                    // The wheel is non-cyclic, so scrolling stops at the first and last option.
                    wheelView.adapter = ArrayWheelAdapter(options)
                }
            })
            .setShowBottom(true)
            .setAnimStyle(R.style.main_menu_animStyle)
            .show(supportFragmentManager)
    }

    /**
     * The refresh event is posted before closing the screen, so listeners can reload the address
     * list.
     */
    override fun onSuccess(result: Any?) {
        EventBusUtil.post(RefreshAddressEvent())
        finish()
    }

    /**
     * The error code is not used; only the message is shown.
     */
    override fun onFailed(errorCode: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }
}
