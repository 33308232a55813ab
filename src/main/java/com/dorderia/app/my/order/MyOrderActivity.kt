/*
 * Shows a user's orders as tabs, one per order state fetched from the server, titled by whether
 * the routed type is buyer or seller. initView requests the state list. onComplete passes it to
 * initMagicIndicator, which stores the states, builds a fragment pager with them and the type, and
 * binds a MagicIndicator tab bar to the ViewPager. The tab adapter reads orderStateList, so the
 * list is filled before the navigator is attached.
 */
package com.dorderia.app.my.order

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.adapter.MyOrderPagerAdapter
import com.dorderia.app.my.order.di.order_state.DaggerMyOrderStateComponent
import com.dorderia.app.my.order.di.order_state.MyOrderStateModule
import com.dorderia.app.my.order.di.order_state.MyOrderStateView
import com.dorderia.app.my.order.di.order_state.MyOrderStateViewModel
import com.dorderia.app.views.ColorFlipPagerTitleView
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.OrderStateBean

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_my_order.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 我的订单
 */
@Route(path = "/module_model/module_my_order_activity")
class MyOrderActivity (): BaseActivity(), MyOrderStateView {

    @Inject
    lateinit var mMyOrderViewModel: MyOrderStateViewModel

    /**
     * Filled from the "type" extra; initView compares it only with buyer, so any other value gets
     * the seller title.
     */
    @Autowired
    lateinit var type:String //页面状态


    /**
     * Backs the tab adapter's count and titles; only initMagicIndicator adds to it.
     */
    var orderStateList = mutableListOf<OrderStateBean>()


    /**
     * Values of the type extra: "0" means buyer orders, "1" seller orders.
     */
    companion object {
        var buyer = "0"  //买家订单
        var seller = "1"  //卖家订单
    }

    override fun getContentView(): Int {
       return R.layout.activity_my_order
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerMyOrderStateComponent.builder().appComponent(appComponent)
                .myOrderStateModule(MyOrderStateModule(this, this))
                .build().inject(this)
    }

    override fun initView() {
        if(buyer==type){
            tvTitle.text="买家订单"
        }else{
            tvTitle.text="卖家订单"
        }
        //请求订单状态列表
        mMyOrderViewModel.getMyOrderDetail(GlobalContants.getUserId())

    }

    override fun initListener() {
        imgBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
      }



   /**
    * Builds one colour-flipping title per order state and a single underline. Tapping a title
    * moves the ViewPager to the same index. ViewPagerHelper keeps the bar in step with swipes.
    */
   private  val adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return orderStateList.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
            colorTransitionPagerTitleView.text = orderStateList[index].name
            colorTransitionPagerTitleView.setTextSize(14f)
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#ABABAB"))
            colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#353535"))
            colorTransitionPagerTitleView.setOnClickListener {
                viewPager.setCurrentItem(index)
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed 24dp width below, not the title's width.
            // dip2px converts dp to pixels; for example, 3dp is 9px at 3x density.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
            indicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
            indicator.setLineWidth(UIUtil.dip2px(context, 24.0).toFloat())
            indicator.setRoundRadius(UIUtil.dip2px(context, 1.5).toFloat())
            // The start and end edges move on different curves, so the line stretches and then
            // contracts as it slides.
            indicator.setStartInterpolator(AccelerateInterpolator())
            indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
            indicator.setColors(resources.getColor(R.color.color_ffbc00))
            return indicator
        }
    }

    private fun initMagicIndicator(result: List<OrderStateBean>?) {
        // The !! requires a non-null result. The states are copied into orderStateList before the
        // navigator is built, so getCount sees them.
        orderStateList.addAll(result!!)
        val orderPagerAdapter = MyOrderPagerAdapter(supportFragmentManager, result,type)

        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // rebuilt on each switch.
        viewPager.setOffscreenPageLimit(3)
        viewPager.setAdapter(orderPagerAdapter)
        val commonNavigator = CommonNavigator(mContext)
        // Scrolls the bar so the selected title sits at about 65% of its width.
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.setAdapter(adapter)
        magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(magicIndicator, viewPager)
        viewPager.setCurrentItem(0)


    }



    /**
     * Success callback of getMyOrderDetail; the tabs exist only after this runs.
     */
    override fun onComplete(result: List<OrderStateBean>?) {
        initMagicIndicator(result)
    }

    override fun onFailed(code: Int, errorMsg: String?) {

    }

}
