/*
 * Screen for publishing a text article. The submit button checks login, then the trimmed title and
 * content, and passes them to the injected view model. The view model reports back through the
 * ApplyDynamicView callbacks onAddArticleSuccess and onAddArticleFailed. mApplyDynamicViewModel is
 * lateinit and is only filled by componentInject, so injection must happen before the submit
 * button is tapped.
 */
package com.dorderia.app.apply

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.apply.di.perfect.ApplyDynamicModule
import com.dorderia.app.apply.di.perfect.ApplyDynamicView
import com.dorderia.app.apply.di.perfect.ApplyDynamicViewModel
import com.dorderia.app.apply.di.perfect.DaggerApplyDynamicComponent
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.utils.StringUtils
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_apply_article.*

import javax.inject.Inject

@Route(path = "/module_model/module_apply_article_activity")
class ApplyArticleActivity:BaseActivity() ,ApplyDynamicView{

    @Inject
    lateinit var mApplyDynamicViewModel:ApplyDynamicViewModel

    override fun getContentView() = R.layout.activity_apply_article

    /**
     * Builds the Dagger component, hands this activity to ApplyDynamicModule in both constructor
     * slots, and injects the view model field.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerApplyDynamicComponent.builder().appComponent(appComponent)
                .applyDynamicModule(ApplyDynamicModule(this,this)).build().inject(this)
    }

    override fun initListener() {
        imgClose.setOnClickListener { onBackPressed() }
        tvApply.setOnClickListener {
            // A logged-out user is sent to the login screen with a bottom slide-in, and nothing is
            // validated or sent.
            if (!GlobalContants.isLogin()){
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            // Trimming makes whitespace-only input count as empty, so "   " becomes "" and is
            // rejected just below.
            val title = etTitle.text.toString().trim()
            val content = etContent.text.toString().trim()
            if (StringUtils.isEmpty(title)){
                ToastUtil.show("请输入标题")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(content)){
                ToastUtil.show("请输入内容")
                return@setOnClickListener
            }
            // Only the user id, title, the literal "1" and content are filled; the other four
            // arguments are null.
            mApplyDynamicViewModel.commitArticle(GlobalContants.getUserId(),null, null, null, title, "1", content, null)
        }

    }

    /**
     * overridePendingTransition comes after finish so this exit slides out downward instead of
     * using the default animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_normal,R.anim.slide_out_from_bottom)
    }

    /**
     * Success closes the screen through onBackPressed, so the same slide-out plays.
     */
    override fun onAddArticleSuccess() {
        ToastUtil.show("发布完成")
        onBackPressed()
    }

    /**
     * On failure the screen stays open with the typed text intact, so the user can retry.
     */
    override fun onAddArticleFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }
}
