package com.dorderia.app.main

import android.support.v4.app.Fragment
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.VersionBean
import com.brasabex.lib_common.utils.AppUtils
import com.brivoza.lib_common.utils.RouteUtil
import com.dorderia.app.R
import com.dorderia.app.main.di.version.DaggerVersionComponent
import com.dorderia.app.main.di.version.VersionModule
import com.dorderia.app.main.di.version.VersionModule_ProvideLoginViewModelFactory
import com.dorderia.app.main.di.version.VersionView
import com.dorderia.app.main.di.version.VersionViewModel
import kotlinx.android.synthetic.main.activity_model.*

/**
 * The main screen: a bottom bar of tabs, each a fragment of main/fragment found by its route; a
 * tab's fragment is made the first time the tab is chosen and then shown and hidden. At start it
 * asks the server for the newest version.
 */
@Route(path = "/module_model/module_model_activity")
class ModelActivity : BaseActivity(), VersionView {

    private val tabPaths = arrayOf(
            "/module_model/module_home_fragment",
            "/module_model/module_shopping_fragment",
            "/module_model/module_action_fragment",
            "/module_model/module_message_fragment",
            "/module_model/module_mine_fragment"
    )
    private val fragments = arrayOfNulls<Fragment>(tabPaths.size)
    private var current = -1

    private lateinit var versionViewModel: VersionViewModel

    override fun getContentView(): Int = R.layout.activity_model

    override fun componentInject(appComponent: AppComponent?) {
        val module = VersionModule(this, this)
        DaggerVersionComponent.builder().appComponent(appComponent).versionModule(module).build().inject(this)
        versionViewModel = VersionModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
                module, this, appComponent!!.retrofitService, this)
    }

    override fun initView() {
        select(0)
    }

    override fun initData() {
        versionViewModel.checkVersion()
    }

    override fun initListener() {
        val tabs = arrayOf<TextView>(tvTabHome, tvTabShopping, tvTabAction, tvTabMessage, tvTabMine)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
    }

    /**
     * Shows the tab's fragment and hides the one shown before.
     */
    fun select(index: Int) {
        if (index == current) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (current >= 0) {
            transaction.hide(fragments[current]!!)
        } else {
            for (i in tabPaths.indices) {
                fragments[i] = supportFragmentManager.findFragmentByTag(tabPaths[i])
                if (i != index) {
                    fragments[i]?.let { transaction.hide(it) }
                }
            }
        }
        val fragment = fragments[index]
        if (fragment == null) {
            fragments[index] = RouteUtil.newFragment(tabPaths[index])
            transaction.add(R.id.flContent, fragments[index]!!, tabPaths[index])
        } else {
            transaction.show(fragment)
        }
        transaction.commitNowAllowingStateLoss()
        val tabs = arrayOf<TextView>(tvTabHome, tvTabShopping, tvTabAction, tvTabMessage, tvTabMine)
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        current = index
    }

    /**
     * The server's newest version: a newer one than this app's is offered in a dialog.
     */
    override fun loginSuccess(userInfoBean: VersionBean) {
        if (!userInfoBean.isNewerThan(AppUtils.getAppVersionName(this))) {
            return
        }
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_version)
                .setConvertListener(object : ViewConvertListener {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        holder.setText(R.id.tvVersion, "发现新版本 " + userInfoBean.version)
                        holder.setText(R.id.tvContent, userInfoBean.content ?: "")
                        holder.setOnClickListener(R.id.tvCancel) { dialog.dismiss() }
                        holder.setOnClickListener(R.id.tvUpdate) {
                            dialog.dismiss()
                            RouteUtil.actionStart("/module_model/module_browse_activity",
                                    mapOf("url" to (userInfoBean.url ?: ""), "title" to "版本更新"))
                        }
                    }
                })
                .setMargin(50)
                .setShowBottom(false)
                .show(supportFragmentManager)
    }
}
