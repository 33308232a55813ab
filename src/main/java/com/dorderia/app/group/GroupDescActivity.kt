/*
 * Screen for editing a circle's introduction text. It shows the incoming desc in an edit box and
 * keeps a character counter current as the user types. Save posts a GroupDescEvent carrying the
 * edited text through EventBusUtil and then closes the screen. Back closes it without posting
 * anything, so the sender only hears about saved edits.
 */
package com.dorderia.app.group

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.entity.event.GroupDescEvent
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.EventBusUtil

@Route(path = "/module_model/module_activity_group_desc_activity")
class GroupDescActivity : BaseActivity() {
    /**
     * Set from the "desc" intent extra by ARouter's injection. initView reads it, so it must be
     * assigned before then or the lateinit access throws.
     */
    @Autowired
    lateinit var desc:String

    override fun getBackgroundColorRes(): Int {
        return R.color.color_F8F8F8
    }

    override fun getContentView(): Int {
        return R.layout.activity_group_desc
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text="圈子简介"
        findViewById<TextView>(R.id.tvRight).text="保存"
        findViewById<EditText>(R.id.etDesc).setText(Editable.Factory.getInstance().newEditable(desc))
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                finish()
            }

        })
        // The text is read when Save is tapped, so the event carries the latest edit. The event is
        // posted before finish closes this screen.
        findViewById<TextView>(R.id.tvRight).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                val event = GroupDescEvent()
                event.desc = findViewById<EditText>(R.id.etDesc).text.toString()
                EventBusUtil.post(event)
                finish()
            }

        })
        findViewById<EditText>(R.id.etDesc).addTextChangedListener(object : MyTextWatcher(){
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // The counter shows the current length against 30, so 12 characters display as
                // "12/30". Nothing in this file stops typing past 30.
                findViewById<TextView>(R.id.tvIndex).text="${s?.length}/30"
            }
        })
    }

}
