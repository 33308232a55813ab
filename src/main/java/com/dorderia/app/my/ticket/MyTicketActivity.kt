/*
 * Shows a screen with a back button and three swipeable pages, each a fragment in a ViewPager
 * linked to a TabLayout. initView sets the title and then builds the fragments, tabs and pager
 * adapter in one pass. The adapter defines no page titles, so tab titles are written by index only
 * after the adapter is attached.
 */
package com.dorderia.app.my.ticket

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.ticket.fragment.ActiveFragment
import com.dorderia.app.my.ticket.fragment.LuckFragment
import com.dorderia.app.my.ticket.fragment.TicketFragment
import com.brasabex.lib_common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_ticket.*

@Route(path = "/module_model/module_my_ticket_activity")
class MyTicketActivity : BaseActivity() {
    // Kept in the same order as titles, so index i gives both a page and its tab label.
    private val fragments: MutableList<Fragment> = arrayListOf()
    private val titles = arrayOf("活动", "票务", "抽奖")
    override fun getContentView(): Int {
        return R.layout.activity_my_ticket
    }

    override fun initView() {
        tvTitle.text = "活动票务"
        init()
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
    }

    private fun init() {
        fragments.add(ActiveFragment())
        fragments.add(TicketFragment())
        fragments.add(LuckFragment())
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.setupWithViewPager(viewPager, false)
        // With three pages a limit of 3 keeps every page alive, so switching tabs never destroys a
        // neighbouring fragment.
        viewPager.offscreenPageLimit = fragments.size
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Returns the same pre-built instances; FragmentPagerAdapter asks for an item only
                // when it has no fragment stored for that position.
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        viewPager.adapter = adapter
        for (i in titles.indices) {
            val tab = tabLayout.getTabAt(i)
            // getTabAt returns null for an index past the last tab, so titles must not outnumber
            // the fragments.
            tab!!.text = titles[i]
        }
    }
}
