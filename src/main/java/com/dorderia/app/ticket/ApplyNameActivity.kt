/*
 * Collects a registration form from a JSON list of form fields, shows one row per field, and hands
 * the filled list back to its caller through an EventBus event. A row is filled in one of three
 * ways: a wheel picker, a photo that is uploaded through the injected view model, or a place
 * chosen on a separate location screen. Photo and place results arrive later through callbacks, so
 * currentPosition records which row was tapped and is read again when the result comes in.
 * EventBus is registered in initView and unregistered in onDestroy, and activity results must be
 * passed on to pictureHelper.
 */
package com.dorderia.app.ticket

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorderia.app.R
import com.dorderia.app.ticket.adapter.ApplyNameAdapter
import com.dorderia.app.ticket.di.apply_name.ApplyNameModule
import com.dorderia.app.ticket.di.apply_name.ApplyNameView
import com.dorderia.app.ticket.di.apply_name.ApplyNameViewModel
import com.dorderia.app.ticket.di.apply_name.DaggerApplyNameComponent
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.ActionSignBean.TicketBean
import com.brasabex.lib_common.entity.event.ApplyInfoEvent
import com.brasabex.lib_common.entity.event.LocationEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.PermissionUtil
import com.brasabex.lib_common.utils.SelectPictureHelper
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_apply_name.*
import me.weyye.hipermission.PermissionItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * 报名填写页面
 */
class ApplyNameActivity : BaseActivity(), ApplyNameView {
    /**
     * 当前点击的条目
     */
    private var currentPosition: Int = 0

    /**
     * Filled by the Dagger component built in componentInject. uploadFile relies on it, so
     * injection has to happen before any photo is uploaded.
     */
    @Inject
    lateinit var mApplyNameViewModel: ApplyNameViewModel

    /**
     * Created lazily; initView binds it to the RecyclerView before the rows are loaded into it.
     */
    private val mAdapter by lazy {
        ApplyNameAdapter()
    }

    companion object {
        /**
         * ticketBeanList is the field list serialized as JSON. initView reads it back under the
         * same "ticketBeanList" key.
         */
        fun actionStart(context: Context, ticketBeanList: String?) {
            val intent = Intent(context, ApplyNameActivity::class.java)
            intent.putExtra("ticketBeanList", ticketBeanList)
            context.startActivity(intent)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_apply_name
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerApplyNameComponent.builder()
                .appComponent(appComponent)
                .applyNameModule(ApplyNameModule(this, this))
                .build()
                .inject(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "赛事报名"
        findViewById<TextView>(R.id.tvRight).text = "提交"
        EventBusUtil.regist(this)

        val ticketBeanListStr = intent?.extras?.getString("ticketBeanList")
        // The TypeToken keeps the generic element type, so Gson builds ExplainBean objects instead
        // of plain maps.
        val type: Type = object : TypeToken<List<TicketBean.ExplainBean>>() {}.type
        val ticketBeanList: List<TicketBean.ExplainBean> = Gson().fromJson(ticketBeanListStr, type)
        // 设置类型
        ticketBeanList.forEach {
            // The adapter picks each row's layout from itemType, which is parsed from the string
            // type. For example, "3" becomes 3, and a non-numeric type throws
            // NumberFormatException here.
            it.itemType = it.type.toInt()
        }

        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration(R.dimen.dp_16, R.dimen.dp_16)
        // The adapter keeps this list as its data, and every later `val` write and validation
        // check goes through mAdapter.data.
        mAdapter.setNewData(ticketBeanList)
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }

        tvRight.setOnClickListener {
            // With no rows, tapping submit does nothing and the page stays open.
            if (mAdapter.data.isNotEmpty()) {
                mAdapter.data.forEach {
                    // TextUtils.isEmpty treats both null and "" as missing. With fields A filled
                    // and B empty, the toast names B, no event is posted and the page stays open.
                    if (TextUtils.isEmpty(it.`val`)) {
                        ToastUtil.show("请输入/选择${it.name}")
                        return@setOnClickListener
                    }
                }

                // Whoever receives ApplyInfoEvent gets the rows with their filled values, and the
                // page then closes.
                EventBusUtil.post(ApplyInfoEvent(mAdapter.data))
                finish()
            }
        }

        // 选择图片的回调
        pictureHelper.setOnSelectPictureSuccess { result, uriResult ->
            uploadFile(result)
        }

        // 点击事件监听
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (adapter.getItemViewType(position)) {
                ApplyNameAdapter.UPLOAD_IMG -> {
                    // 选择图片
                    currentPosition = position
                    requestPermission()
                }
                // Both kinds share the wheel picker, which is fed from the row's own select list.
                ApplyNameAdapter.SELECT, ApplyNameAdapter.AGE_SELECT -> {
                    // 选择项
                    val options = mAdapter.data[position].select
                    selectOption(position, options)
                }
                ApplyNameAdapter.CITY_SELECT -> {
                    // 地址
                    currentPosition = position
                    // The chosen place comes back as a LocationEvent, handled in onLocataionEvent.
                    RouteUtil.actionStart("/module_model/module_select_location_activity")
                }
            }
        }
    }

    /**
     * 上传照片
     */
    private fun uploadFile(path: String?) {
        // currentPosition is read at upload time, so the position sent is the row tapped most
        // recently before the picture arrived.
        mApplyNameViewModel.uploadPic(currentPosition, GlobalContants.getUserId(), path)
    }

    /**
     * 动态申请权限(相机，存储)
     */
    private fun requestPermission() {
        val permissionItems = ArrayList<PermissionItem>()
        permissionItems.add(PermissionItem(Manifest.permission.CAMERA, "拍照权限", R.drawable.permission_ic_camera))
        permissionItems.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", R.drawable.permission_ic_storage))
        // The choice dialog opens when the permission flow reports onFinish.
        PermissionUtil.requestPermission(permissionItems, object : PermissionUtil.SimplePermissionCallback() {
            override fun onFinish() {
                showDialog()
            }
        })
    }

    /**
     * 选择图片
     */
    val pictureHelper by lazy(LazyThreadSafetyMode.NONE) {
        SelectPictureHelper(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets the helper see album and camera results. Without this, the
        // success callback set in initListener would not run.
        pictureHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 选择照片的弹框
     */
    private fun showDialog() {
        // A bottom sheet offering album, camera or cancel. Each button dismisses the dialog first.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_picture)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        holder.getView<View>(R.id.btnCancel).setOnClickListener {
                            dialog.dismiss()
                        }

                        holder.getView<View>(R.id.btnAbumn).setOnClickListener {
                            dialog.dismiss()
                            pictureHelper.getPicFromAlbm(1)
                        }

                        holder.getView<View>(R.id.btnCamera).setOnClickListener {
                            dialog.dismiss()
                            pictureHelper.getPicFromCamera(1)
                        }
                    }
                })
                .setShowBottom(true)
                .setMargin(10)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }

    /***
     * 选择项
    ***/
    private fun selectOption(position: Int, options: MutableList<TicketBean.ExplainBean.SelectBean>) {
        // position is passed in directly rather than through currentPosition, so the value is
        // written to the row whose picker was opened.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_gender)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        val wheelView = holder.getView<WheelView>(R.id.wheelview)

                        holder.getView<View>(R.id.btnCancel).setOnClickListener {
                            dialog.dismiss()
                        }

                        holder.getView<View>(R.id.btnOk).setOnClickListener {
                            dialog.dismiss()
                            // currentItem indexes into options. With options [a, b, c] and the
                            // wheel on index 1, the row's `val` becomes b.name, and only that row
                            // is redrawn.
                            mAdapter.data[position].`val` = options[wheelView.currentItem].name
                            mAdapter.notifyItemChanged(position)
                        }

                        wheelView.setLineSpacingMultiplier(2.0f)
                        // Non-cyclic, so the wheel stops at the first and last option instead of
                        // wrapping around.
                        wheelView.setCyclic(false)
                        wheelView.adapter = ArrayWheelAdapter<Any?>(options as List<Any?>?)
                    }
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.main_menu_animStyle)
                .show(supportFragmentManager)
    }

    // 照片上传成功
    override fun uploadPictureSuccess(position: Int, url: String?) {
        // A null url is ignored, and the row keeps its previous value.
        url?.let {
            //照片上传成功后 刷新界面
            mAdapter.data[position].`val` = url
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Upload failures only show the message; the row is left unchanged.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocataionEvent(event: LocationEvent) {
        // currentPosition is shared by the photo and address rows, so the place lands on whichever
        // of those rows was tapped last. The row is redrawn here, so the new value shows at once.
        mAdapter.data[currentPosition].`val` = event.place
        mAdapter.notifyItemChanged(currentPosition)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView, so a destroyed activity stops receiving
        // LocationEvent.
        EventBusUtil.unregist(this)
    }
}
