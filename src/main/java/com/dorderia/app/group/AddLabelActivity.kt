/*
 * Lets the user type a label name and save it. Tapping save trims the input and rejects blank text
 * with a toast. Otherwise it sends the text to mViewModel.addLatel. When the view model reports
 * success through onAddSuccess, the same trimmed text is posted as an AddLabelEvent and activities
 * are closed. The list-loading callbacks have no job on this screen.
 */
package com.dorderia.app.group

import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.group.di.group_label.DaggerGroupLabelComponent
import com.dorderia.app.group.di.group_label.GroupLabelModule
import com.dorderia.app.group.di.group_label.GroupLabelView
import com.dorderia.app.group.di.group_label.GroupLabelViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.GroupLabelBean
import com.brasabex.lib_common.entity.event.AddLabelEvent
import com.brasabex.lib_common.utils.AppManager
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.trello.rxlifecycle2.LifecycleProvider
import javax.inject.Inject

@Route(path = "/module_model/module_activity_add_label_activity")
class AddLabelActivity : BaseActivity(), GroupLabelView {

    @Inject
    lateinit var mViewModel: GroupLabelViewModel

    override fun getContentView(): Int {
        return R.layout.activity_add_label
    }

    override fun componentInject(appComponent: AppComponent?) {
        // Passing this activity as GroupLabelView routes the view model's results into
        // onAddSuccess and onFailed here.
        DaggerGroupLabelComponent.builder()
            .appComponent(appComponent)
            .groupLabelModule(
                GroupLabelModule(
                    this as LifecycleProvider<*>,
                    this as GroupLabelView,
                    true
                )
            )
            .build()
            .inject(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "添加标签"
        findViewById<TextView>(R.id.tvRight).text = "保存"
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            // Trimming first makes whitespace-only input count as empty, e.g. "   " becomes "" and
            // shows the toast instead of saving.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etLabel).text.toString().trim())) {
                ToastUtil.show("请输入标签名称")
            } else
                mViewModel.addLatel(findViewById<EditText>(R.id.etLabel).text.toString().trim())
        }
    }

    override fun onAddSuccess() {
        val event = AddLabelEvent()
        // The name is read from the field again at success time, not captured when save was
        // tapped, so the event carries whatever the field holds now.
        event.name = findViewById<EditText>(R.id.etLabel).text.toString().trim()
        EventBusUtil.post(event)
        // Each line finishes whichever activity AppManager reports as current at that moment;
        // which two screens close depends on how AppManager updates its current activity after the
        // first finish.
        AppManager.getAppManager().currentActivity().finish()
        AppManager.getAppManager().currentActivity().finish()

    }

    /**
     * Unused here: this screen only adds a label and never loads or refreshes a label list.
     */
    override fun onLoadSuccess(userInfo: MutableList<GroupLabelBean>?) {
    }

    override fun onRefreshSuccess(userInfo: MutableList<GroupLabelBean>?) {
    }


    override fun onFailed(code: Int, errorMsg: String?) {
        // Shows the error message reported by the view model; the typed text stays so the user can
        // retry.
        ToastUtil.show(errorMsg)

    }

}
