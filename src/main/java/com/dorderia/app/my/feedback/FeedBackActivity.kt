/*
 * Collects the user's feedback text and sends it with the user id through the injected view model.
 * The result comes back through the FeedbackView callbacks, which show a toast; only success
 * closes the page.
 */
package com.dorderia.app.my.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.feedback.di.DaggerFeedbackComponent
import com.dorderia.app.my.feedback.di.FeedbackModule
import com.dorderia.app.my.feedback.di.FeedbackView
import com.dorderia.app.my.feedback.di.FeedbackViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.utils.StringUtils
import com.brasabex.lib_common.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_feed_back.*
import javax.inject.Inject

/**
 * 意见反馈页面
 */
@Route(path = "/module_model/module_feedback_activity")
class FeedBackActivity : BaseActivity(), FeedbackView {
    @Inject
    lateinit var feedViewModule:FeedbackViewModel
    override fun componentInject(appComponent: AppComponent?) {
        DaggerFeedbackComponent.builder().appComponent(appComponent)
            .feedbackModule(FeedbackModule(this, this)).build().inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_feed_back
    }

    override fun initView() {
        tvTitle.setText("意见反馈")
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        btnCommit.setOnClickListener {
            // A blank or whitespace-only entry gets a toast and sends no request.
            if (StringUtils.isEmpty(tvFeedback.text.toString().trim())) {
                ToastUtil.show("请填写意见反馈")
                return@setOnClickListener
            }
            // Sends the same trimmed text that passed the check above.
            feedViewModule.feedBack(GlobalContants.getUserId(),tvFeedback.text.toString().trim())
        }
    }

    override fun onSuccess() {
        ToastUtil.show("意见提交成功")
        // The page closes only on success, so after a failure the text stays in place for another
        // try.
        finish()
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }
}
