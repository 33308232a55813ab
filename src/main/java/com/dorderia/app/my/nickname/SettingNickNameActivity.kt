/*
 * Lets the user edit a routed nickname and save it through the shared user-info view model.
 * ARouter fills nickName, Dagger fills the view model, and initView puts the name in the field.
 * Save sends the trimmed text with the other profile fields. On success the trimmed name is
 * returned as the "result" extra. Back returns an empty "result" with the same result code.
 */
package com.dorderia.app.my.nickname

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.login.di.perfect.DaggerPerfectUserInfoComponent
import com.dorderia.app.login.di.perfect.PerfectUserInfoModule
import com.dorderia.app.login.di.perfect.PerfectUserInfoView
import com.dorderia.app.login.di.perfect.PerfectUserInfoViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.ToastUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_seeting_nick_name.*

/**
 * 设置新昵称
 */
@Route(path = "/module_model/module_setting_nick_name_activity")
class SettingNickNameActivity : BaseActivity(), PerfectUserInfoView {

    // Filled from the "nickName" intent extra by the generated ARouter injector; being lateinit,
    // reading it before that injection throws.
    @Autowired
    lateinit var nickName: String


    @Inject
    lateinit var perfectUserInfoViewModel: PerfectUserInfoViewModel

    // Used as the result code on both the back and success paths, so the caller tells them apart
    // by the "result" extra.
    private val REQUEST_NICKNAME=0x112

    override fun getContentView(): Int {
       return R.layout.activity_seeting_nick_name
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerPerfectUserInfoComponent.builder()
                .appComponent(appComponent)
                .perfectUserInfoModule(PerfectUserInfoModule(this,this))
                .build()
                .inject(this)
    }

    override fun initView() {
        tvTitle.text = "设置昵称"
        etNickName.text = Editable.Factory.getInstance().newEditable(nickName)
    }

    override fun initListener() {
        imgBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        //只允许输入一定字符
        etNickName.filters= arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        // Save is enabled only while the field holds text, and the filter above caps that text at
        // 10 characters.
        etNickName.addTextChangedListener(object :MyTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnSave.isEnabled=s?.toString()!=""
            }
        })

        btnSave.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Only the nickname is new; avatar, signature, sex and birthday are read from
                // GlobalContants.getUserInfo() and sent with it.
                perfectUserInfoViewModel.perfectUserInfo(GlobalContants.getUserId(),etNickName.text.toString().trim(),GlobalContants.getUserInfo().avatar,GlobalContants.getUserInfo().signature,GlobalContants.getUserInfo().sex,GlobalContants.getUserInfo().birthday)
            }
        })
    }

    override fun onBackPressed() {
        val intent =Intent()
        intent.putExtra("result","")
        setResult(REQUEST_NICKNAME,intent)
        finish()
    }

    // Reads the field again, so the returned name is the same trimmed text that was saved.
    override fun onSuccess() {
        val intent =Intent()
        intent.putExtra("result",etNickName.text.toString().trim())
        setResult(REQUEST_NICKNAME,intent)
        finish()
    }

    // Shows the message and stays open, so the user can save again.
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    override fun uploadPictureSuccess(url: String?) {

    }
}
