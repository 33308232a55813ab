/*
 * Screen for publishing a post with pictures, an optional label and an optional group. Pictures
 * appear in a three-column grid backed by mImagesAdapter. The adapter's list holds the chosen
 * PhotoInfo items, followed by one empty PhotoInfo as an "add" cell while fewer than nine are
 * chosen. mHasAddCell records whether that placeholder is present; onPhotoInfoEvent and the remove
 * handler both keep it in step with the list. Picture, label and group choices come back from
 * other screens as EventBus events, so registration in initView must be paired with the
 * unregistration in onDestroy. Submitting shows a progress dialog, which both result callbacks
 * dismiss.
 */
package com.dorderia.app.apply

import android.Manifest
import android.app.ProgressDialog
import android.support.v7.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.dorderia.app.R
import com.dorderia.app.apply.adapter.ApplyImagesAdapter
import com.dorderia.app.apply.di.perfect.ApplyDynamicModule
import com.dorderia.app.apply.di.perfect.ApplyDynamicView
import com.dorderia.app.apply.di.perfect.ApplyDynamicViewModel
import com.dorderia.app.apply.di.perfect.DaggerApplyDynamicComponent
import com.dorderia.app.picture.SelectPictureActivity
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.GroupLabelBean
import com.brasabex.lib_common.entity.NewsCategoryBean
import com.brasabex.lib_common.entity.PhotoInfo
import com.brasabex.lib_common.entity.event.PhotoInfoEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.PermissionUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_apply_dynamic.*

import javax.inject.Inject

import me.weyye.hipermission.PermissionItem

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_model/module_apply_dynamic_activity")
class ApplyDynamicActivity:BaseActivity(),ApplyDynamicView {

    override fun getContentView() = R.layout.activity_apply_dynamic

    @Inject
    lateinit var gson:Gson

    @Inject
    lateinit var mApplyDynamicViewModel: ApplyDynamicViewModel

    /**
     * Holds the real pictures first, then at most one empty placeholder at the end.
     */
    private lateinit var mImagesAdapter:ApplyImagesAdapter

    /**
     * True while the last adapter item is the placeholder; it is false only when the grid is full.
     */
    private var mHasAddCell=true

    /**
     * Marked for ARouter injection, and overwritten by onMyGroupEvent when the user picks a group.
     */
    @Autowired
    var groupId:String?=null
    @Autowired
    var groupName:String?=null
    /**
     * Only set by onAddLabelEvent, so it is sent as null if no label was picked.
     */
    var categoryId:String?=null

    override fun componentInject(appComponent: AppComponent?) {
        DaggerApplyDynamicComponent.builder().appComponent(appComponent)
                .applyDynamicModule(ApplyDynamicModule(this,this)).build().inject(this)
    }

    override fun initView() {
        // Registering here lets events posted by the picture, label and group screens reach the
        // subscriber methods below.
        EventBusUtil.regist(this)
        mImagesAdapter= ApplyImagesAdapter()
        mImagesAdapter.bindToRecyclerView(recyclerView)
        recyclerView.layoutManager=GridLayoutManager(mContext,3)
        // an empty PhotoInfo is the slot for adding pictures
        val list=ArrayList<PhotoInfo>()
        // Starts with only the placeholder, so a fresh screen shows a single add cell.
        list.add(PhotoInfo())
        mImagesAdapter.setNewData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregist(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoInfoEvent(event:PhotoInfoEvent){
        // An empty selection resets the grid to the lone placeholder.
        if (event.photoInfoList.isEmpty()){
            mHasAddCell=true
            val list=ArrayList<PhotoInfo>()
            list.add(PhotoInfo())
            mImagesAdapter.setNewData(list)
        }else{
            val photoInfoList = event.photoInfoList
            // With four photos the placeholder is appended, giving five items; with nine none is
            // added. The placeholder goes into the event's own list, which then becomes the
            // adapter data.
            mHasAddCell=photoInfoList.size<9
            if (mHasAddCell)
                photoInfoList.add(PhotoInfo())
            mImagesAdapter.setNewData(photoInfoList)
        }

    }

    override fun initListener() {
        imgClose.setOnClickListener { onBackPressed() }
        tvGroupName.setOnClickListener { RouteUtil.actionStart("/module_model/module_activity_my_group_list_activity") }
        tvLabel.setOnClickListener {RouteUtil.actionStart("/module_model/module_activity_group_label_list_activity")}
        tvApply.setOnClickListener {

            if (!GlobalContants.isLogin()){
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            // One item or fewer means only the placeholder is present, so no picture has been
            // chosen.
            if (mImagesAdapter.data.size<=1){
                ToastUtil.show("请选择图片")
                return@setOnClickListener
            }
            // The dialog is kept in a field so whichever callback answers can dismiss it.
            dialog= ProgressDialog.show(this,"提示","正在发表动态...")
            mApplyDynamicViewModel.addArticle(GlobalContants.getUserId(), categoryId,groupName,groupId, etContent.text.toString().trim(), mImagesAdapter.data)
        }

        // Any child click other than imgRemove is treated as a tap on the add cell.
        mImagesAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.imgRemove){
                mImagesAdapter.data.removeAt(position)
                mImagesAdapter.notifyItemRemoved(position)
                // Removing from a full grid brings back the placeholder. For example, nine
                // pictures drop to eight plus an add cell at the end.
                if (!mHasAddCell){
                    mImagesAdapter.data.add(PhotoInfo())
                    mImagesAdapter.notifyItemInserted(mImagesAdapter.data.size-1)
                    mHasAddCell=true
                }
            }else{
                requestPermission()
            }
        }

    }

    /**
     * Stays null until the first submit; the callbacks use ?. so they tolerate that.
     */
    var dialog:ProgressDialog?=null

    override fun onAddArticleSuccess() {
        dialog?.dismiss()
        ToastUtil.show("发布完成")
        onBackPressed()
    }

    override fun onAddArticleFailed(code: Int, errorMsg: String?) {
        dialog?.dismiss()
        ToastUtil.show(errorMsg)
    }

    /**
     * A label picked on the label list screen arrives here and is shown with a leading "#".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddLabelEvent(event:GroupLabelBean){
        categoryId=event.id
        tvLabel.text="#"+event.name
    }

    /**
     * A group picked on the group list screen replaces both the name and the id that are sent on
     * submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyGroupEvent(event:NewsCategoryBean){
        groupName=event.name
        groupId=event.id
        tvGroupName.text=event.name
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_normal,R.anim.slide_out_from_bottom)
    }

    /**
     * Asks for camera and storage access together, and opens the picture picker from the
     * callback's onFinish.
     */
    private fun requestPermission(){

        val permissionItems=ArrayList<PermissionItem>()
        permissionItems.add(PermissionItem(Manifest.permission.CAMERA,"拍照权限",R.drawable.permission_ic_camera))
        permissionItems.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE,"存储权限",R.drawable.permission_ic_storage))

        PermissionUtil.requestPermission(permissionItems,object :PermissionUtil.SimplePermissionCallback(){
            override fun onFinish() {
                SelectPictureActivity.actionStart(mContext)
            }
        })
    }

}
