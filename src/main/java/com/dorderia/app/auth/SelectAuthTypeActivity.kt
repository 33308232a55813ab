/*
 * Shows which of two verification kinds the current user holds, and opens the matching
 * verification screen only when the user holds neither. On start it subscribes to the event bus
 * and asks the view model for the user's auth info. The answer comes back through onSuccess or
 * onFailed, and later updates can arrive as posted AuthInfoBean events. Each of these paths sets
 * the two flags and repaints both status labels through setAuthState, and the flags also gate the
 * two entry tiles.
 */
package com.dorderia.app.auth

import android.graphics.Color

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.auth.di.select_auth.DaggerSelectAuthComponent
import com.dorderia.app.auth.di.select_auth.SelectAuthModule
import com.dorderia.app.auth.di.select_auth.SelectAuthView
import com.dorderia.app.auth.di.select_auth.SelectAuthViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.AuthInfoBean
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_select_auth_type.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_model/module_select_auth_type_activity")
class SelectAuthTypeActivity:BaseActivity(),SelectAuthView {
    /**
     * Filled in by inject() in componentInject; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var mViewModel : SelectAuthViewModel
    //是否已经个人认证
    var isPersonal = false
    /**
     * Same meaning as isPersonal but for the business kind; both start false until auth info
     * arrives.
     */
    var isBusiness = false
    override fun getContentView() = R.layout.activity_select_auth_type

    override fun componentInject(appComponent: AppComponent?) {
        DaggerSelectAuthComponent.builder().appComponent(appComponent).selectAuthModule(SelectAuthModule(this,this)).build().inject(this)
    }

    override fun initView() {
        // Registered here and released in onDestroy, so onAuthListener only receives events while
        // this screen exists.
        EventBusUtil.regist(this)
        tvTitle.text="选择认证类型"
        mViewModel.getAuthInfo(GlobalContants.getUserId())
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        // Either flag blocks both tiles, so a user who already holds personal verification cannot
        // open the enterprise flow from here, and the reverse.
        flPersonalAuth.setOnClickListener {
            //已经有任一认证就不走了
            if (isPersonal or isBusiness)return@setOnClickListener
            //跳转到个人认证页面
             RouteUtil.actionStart("/module_model/module_personal_auth_activity")

        }
        flEnterpriseAuth.setOnClickListener {
            //已经有任一认证就不走了
            if (isPersonal or isBusiness)return@setOnClickListener
             RouteUtil.actionStart("/module_model/module_enterprise_auth_activity")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregist(this)
    }

    override fun onSuccess(authInfo: AuthInfoBean?) {
        if(authInfo!=null){
            // Any value other than "0" counts as verified; for example "0" gives false and "1"
            // gives true.
            isPersonal = "0"!=authInfo.is_personal
            isBusiness = "0"!=authInfo.is_business
            setAuthState()
        }
    }

    //设置认证状态
    private fun setAuthState(){
        // Labels are rewritten from the flags alone, so calling this again with unchanged flags
        // leaves the screen as it was.
        if (isPersonal){
            tvPersonalAuthState.text = "已认证"
            tvPersonalAuthState.setTextColor(Color.parseColor("#3188EC"))
        }else if (!isPersonal){
            //未认证
            tvPersonalAuthState.text = "未认证"
            tvPersonalAuthState.setTextColor(Color.parseColor("#F63719"))
        }
        if (isBusiness){
            tvEnterpriseAuthState.text = "已认证"
            tvEnterpriseAuthState.setTextColor(Color.parseColor("#3188EC"))
        }else if (!isBusiness){
            //未认证
            tvEnterpriseAuthState.text = "未认证"
            tvEnterpriseAuthState.setTextColor(Color.parseColor("#F63719"))
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        // Repaints with whatever the flags currently hold, which is both false if no auth info has
        // arrived yet.
        setAuthState()
    }
    /**
     * Runs on the main thread for every posted AuthInfoBean and applies the same "0" rule as
     * onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthListener(authInfo:AuthInfoBean?) {
        isPersonal = "0"!=authInfo!!.is_personal
        isBusiness = "0"!=authInfo.is_business
        setAuthState()
    }
    override fun onBindSuccess() {

    }




}
