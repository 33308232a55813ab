/*
 * Lets the user edit their signature and saves it as part of a full profile update. The routed
 * "singnature" extra pre-fills an input capped at 30 characters, and a text watcher keeps a
 * character counter and the Save button's enabled state in step with edits. Save sends the trimmed
 * text, plus the other profile fields from GlobalContants, to the injected view model. The view
 * model answers through onSuccess, which closes with the saved text, or onFailed, which only shows
 * a toast.
 */
package com.dorderia.app.my.singnature

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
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

@Route(path = "/module_model/module_setting_singnature_activity")
class SettingSingnatureActivity : BaseActivity(), PerfectUserInfoView {

    @Inject
    lateinit var perfectUserInfoViewModel: PerfectUserInfoViewModel

    @Autowired(name = "singnature")
    lateinit var singnature: String


    /**
     * Passed as the result code, not a request code, in both exits, so the caller can tell a save
     * from a back press only by the "result" extra.
     */
    private val REQUEST_SINGNATURE = 0x111


    override fun getContentView(): Int {
        return R.layout.activity_singnature
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "设置签名"
        findViewById<EditText>(R.id.etSingnature).text = Editable.Factory.getInstance().newEditable(singnature)

    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerPerfectUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .perfectUserInfoModule(PerfectUserInfoModule(this, this))
                .build()
                .inject(this)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@SettingSingnatureActivity.onBackPressed()
            }
        })
        // Caps typed or pasted input at 30 characters, the same limit the counter shows as "/30".
        findViewById<EditText>(R.id.etSingnature).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))

        findViewById<EditText>(R.id.etSingnature).addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<Button>(R.id.btnSave).isEnabled = (s != "")
                // Shows the current length against the limit, for example "12/30" after twelve
                // characters.
                findViewById<TextView>(R.id.tvTextNumber).text = s!!.length.toString() + "/30"
            }
        })
        findViewById<Button>(R.id.btnSave).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only the signature comes from the input; nickname, avatar, sex and birthday are
                // read from the stored user info so the request carries their current values.
                perfectUserInfoViewModel.perfectUserInfo(
                        GlobalContants.getUserId(),
                        GlobalContants.getUserInfo().nickname,
                        GlobalContants.getUserInfo().avatar,
                        findViewById<EditText>(R.id.etSingnature).text.toString().trim(),
                        GlobalContants.getUserInfo().sex,
                        GlobalContants.getUserInfo().birthday
                )

            }
        })
    }


    /**
     * Also reached from the back arrow; it returns an empty "result" so the caller gets a value
     * even when nothing was saved.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result", "")
        setResult(REQUEST_SINGNATURE, intent)
        finish()
    }


    override fun onSuccess() {
        val intent = Intent()
        // Rereads and trims the field at success time, so the returned text matches what the Save
        // click sent unless it was edited meanwhile.
        intent.putExtra("result", findViewById<EditText>(R.id.etSingnature).text.toString().trim())
        setResult(REQUEST_SINGNATURE, intent)
        finish()
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        // The screen stays open on failure, so the user can change the text and press Save again.
        ToastUtil.show(errorMsg)

    }

    override fun uploadPictureSuccess(url: String?) {
    }

}
