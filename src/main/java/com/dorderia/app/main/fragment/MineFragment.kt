/*
 * Builds the profile page: it binds taps on the page's entries to router paths and fills the
 * header from the stored user info each time the page resumes. Most entries first check
 * GlobalContants.isLogin() at tap time and open the login screen instead when no one is logged in.
 * GlobalContants is the only state both methods read: login status for the taps, user info for the
 * header. onFragmentResume clears the header views before it reads the user info, so a missing
 * user leaves a blank header with the default photo.
 */
package com.dorderia.app.main.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.order.MyOrderActivity
import com.dorderia.app.utils.PhotoUtil
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brivoza.lib_common.utils.RouteUtil

import kotlinx.android.synthetic.main.fragment_mine.*

@Route(path = "/module_model/module_mine_fragment")
class MineFragment : LazyLoadBaseFragment() {
    override fun getContentView() = R.layout.fragment_mine

    // Every handler except llMineAboutUs and llMineSetting uses the same guard. Because the guard
    // runs on each tap, not once at setup, a login or logout made elsewhere takes effect without
    // registering the listeners again. The login route uses the overload that takes mContext and
    // two animation resources, so that screen slides in from the bottom. The protected routes use
    // the shorter overload.
    override fun initListener() {
        llHeader.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                // The labelled return leaves only this click lambda. The protected screen is not
                // opened after the login screen is started.
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_data_setting_activity")
        }
        llWallet.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_wallet_balance_activity")
        }
        // Opens with no login check, so it works for logged-out users.
        llMineAboutUs.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_about_us_activity")
        }
        llMineFeedback.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_feedback_activity")
        }
        llMineLocation.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            // The flag goes to the address screen as the String "1" under the key isSelectAddress.
            val map = mutableMapOf("isSelectAddress" to "1")
            RouteUtil.actionStart("/module_model/module_my_address_activity", map)
        }
        llMineSetting.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_setting_activity")
        }
        tvMineArticle.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_my_article_activity")
        }
        tvMineCollect.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_my_collect_activity")
        }
        tvMineCommend.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_my_commend_activity")
        }
        tvMineLike.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_my_like_activity")
        }
        tvMineOrder.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            // This entry and tvMineFoot open the same order route. They differ only in the "type"
            // extra: buyer here, seller there.
            val map = mutableMapOf("type" to MyOrderActivity.buyer)
            RouteUtil.actionStart("/module_model/module_my_order_activity", map)
        }
        tvMineFoot.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            val map = mutableMapOf("type" to MyOrderActivity.seller)
            RouteUtil.actionStart("/module_model/module_my_order_activity", map)
        }
        tvMineMall.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_my_mall_activity")
        }
        tvMineTicket.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_my_ticket_activity")
        }
        llAuth.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_select_auth_type_activity")
        }
        llSettingPassword.setOnClickListener {
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_account_security_activity")
        }
    }

    // Runs each time the fragment becomes visible, so profile changes made on other screens
    // show up here without a reload.
    override fun onFragmentResume() {
        super.onFragmentResume()
        // The same default image is used as the placeholder and as the error image. It shows while
        // a load is pending and stays if the load fails.
        val defaultImg = PhotoUtil.getPhoto()
        // The photo and all five text views are reset before the user lookup. Without this, a
        // logged-out resume would still show the previous user's data.
        ImageLoader.getInstance().load("").isGif(false).placeholder(defaultImg).error(defaultImg).into(imgPhoto)
        tvNickName.text = ""
        tvSingature.text = ""
        tvDynamic.text = ""
        tvFollow.text = ""
        tvBeFollow.text = ""
        // When getUserInfo() returns null, the method ends here. The cleared views and the default
        // photo stay on screen.
        val userInfo = GlobalContants.getUserInfo() ?: return
        // The avatar replaces the default image only if it loads. A failed load falls back to
        // defaultImg because of error(defaultImg).
        ImageLoader.getInstance().load(userInfo.avatar).isGif(false).placeholder(defaultImg).error(defaultImg).into(imgPhoto)
        tvNickName.text = userInfo.nickname
        tvSingature.text = userInfo.signature
        tvDynamic.text = userInfo.dynamic
        // tvFollow shows the follows count and tvBeFollow shows the fans count. Both are assigned
        // as-is from userInfo.
        tvFollow.text = userInfo.follows
        tvBeFollow.text = userInfo.fans
    }
}
