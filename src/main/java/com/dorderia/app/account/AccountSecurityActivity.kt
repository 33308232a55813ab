/*
 * Shows the account security screen and keeps its three status labels current. initView registers
 * this activity with the event bus and requests the logged-in user's auth info from the injected
 * view model. The view model answers through onSuccess, which turns the string flags into booleans
 * and redraws the labels via setAuthState; any AuthInfoBean event triggers the same fetch again.
 * Most rows open another route but send logged-out users to the login route instead. The bind
 * dialog checks two matching entries before calling bindWalletNo, and the logout dialog clears
 * login state, closes the screen and signs out of the chat SDK.
 */
package com.dorderia.app.account

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.util.Log
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.auth.di.select_auth.DaggerSelectAuthComponent
import com.dorderia.app.auth.di.select_auth.SelectAuthModule
import com.dorderia.app.auth.di.select_auth.SelectAuthView
import com.dorderia.app.auth.di.select_auth.SelectAuthViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.AuthInfoBean
import com.brasabex.lib_common.entity.event.LoginEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.StringUtils
import com.brasabex.lib_common.utils.ToastUtil
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.brivoza.lib_common.utils.RouteUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_account_security.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 账号设置页面
 */
@Route(path = "/module_model/module_account_security_activity")
class AccountSecurityActivity : BaseActivity(),SelectAuthView {

    /**
     * Filled by the inject call in componentInject; as a lateinit property, any use before
     * injection throws.
     */
    @Inject
    lateinit var  mViewModel:SelectAuthViewModel

    /**
     * These four flags are written only by onSuccess and onBindSuccess and read only by
     * setAuthState.
     */
    var isPersonal = false //是否个人认证 true 已认证 false 未认证
    var isBusiness = false //是否企业认证 true 已认证 false 未认证
    var isPass = false //是否有交易密码 false 未设置 true 已设置
    var isAlipay = false //是否绑定支付宝 false 未设置 true 已设置

    override fun getContentView(): Int {
        return R.layout.activity_account_security
    }

    /**
     * The activity is passed to SelectAuthModule for both parameters, and inject then sets
     * mViewModel.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerSelectAuthComponent.builder()
                .appComponent(appComponent)
                .selectAuthModule(SelectAuthModule(this,this))
                .build()
                .inject(this)
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.color_F8F8F8
    }

    /**
     * Runs on the main thread for every posted AuthInfoBean; the payload is ignored and fresh
     * status is fetched instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthListener(authInfoBean: AuthInfoBean?){
        //刷新认证状态
        mViewModel.getAuthInfo(GlobalContants.getUserId())
    }

    /**
     * Unregistering pairs with the registration in initView, so the bus stops delivering events to
     * a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregist(this)
    }

    override fun initView() {
        // Registering before the first fetch means auth events posted after this point reach
        // onAuthListener.
        EventBusUtil.regist(this)
        tvTitle.text = "账号安全"
        //获取登录用户的认证状态
        mViewModel.getAuthInfo(GlobalContants.getUserId())
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        flSettingData.setOnClickListener{
            // Logged-out users get the login route with a slide-in animation, and the return skips
            // the target route.
            if (!GlobalContants.isLogin()){
                RouteUtil.actionStart(mContext,"/module_model/module_login_activity",R.anim.slide_in_from_bottom,R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_data_setting_activity")
        }
        flAccountAuth.setOnClickListener{
            if (!GlobalContants.isLogin()){
                RouteUtil.actionStart(mContext,"/module_model/module_login_activity",R.anim.slide_in_from_bottom,R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_select_auth_type_activity")
        }
        flSettingPassword.setOnClickListener{
            if (!GlobalContants.isLogin()){
                RouteUtil.actionStart(mContext,"/module_model/module_login_activity",R.anim.slide_in_from_bottom,R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_ettings_password_activity")
        }
        btnLogout.setOnClickListener{
           logOut()
        }
        flPayPassword.setOnClickListener {
            if (!GlobalContants.isLogin()){
                RouteUtil.actionStart(mContext,"/module_model/module_login_activity",R.anim.slide_in_from_bottom,R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_transaction_password_1_activity")
        }
        // The dialog asks for the account twice and only sends it once both entries are non-empty
        // and equal.
        flBindZhiFu.setOnClickListener {
            CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_bind_ali)
                    .setConvertListener(object :ViewConvertListener{
                        override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                            val btnOk = holder.getView(R.id.btnOk) as TextView
                            btnOk.setOnClickListener {
                                val etTotalPrice = holder.getView(R.id.etTotalPrice) as EditText
                                // Both entries are trimmed, so "abc " and "abc" count as the same
                                // account.
                                val firstStr = etTotalPrice.text.toString().trim()
                                if (StringUtils.isEmpty(firstStr)){
                                    ToastUtil.show("请输入支付宝账号")
                                    return@setOnClickListener
                                }
                                val etConfirm = holder.getView(R.id.etConfirm) as EditText
                                val secondStr = etConfirm.text.toString().trim()
                                if (StringUtils.isEmpty(secondStr)){
                                    ToastUtil.show("请再次输入支付宝账号")
                                    return@setOnClickListener
                                }
                                // For example, "abc" and "abd" stop here with a toast, and the
                                // dialog stays open for correction.
                                if (firstStr != secondStr){
                                    ToastUtil.show("两次输入支付宝账号不一致")
                                    return@setOnClickListener
                                }
                                // The dialog closes before the request is sent; a successful bind
                                // reaches onBindSuccess.
                                dialog.dismiss()
                                mViewModel.bindWalletNo(GlobalContants.getUserId(),"1",firstStr)

                            }

                        }

                    })
                    .setShowBottom(false)
                    .setMargin(36)
                    .setAnimStyle(R.style.dialog_center_animStyle)
                    .show(supportFragmentManager)
        }
    }

    /**
     * The logout work runs only when the positive button is pressed; the negative button just
     * closes the dialog.
     */
    private fun logOut() {
        AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("是否退出登录？")
                .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, i: Int) {
                        // Login state is cleared first, so LoginEvent subscribers see the
                        // logged-out state. Then the screen closes. The chat logout runs
                        // asynchronously, and a failure is only logged.
                        GlobalContants.logOut()
                        EventBusUtil.post(LoginEvent())
                        onBackPressed()
                        //退出聊天服务器
                        TIMManager.getInstance().logout(object : TIMCallBack {
                            override fun onError(code: Int, desc: String) {
                                Log.d("SettingActivity", "logout failed. code: $code errmsg: $desc")
                            }

                            override fun onSuccess() {
                            }
                        })
                    }

                })
                .setNegativeButton("取消", null)
                .create().show()
    }

    /**
     * A null result is ignored, so the labels keep whatever they showed before.
     */
    override fun onSuccess(authInfo: AuthInfoBean?) {
        if (null != authInfo){
            // Any value other than the string "0", null included, gives true; for example "1"
            // gives true and "0" gives false.
            isPersonal = "0" != authInfo.is_personal
            isBusiness = "0" != authInfo.is_business
            isAlipay = "0" != authInfo.is_alipay
            isPass = "0" != authInfo.is_pass

            setAuthState()
        }

    }

    /**
     * Either personal or business verification is enough to show the account as verified.
     */
    private fun setAuthState() {
        if (isPersonal || isBusiness ){
            tvAccountAuth.text = "已认证"
        }else{
            tvAccountAuth.text = "未认证"
        }

        if (isAlipay){
            tvAliPassword.text = "已绑定"
        }else if(!isAlipay){
            tvAliPassword.text = "去绑定"
        }

        if (isPass){
            tvPayPassword.text = "已设置"
        }else if(!isPass){
            tvPayPassword.text = "去设置"
        }
    }

    /**
     * Failures leave the flags and labels unchanged.
     */
    override fun onFailed(code: Int, errorMsg: String?) {

    }

    /**
     * The bound state is set locally without another fetch, and all three labels are redrawn from
     * the current flags.
     */
    override fun onBindSuccess() {
        isAlipay = true
        setAuthState()
    }


}
