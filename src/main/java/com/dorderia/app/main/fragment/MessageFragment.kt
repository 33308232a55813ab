/*
 * Shows three routed list fragments in a tabbed pager, built on first visibility rather than at
 * view creation. The back button is hidden and the page gets a fixed title.
 */
package com.dorderia.app.main.fragment

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.fragment_message.*

@Route(path = "/module_model/module_message_fragment")
class MessageFragment : LazyLoadBaseFragment() {
    // Page order must match the order of the titles array, since index i of each list is paired.
    private val fragments = mutableListOf<Fragment>()
    private val titles = arrayOf("活动","票务","抽奖")
    override fun getContentView() = R.layout.fragment_message

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        imgBack.visibility = View.GONE
        tvTitle.text = "活动"
        init()
    }

    private fun init(){
        fragments.add(RouteUtil.newFragment("/module_model/module_active_list_fragment"))
        fragments.add(RouteUtil.newFragment("/module_model/module_ticket_service_list_fragment"))
        fragments.add(RouteUtil.newFragment("/module_model/module_luck_list_fragment"))
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        // Tabs are bound before the adapter exists, so the three added tabs are only placeholders.
        tabLayout.setupWithViewPager(viewPager, false)
        // With the limit equal to the page count (3), every page stays alive instead of being
        // recreated on swipe.
        viewPager.offscreenPageLimit = fragments.size
        val adapter = object :FragmentPagerAdapter(childFragmentManager){
            override fun getItem(position: Int): Fragment =fragments[position]

            override fun getCount(): Int = fragments.size
        }
        viewPager.adapter =adapter
        // The adapter supplies no page titles, so the text is written onto the tabs after the
        // adapter is attached; getTabAt with !! throws if fewer tabs exist than titles.
        for (index in titles.indices) {
            tabLayout.getTabAt(index)!!.text = titles[index]
        }
    }
}
