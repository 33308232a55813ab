/*
 * Wraps ARouter navigation in static helpers and holds the route path strings they are called
 * with. Each helper follows the same steps: build a postcard for the path, copy every map entry
 * onto it as a string extra, then navigate. Navigation either starts an activity (plain, with a
 * transition, or for a result) or creates a fragment instance. Nothing is kept between calls.
 * ARouter must already be initialised, because every call starts from ARouter.getInstance(). Every
 * path constant begins with /module_model, so all of them resolve through that one ARouter group.
 */
package com.brivoza.lib_common.utils

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import java.util.HashMap

/**
 * 路由工具类
 */
class RouteUtil {

    companion object {

        /*************************************路由跳转*******************************************/

        /**
         * 根据路由和参数进行跳转
         */
        @JvmOverloads
        @JvmStatic
        fun actionStart(
            context: Context,
            path: String,
            enterId: Int,
            exitId: Int,
            parameters: Map<String, String> = HashMap()
        ) {
            // build only creates the postcard and reads the group from the first path segment
            // (module_model for every constant here). Whether the path is registered is not known
            // until navigation runs.
            val routerPath = ARouter.getInstance().build(path)
            // Each entry becomes one string extra, and an empty map adds none. Map keys are
            // unique, so no extra overwrites another. Values that are not strings must be turned
            // into strings by the caller, e.g. an id 42 is passed as "42", and the target has to
            // read it back as a string.
            for (entry in parameters.entries) {
                routerPath.withString(entry.key, entry.value)
            }
            // ARouter applies this enter/exit animation pair only when the context given to
            // navigation is an Activity. With any other Context both ids are ignored.
            routerPath.withTransition(enterId, exitId)
            // The target starts from the supplied context. If that context is not an Activity,
            // ARouter adds FLAG_ACTIVITY_NEW_TASK so the launch can still happen.
            routerPath.navigation(context)
        }

        /**
         * 根据路由和参数进行跳转
         */
        @JvmOverloads
        @JvmStatic
        fun actionStart(path: String, parameters: Map<String, String> = HashMap()) {
            // Lighter overload with no context and no transition. Use it when the caller has no
            // Activity at hand or needs no animation.
            val routerPath = ARouter.getInstance().build(path)
            for (entry in parameters.entries) {
                routerPath.withString(entry.key, entry.value)
            }
            // No context is passed, so ARouter launches from the context it stored at init rather
            // than from the caller. That means no transition from the caller's screen, and the
            // new-task flag is added.
            routerPath.navigation()
        }


        /**
         * Starts the route for a result. The parameter is an Activity, not a Context, because a
         * result can only be delivered back to an Activity: its onActivityResult later gets
         * requestCode. Like the other helpers, extras are strings only, and no transition is set
         * here.
         */
        @JvmOverloads
        @JvmStatic
        fun actionStartForResult(
            context: Activity,
            path: String,
            requestCode: Int,
            parameters: Map<String, String> = HashMap()
        ) {
            // Same postcard steps as actionStart. Only the navigation call below differs.
            val routerPath = ARouter.getInstance().build(path)
            // The target reads these string extras from its intent, just as with actionStart.
            for (entry in parameters.entries) {
                routerPath.withString(entry.key, entry.value)
            }
            // ARouter calls startActivityForResult on the given activity with this requestCode.
            // The requestCode is what lets the caller tell this result apart from others in its
            // onActivityResult.
            routerPath.navigation(context, requestCode)
        }


        /**
         * Creates a fragment from a route instead of navigating to a screen. The caller still has
         * to add the returned fragment to a container itself. Each call gives a separate instance.
         */
        @JvmOverloads
        @JvmStatic
        fun newFragment(path: String, parameters: Map<String, String> = HashMap()): Fragment {
            // Same path parsing as in actionStart. The path should name a fragment route, such as
            // the FRAGMENT_ constants below.
            val routerPath = ARouter.getInstance().build(path)
            for (entry in parameters.entries) {
                // For a fragment route, ARouter sets these extras as the new fragment's arguments
                // bundle. The fragment reads them from getArguments(), not from an intent.
                routerPath.withString(entry.key, entry.value)
            }
            // navigation() gives a new instance for a fragment route. It gives null when the route
            // is missing or is an activity, and for an activity route ARouter starts that activity
            // as a side effect. A null result, or an object that is not a support-library Fragment
            // (for example a platform android.app.Fragment), becomes a RuntimeException. So
            // callers never get null back, but they must be ready for the throw.
            return (routerPath.navigation() as? Fragment
                ?: throw RuntimeException("path is not Fragment"))
        }

        /*************************************Activity*******************************************/
        /**
         * 登录注册模块Activity
         */
        const val ACTIVITY_MODULE_LOGIN = "/module_model/module_login_activity"

        /**
         * 首页模块Activity
         */
        const val ACTIVITY_MODULE_MODEL = "/module_model/module_model_activity"

        /**
         * 商品筛选结果
         */
        const val ACTIVITY_MODULE_SEARCH_PAGER = "/module_model/module_search_pager_activity"

        /**
         * 获取地址信息
         */
        const val ACTIVITY_MODULE_MAP = "/module_model/module_map_activity"

        /**
         * 我的购物车
         */
        const val ACTIVITY_MODULE_SHOPPING_CART = "/module_model/module_shopping_cart_activity"

        /**
         * 报名上传动态
         */
        const val ACTIVITY_MODULE_APPLY_DYNAMIC = "/module_model/module_apply_dynamic_activity"

        /**
         * 动态详情
         */
        const val ACTIVITY_MODULE_DYNAMIC_DETAILS =
            "/module_model/module_dynamic_details_activity"

        /**
         * 电子票
         */
        const val ACTIVITY_MODULE_TICKET_DETAILS = "/module_model/module_ticket_details_activity"

        /**
         * 上传报名资料
         */
        const val ACTIVITY_MODULE_APPLY_ARTICLE = "/module_model/module_apply_article_activity"


        /**
         * 文章详情
         */
        const val ACTIVITY_MODULE_ARTICLE_DETAILS =
            "/module_model/module_article_details_activity"

        /**
         * 我的文章
         */
        const val ACTIVITY_MODULE_MY_ARTICLE = "/module_model/module_my_article_activity"

        /**
         * 购物详情页
         */
        const val ACTIVITY_MODULE_SHOPPING_DETAILS =
            "/module_model/module_shopping_details_activity"

        /**
         * 分类详情页
         */
        const val ACTIVITY_MODULE_MALL_CATEGORY_DETAILS =
            "/module_model/module_mall_category_details_activity"

        /**
         * 订单详情页
         */
        const val ACTIVITY_MODULE_ORDER_DETAILS =
            "/module_model/module_order_details_activity"


        /**
         * 售后订单详情
         */
        const val ACTIVITY_MODULE_OGOODS_ORDER_DETAILS =
            "/module_model/module_goods_order_details_activity"



        /**
         * 我的订单
         */
        const val ACTIVITY_MODULE_MY_ORDER =
            "/module_model/module_my_order_activity"

        /**
         * 我的订单详情
         */
        const val ACTIVITY_MODULE_MY_ORDER_DETAILS =
            "/module_model/module_my_order_details_activity"


        /**
         * 权益中心
         */
        const val ACTIVITY_MODULE_MY_TICKET =
            "/module_model/module_my_ticket_activity"

        /**
         * 权益中心2
         */
        const val ACTIVITY_MODULE_MY_COMMEND =
            "/module_model/module_my_commend_activity"


        /**
         * 申请购物
         */
        const val ACTIVITY_MODULE_APPLY_SHOPPING =
            "/module_model/module_apply_shopping_activity"

        /**
         * 活动列表
         */
        const val ACTIVITY_MODULE_ACTIVE_LIST =
            "/module_model/module_active_list_activity"

        /**
         * 我的活动详情
         */
        const val ACTIVITY_MODULE_MY_ACTIVE_DETAILS =
            "/module_model/module_my_active_details_activity"

        /**
         * 搜索页面
         * */
        const val ACTIVITY_MODULE_NEWS_SEARCH =
            "/module_model/module_news_search_activity"


        /**
         * 幸运榜列表
         * */
        const val ACTIVITY_MODULE_LUCK_LIST =
            "/module_model/module_luck_list_activity"

        /**
         * 幸运榜H5页面
         * */
        const val ACTIVITY_MODULE_LUCK_H5 =
            "/module_model/module_luck_h5_activity"

        /**
         * 我的足迹
         * */
        const val ACTIVITY_MODULE_MY_FOOT =
            "/module_model/module_my_foot_activity"

        /**
         * 我的点赞
         * */
        const val ACTIVITY_MODULE_MY_LIKE =
            "/module_model/module_my_like_activity"

        /**
         * 我的收藏
         * */
        const val ACTIVITY_MODULE_MY_COLLECT =
            "/module_model/module_my_collect_activity"

        /**
         * 商品搜索页面
         * */
        const val ACTIVITY_MODULE_GOODS_SEARCH =
            "/module_model/module_goods_search_activity"

        /**
         * 我的商城
         * */
        const val ACTIVITY_MODULE_MY_MALL =
            "/module_model/module_my_mall_activity"


        /**
         * 设置页面
         * */
        const val ACTIVITY_MODULE_SETTING =
            "/module_model/module_setting_activity"

        /**
         * 修改密码
         * */
        const val ACTIVITY_MODULE_ETTINGS_PASSWORD =
            "/module_model/module_ettings_password_activity"

        /**
         * 修改昵称
         * */
        const val ACTIVITY_MODULE_SETTING_NICK_NAME =
            "/module_model/module_setting_nick_name_activity"

        /**
         * 修改简介
         * */
        const val ACTIVITY_MODULE_SETTING_SINGNATURE =
            "/module_model/module_setting_singnature_activity"

        /**
         * 资料设置页面
         * */
        const val ACTIVITY_MODULE_DATA_SETTING =
            "/module_model/module_data_setting_activity"

        /**
         * 选择定位页面
         * */
        const val ACTIVITY_MODULE_SELECT_LOCATION =
            "/module_model/module_select_location_activity"

        /**
         * 资料认证页面
         * */
        const val ACTIVITY_MODULE_PERFECT_USER_INFO =
            "/module_model/module_perfect_user_info_activity"

        /**
         * 忘记密码页面
         * */
        const val ACTIVITY_MODULE_FORGET_PASSWORD =
            "/module_model/module_forget_password_activity"

        /**
         * 消息页面
         * */
        const val ACTIVITY_MODULE_MESSAGE =
            "/module_model/module_message_activity"
        /**
         * 添加地址
         * */
        const val ACTIVITY_MODULE_ADD_ADDRESS =
            "/module_model/module_add_address_activity"
        /**
         * 编辑地址
         * */
        const val ACTIVITY_MODULE_EDIT_ADDRESS =
            "/module_model/module_edit_address_activity"
        /**
         * 我的地址
         * */
        const val ACTIVITY_MODULE_MY_ADDRESS =
            "/module_model/module_my_address_activity"
        /**
         * 选择分类
         * */
        const val ACTIVITY_MODULE_SELECT_CATEGORY =
            "/module_model/module_select_category_activity"
        /**
         * 选择物流公司
         * */
        const val ACTIVITY_MODULE_SELECT_EXPRESS =
            "/module_model/module_select_express_activity"
        /**
         * 选择认证方式
         * */
        const val ACTIVITY_MODULE_SELECT_AUTH_TYPE =
            "/module_model/module_select_auth_type_activity"
        /**
         * 选择认证资料
         * */
        const val ACTIVITY_MODULE_AUTH_DATA_SETTING =
            "/module_model/module_auth_data_setting_activity"
        /**
         * 门票服务
         * */
        const val ACTIVITY_MODULE_TICKET_SERVICE =
            "/module_model/module_ticket_service_activity"
        /**
         * 门票服务列表
         * */
        const val ACTIVITY_MODULE_TICKET_SERVICE_LIST =
            "/module_model/module_ticket_service_list_activity"
        /**
         * 认证成功
         * */
        const val ACTIVITY_MODULE_AUTH_SUCCESS =
            "/module_model/module_auth_success_activity"
        /**
         * 认证说明
         * */
        const val ACTIVITY_MODULE_AUTH_DESC =
            "/module_model/module_auth_desc_activity"
        /**
         * 个人资料设置页面
         * */
        const val ACTIVITY_MODULE_PERSONAL_AUTH =
            "/module_model/module_personal_auth_activity"
        /**
         * 企业资料设置页面
         * */
        const val ACTIVITY_MODULE_ENTERPRISE_AUTH_DATA_SETTING =
            "/module_model/module_enterprise_auth_data_setting_activity"
        /**
         * 企业认证页面
         * */
        const val ACTIVITY_MODULE_ENTERPRISE_AUTH =
            "/module_model/module_enterprise_auth_activity"
        /**
         * 企业认证成功
         * */
        const val ACTIVITY_MODULE_ENTERPRISE_AUTH_SUCCESS =
            "/module_model/module_enterprise_auth_success_activity"
        /**
         * 缴纳保证金
         * */
        const val ACTIVITY_MODULE_ACTIVE_PAY =
            "/module_model/module_active_pay_activity"
        /**
         * 活动详情
         * */
        const val ACTIVITY_MODULE_ACTIVE_DETAILS =
            "/module_model/module_active_details_activity"

        /**
         * Route path for the prize details screen. ARouter matches paths by exact string, so this
         * value must stay identical to the path the target activity registers. Any typo in either
         * place makes navigation find no route.
         */
        const val ACTIVITY_MODULE_PRIZE_DETAILS =
            "/module_model/module_prize_details_activity"

        /**
         * C2C聊天
         * */
        const val ACTIVITY_MODULE_C2C_CHAT =
            "/module_model/module_c2c_chat_activity"
        /**
         * 账号安全
         * */
        const val ACTIVITY_ACCOUNT_SECURITY =
            "/module_model/module_account_security_activity"
        /**
         * 反馈
         * */
        const val ACTIVITY_MODULE_FEEDBACK =
            "/module_model/module_feedback_activity"

        /**
         * 关于我们
         * */
        const val ACTIVITY_MODULE_ABOUT_US =
            "/module_model/module_about_us_activity"


        /**
         * 群聊
         * */
        const val ACTIVITY_MODULE_GROUP_CHAT =
            "/module_model/module_group_chat_activity"

        /**
         * 群聊详情
         * */
        const val ACTIVITY_MODULE_GROUP_DETAIL =
            "/module_model/module_activity_group_detail_activity"

        /**
         * 群聊详情成员
         * */
        const val ACTIVITY_MODULE_GROUP_MEMBER =
            "/module_model/module_activity_group_member_activity"

        /**
         * 我的群聊
         * */
        const val ACTIVITY_MY_GROUP_LIST =
            "/module_model/module_activity_my_group_list_activity"

        /**
         * 群组顶部标签列表页面
         * */
        const val ACTIVITY_GROUP_LABEL_LIST =
            "/module_model/module_activity_group_label_list_activity"

        /**
         * 群组分类列表
         * */
        const val ACTIVITY_MODULE_GROUP_TYPE_LIST =
            "/module_model/module_activity_group_type_list_activity"

        /**
         * 创建新群
         * */
        const val ACTIVITY_MODULE_APPLY_GROUP =
            "/module_model/module_activity_apply_group_activity"

        /**
         * 添加群聊分类tag
         * */
        const val ACTIVITY_MODULE_ADD_LABEL =
            "/module_model/module_activity_add_label_activity"

        /**
         * 群内容
         * */
        const val ACTIVITY_MODULE_GROUP_CONTENT =
            "/module_model/module_activity_group_content_activity"

        /**
         * 群描述
         * */
        const val ACTIVITY_MODULE_GROUP_DESC =
            "/module_model/module_activity_group_desc_activity"

        /**
         * 群公告
         * */
        const val ACTIVITY_MODULE_GROUP_ANNOUNCEMENT =
            "/module_model/module_activity_group_announcement_activity"

        /**
         * 黑名单
         * */
        const val ACTIVITY_MODULE_BLACK_LIST =
            "/module_model/module_black_list_activity"

        /**
         * 缺货商品
         * */
        const val ACTIVITY_MODULE_SOLD_OUT_GOODS =
            "/module_model/module_sold_out_goods_activity"


        /**
         * 修改交易密码第一步
         * */
        const val ACTIVITY_TRANSACTION_PASSWORD_1 =
            "/module_model/module_transaction_password_1_activity"

        /**
         * 修改交易密码第二步
         * */
        const val ACTIVITY_TRANSACTION_PASSWORD_2 =
            "/module_model/module_transaction_password_2_activity"

        /**
         * 修改交易密码成功页面
         * */
        const val ACTIVITY_TRANSACTION_PASSWORD_COMPLETE =
            "/module_model/module_ransaction_password_complete_activity"

        /**
         * 我的钱包 余额
         * */
        const val ACTIVITY_WALLET_BALANCE =
            "/module_model/module_wallet_balance_activity"

        /**
         *我的钱包-余额明细
         */
        const val ACTIVITY_WALLET_BALANCE_DETAILS =
            "/module_model/module_activity_wallet_balance_details_activity"

        /**
         *我的钱包-提现成功
         */
        const val ACTIVITY_WITHDRAW_RESULT =
            "/module_model/module_activity_withdraw_result_activity"

        /**
         *我的钱包-提现明细
         */
        const val ACTIVITY_WITHDRAW_DETAILS =
            "/module_model/module_activity_withdraw_details_activity"

        /**
         *浏览页面
         */
        const val ACTIVITY_MODULE_BROWSE = "/module_model/module_browse_activity"

        /**
         *预览图片
         */
        const val ACTIVITY_MODULE_BROWSE_IMAGE = "/module_model/module_browse_image_activity"

        /*************************************Fragment*******************************************/
        /**
         * 活动列表fragment
         */
        const val FRAGMENT_MODULE_ACTIVE_LIST =
            "/module_model/module_active_list_fragment"

        /**
         * 幸运榜列表fragment
         */
        const val FRAGMENT_MODULE_LUCK_LIST =
            "/module_model/module_luck_list_fragment"

        /**
         * 订单列表fragment
         */
        const val ACTIVITY_MODULE_MY_ORDER_FRAGMENT =
            "/module_model/module_my_order_fragment"


        /**
         * 首页fragment
         */
        const val FRAGMENT_MODULE_HOME = "/module_model/module_home_fragment"

        /**
         * 首页子fragment
         */
        const val FRAGMENT_MODULE_HOME_CHILDREN =
            "/module_model/module_home_children_fragment"

        /**
         * 动态
         */
        const val FRAGMENT_MODULE_ACTION = "/module_model/module_action_fragment"

        /**
         * 赛事
         */
        const val FRAGMENT_MODULE_TICKET = "/module_model/module_ticket_fragment"


        /**
         * 门票服务列表
         */
        const val FRAGMENT_MODULE_TICKET_SERVICE_LIST =
            "/module_model/module_ticket_service_list_fragment"

        /**
         * 商城
         */
        const val FRAGMENT_MODULE_MALL =
            "/module_model/module_home_mall_fragment"

        /**
         * 购物车
         */
        const val FRAGMENT_MODULE_SHOPPING =
            "/module_model/module_shopping_fragment"


        /**
         * 消息
         */
        const val FRAGMENT_MODULE_MESSAGE =
            "/module_model/module_message_fragment"


        /**
         * 我的
         */
        const val FRAGMENT_MODULE_MINE = "/module_model/module_mine_fragment"

    }
}
