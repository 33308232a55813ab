/*
 * Collects the fields for a new group and submits them through the injected view model, which
 * reports back through onSuccess, uploadPictureSuccess or onFailed. Type, description and
 * announcement are edited on other routed screens and come back here as EventBus events delivered
 * on the main thread, so registration in initListener has to happen before those screens post, and
 * it is undone in onDestroy. The cover is chosen after a permission prompt, and the picked photo
 * arrives as a PhotoInfoEvent. It is then uploaded, and only the returned URL is kept. Create is
 * refused until name, cover URL, type, description and announcement are all present.
 */
package com.dorderia.app.group

import android.Manifest
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.group.di.apply.ApplyGroupModule
import com.dorderia.app.group.di.apply.ApplyGroupView
import com.dorderia.app.group.di.apply.ApplyGroupViewModel
import com.dorderia.app.group.di.apply.DaggerApplyGroupComponent
import com.dorderia.app.picture.SelectPictureActivity
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.event.GroupAnnouncementEvent
import com.brasabex.lib_common.entity.event.GroupDescEvent
import com.brasabex.lib_common.entity.event.GroupTypeEvent
import com.brasabex.lib_common.entity.event.PhotoInfoEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.PermissionUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_apply_group.*
import me.weyye.hipermission.PermissionItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 *   申请圈子页面
 */
@Route(path = "/module_model/module_activity_apply_group_activity")
class ApplyGroupActivity : BaseActivity(), ApplyGroupView {

    @Inject
    lateinit var mViewModel: ApplyGroupViewModel
    /**
     * Set only by onGroupTypeEvent; its bean id is what createGroup receives as the type, and
     * while it is null submission is blocked.
     */
    var mGroupTypeEvent: GroupTypeEvent? = null
    /**
     * Holds the uploaded URL, not the local file path; it stays null until uploadPictureSuccess
     * runs, so a picked photo whose upload fails still fails the cover check.
     */
    var coverUrl: String? = null

    override fun getContentView(): Int = R.layout.activity_apply_group

    override fun componentInject(appComponent: AppComponent?) {
        // mViewModel is lateinit, so any use of it before this inject completes would throw.
        DaggerApplyGroupComponent.builder()
                .appComponent(appComponent)
                .applyGroupModule(ApplyGroupModule(this, this, true))
                .build()
                .inject(this)
    }

    override fun initView() {
        tvTitle.text = "申请圈子"
    }

    override fun initListener() {
        // While registered, results from the type, description, announcement and photo screens
        // reach the @Subscribe methods below.
        EventBusUtil.regist(this)

        imgBack.setOnClickListener { finish() }
        // 圈子类型页面
        tvBlackList.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_activity_group_type_list_activity")
        }

        // 圈子简介页面
        tvCheckUpdate.setOnClickListener {
            // The current text is sent so the description screen opens with it already filled in.
            val desc = tvDesc.text.toString()
            val params = mutableMapOf<String, String>()
            params["desc"] = desc
            RouteUtil.actionStart("/module_model/module_activity_group_desc_activity", params)
        }

        // 圈子公告页面
        flClearCache.setOnClickListener {
            val announcement = tvNotice.text.toString()
            val params = mutableMapOf<String, String>()
            // The key stays "desc" even for the announcement, because GroupAnnouncementActivity
            // fills its field named desc from this extra.
            params["desc"] = announcement
            RouteUtil.actionStart("/module_model/module_activity_group_announcement_activity", params)
        }

        imgCover.setOnClickListener {
            requestPermission()
        }

        btnCreateGroup.setOnClickListener {
            // Checks run in this order and only the first missing field is reported; for example,
            // with an empty name and no cover only the name toast shows. There is no else branch,
            // so when every check passes control falls through to the submit below.
            when {
                TextUtils.isEmpty(etName.text.toString()) -> {
                    ToastUtil.show("请输入圈子名称")
                    return@setOnClickListener
                }
                TextUtils.isEmpty(coverUrl) -> {
                    ToastUtil.show("请选择圈子封面")
                    return@setOnClickListener
                }
                mGroupTypeEvent == null -> {
                    ToastUtil.show("请选择圈子类型")
                    return@setOnClickListener
                }
                TextUtils.isEmpty(tvDesc.text.toString()) -> {
                    ToastUtil.show("请输入圈子简介")
                    return@setOnClickListener
                }
                TextUtils.isEmpty(tvNotice.text.toString()) -> {
                    ToastUtil.show("请输入圈子公告")
                    return@setOnClickListener
                }
            }

            // The dialog is dismissed by onSuccess or onFailed, whichever the view model calls.
            showDialog("创建圈子中...")
            mViewModel.createGroup(GlobalContants.getUserId(), null,
                    etName.text.toString(), mGroupTypeEvent?.bean?.id,
                    tvDesc.text.toString(),
                    tvNotice.text.toString(),
                    coverUrl)
        }
    }

    override fun onSuccess() {
        dismissDialog()
        ToastUtil.show("创建圈子成功")
        finish()
    }

    /**
     * Called after uploadPic succeeds; the URL is stored for validation and submission, and the
     * placeholder shows while the image loads or if loading fails.
     */
    override fun uploadPictureSuccess(url: String?) {
        coverUrl = url
        ImageLoader.getInstance()
                .load(coverUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop()
                .into(imgCover)
    }

    /**
     * Serves failures of both createGroup and uploadPic; the toast shows errorMsg as given.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        dismissDialog()
        ToastUtil.show(errorMsg)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregist(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupTypeEvent(event: GroupTypeEvent) {
        mGroupTypeEvent = event
        tvType.text = event.bean.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupDescEvent(event: GroupDescEvent) {
        tvDesc.text = event.desc
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupAnnouncementEvent(event: GroupAnnouncementEvent) {
        tvNotice.text = event.announcement
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoInfoEvent(event: PhotoInfoEvent) {
        // Only the first photo is used, and an empty list does nothing.
        if (event.photoInfoList.isNotEmpty()) {
            val filePath = event.photoInfoList[0].path
            mViewModel.uploadPic("3", filePath)
        }
    }

    /**
     * 请求权限
     */
    private fun requestPermission() {
        val permissionItems = mutableListOf<PermissionItem>()
        permissionItems.add(PermissionItem(Manifest.permission.CAMERA, "拍照权限", R.drawable.permission_ic_camera))
        permissionItems.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", R.drawable.permission_ic_storage))
        // The picker opens from onFinish, and its choice comes back as the PhotoInfoEvent handled
        // above.
        PermissionUtil.requestPermission(permissionItems, object :PermissionUtil.SimplePermissionCallback(){
            override fun onFinish() {
                SelectPictureActivity.actionStart(mContext, 1)
            }
        })
    }

}
