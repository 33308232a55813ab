/*
 * Edits a group announcement pre-filled from the routed "desc" extra and returns it by posting a
 * GroupAnnouncementEvent before closing; the back button closes without posting anything.
 */
package com.dorderia.app.group

import android.text.Editable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.entity.event.GroupAnnouncementEvent
import com.brasabex.lib_common.listener.MyTextWatcher
import com.brasabex.lib_common.utils.EventBusUtil
import kotlinx.android.synthetic.main.activity_group_announcement.*

/**
 *   圈子公告页面
 */
@Route(path = "/module_model/module_activity_group_announcement_activity")
class GroupAnnouncementActivity : BaseActivity() {

    @Autowired
    lateinit var desc: String

    override fun getContentView(): Int = R.layout.activity_group_announcement

    override fun initView() {
        tvTitle.text = "圈子公告"
        tvRight.text = "保存"

        // desc is lateinit, so it must be injected from the extra before initView runs or reading
        // it throws.
        etDesc.setText(Editable.Factory.getInstance().newEditable(desc))
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        tvRight.setOnClickListener {
            // Any registered subscriber receives this; the apply page copies announcement into its
            // notice field.
            val event = GroupAnnouncementEvent()
            event.announcement = etDesc.text.toString()
            EventBusUtil.post(event)
            finish()
        }

        etDesc.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Only displays the length against 30; nothing here enforces that limit.
                tvIndex.text = "${s?.length}/30"
            }
        })
    }

    override fun getBackgroundColorRes() = R.color.color_F8F8F8
}
