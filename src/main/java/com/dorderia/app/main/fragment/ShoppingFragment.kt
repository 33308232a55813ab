/*
 * Shopping tab screen: when the fragment first becomes visible it asks the injected view model for
 * two category lists and shows the results through the ShoppingView callbacks. One list fills a
 * four-column grid, and the other builds a ViewPager of pages with a tab strip above it. The tab
 * strip's navigator adapter reads mNewsCategoryBeans, so initMagicIndicator stores that field
 * before it attaches the navigator. Shortcut images open other screens by route path, and two of
 * them send a user who is not logged in to the login screen instead.
 */
package com.dorderia.app.main.fragment

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.GridLayoutManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.adapter.ShoppingPagerAdapter
import com.dorderia.app.main.adapter.ShoppingCategoryAdapter
import com.dorderia.app.main.di.shopping.DaggerShoppingComponent
import com.dorderia.app.main.di.shopping.ShoppingModule
import com.dorderia.app.main.di.shopping.ShoppingView
import com.dorderia.app.main.di.shopping.ShoppingViewModel
import com.dorderia.app.views.ColorFlipPagerTitleView
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.ShoppingTypeBean
import com.brivoza.lib_common.utils.RouteUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_shopping.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/module_model/module_shopping_fragment")
class ShoppingFragment : LazyLoadBaseFragment(), ShoppingView {

    /**
     * Lateinit and set only by the Dagger injection in componentInject, so onFragmentFirstVisible
     * would throw if injection had not run first.
     */
    @Inject
    lateinit var shoppingViewModel: ShoppingViewModel
    lateinit var mShoppingCategoryAdapter: ShoppingCategoryAdapter
    var mNewsCategoryBeans: List<ShoppingTypeBean>? = null

    /**
     * Builds one tab title per entry of mNewsCategoryBeans and a single underline indicator shared
     * by all tabs.
     */
    private val adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // A null list gives zero tabs, so the navigator shows nothing instead of failing.
            return if (mNewsCategoryBeans == null) 0 else mNewsCategoryBeans!!.size
        }

        override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
            val simplePagerTitleView = ColorFlipPagerTitleView(context)
            // The navigator asks only for positions below getCount, and the count is 0 when the
            // list is null, so the non-null assertion holds here.
            simplePagerTitleView.text = mNewsCategoryBeans!![position].name
            simplePagerTitleView.textSize = 18f
            simplePagerTitleView.normalColor = Color.parseColor("#ABABAB")
            simplePagerTitleView.setSelectedColor(Color.parseColor("#353535"))
            // Selects the pager page at the same index, so tab order must match page order; both
            // come from the same list in initMagicIndicator.
            simplePagerTitleView.setOnClickListener { viewPager.currentItem = position }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed lineWidth of 24dp rather than at the
            // title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(resources.getColor(R.color.color_ffbc00))
            return indicator
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_shopping
    }

    /**
     * The fragment is passed twice to ShoppingModule; inject(this) then fills shoppingViewModel.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerShoppingComponent.builder()
                .appComponent(appComponent)
                .shoppingModule(
                        ShoppingModule(
                                this,
                                this
                        )
                ).build().inject(this)
    }

    override fun initView() {
        mShoppingCategoryAdapter = ShoppingCategoryAdapter()
        // Four items per row, so eight categories fill two rows.
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        mShoppingCategoryAdapter.bindToRecyclerView(recyclerView)
    }

    override fun initListener() {
        imgAction.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_active_list_activity")
        }

        imgTicketService.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_ticket_service_list_activity")
        }

        imgLuck.setOnClickListener {
            // While logged out, the login screen opens with a slide-up animation, and the return
            // skips the luck list.
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_luck_list_activity")
        }

        imgMessage.setOnClickListener {
            // Same login check as the luck button, guarding the message screen.
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                return@setOnClickListener
            }
            RouteUtil.actionStart("/module_model/module_message_activity")
        }

        cvSearch.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_goods_search_activity")
        }
    }

    /**
     * Runs only on the first visibility, so switching back to this tab does not reload either
     * list.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        shoppingViewModel.goodsShowSclass()
        shoppingViewModel.getAllShopTypeList()
    }


    /**
     * Each successful result replaces the pager adapter and navigator rather than updating them.
     */
    override fun onSuccess(newsCategoryBeans: List<ShoppingTypeBean>?) {
        initMagicIndicator(newsCategoryBeans)
    }

    override fun onHeaderCategorySuccess(newsCategoryBeans: List<ShoppingTypeBean>?) {
        mShoppingCategoryAdapter.setNewData(newsCategoryBeans)
    }

    /**
     * Failure leaves the views unchanged, so the tabs and grid stay empty if nothing loaded
     * before.
     */
    override fun onFailed() {
    }

    private fun initMagicIndicator(newsCategoryBeans: List<ShoppingTypeBean>?) {
        mNewsCategoryBeans = newsCategoryBeans
        val adapter = ShoppingPagerAdapter(childFragmentManager, newsCategoryBeans)
        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // tabs does not recreate them.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = adapter
        val commonNavigator = CommonNavigator(mContext)
        // Scrolls the strip so the selected tab sits 65% of the way across the width.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = this.adapter
        magicIndicator.navigator = commonNavigator
        // Connects the two views so that pager swipes move the indicator and the selected tab.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

}
