/*
 * Shows every group category as a swipeable page with a strip of tab titles above it. After
 * injection wires mViewModel, initData asks it for the category list, and the answer comes back
 * through onSuccess or onFailed. On success the categories are stored in mMyCategoryBeans. Both
 * the fragment pager adapter and the title adapter read that list, so the pages and tabs are built
 * from the same list. The header's back button closes the screen, and its right-hand text opens
 * the group application screen by route.
 */
package com.dorderia.app.group

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView

import com.dorderia.app.R
import com.dorderia.app.adapter.GroupListFragmentAdapter
import com.dorderia.app.group.di.category.DaggerGroupCategoryComponent
import com.dorderia.app.group.di.category.GroupCategoryModule
import com.dorderia.app.group.di.category.GroupCategoryView
import com.dorderia.app.group.di.category.GroupCategoryViewModel
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewsCategoryBean
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_group_list.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class GroupListActivity : BaseActivity(), GroupCategoryView {
    @Inject
    lateinit var mViewModel: GroupCategoryViewModel

    /**
     * Shared by the pager adapter and the title adapter, and filled only in initMagicIndicator.
     */
    val mMyCategoryBeans = mutableListOf<NewsCategoryBean>()
    /**
     * Index of the page opened once categories arrive, which is the second page; ViewPager limits
     * it to the last page when there is only one.
     */
    private var currentItem = 1
    override fun getContentView(): Int = R.layout.activity_group_list

    override fun componentInject(appComponent: AppComponent?) {
        // Builds the category component on top of the app component and injects mViewModel, which
        // initData uses.
        DaggerGroupCategoryComponent.builder().appComponent(appComponent)
            .groupCategoryModule(GroupCategoryModule(this, this, true))
            .build()
            .inject(this)
    }

    override fun initView() {
        tvTitle.text = "所有圈子"
        tvRight.text = "申请圈子"

    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        tvRight.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_activity_apply_group_activity")
        }
        // Forwards each scroll, state and selection event to the tab strip so the highlighted
        // title follows swipes.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position);

            }

        })
    }

    override fun initData() {
        mViewModel.getActivityList()
    }

    /**
     * Null categories leave the screen without pages or tabs. Otherwise the categories are
     * appended to the shared list, the pager, navigator and their binding are set up, and the
     * pager jumps to currentItem.
     */
    private fun initMagicIndicator(categories: List<NewsCategoryBean>?) {
        if (categories != null) {
            mMyCategoryBeans.addAll(categories)

            val adapter = GroupListFragmentAdapter(supportFragmentManager, mMyCategoryBeans)

            // Keeps one page on each side of the current one alive.
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = adapter
            val commonNavigator = CommonNavigator(mContext)
            // When the titles scroll, this keeps the selected one at about 0.65 of the strip's
            // width.
            commonNavigator.setScrollPivotX(0.65f)
            // this.adapter is the activity's title adapter below, not the local fragment adapter
            // of the same name.
            commonNavigator.adapter = this.adapter
            magicIndicator.navigator = commonNavigator
            ViewPagerHelper.bind(magicIndicator, viewPager)
            viewPager.currentItem = currentItem
        }

    }

    override fun onSuccess(categories: List<NewsCategoryBean>?) {
        initMagicIndicator(categories)
    }

    /**
     * Builds one title per entry in mMyCategoryBeans; the navigator asks for getCount and each
     * title once it is set on magicIndicator.
     */
    private val adapter = object : CommonNavigatorAdapter() {
        var textCcolor = Color.parseColor("#353535")
        override fun getCount(): Int = mMyCategoryBeans.size

        // no indicator is drawn under the titles
        override fun getIndicator(context: Context?): IPagerIndicator? {
            return null

        }

        override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
            // Each title inflates its own layout and keeps its own TextView, which the listener
            // below restyles.
            val clipPagerTitleView = CommonPagerTitleView(this@GroupListActivity)
            clipPagerTitleView.setContentView(R.layout.group_tab_title_layout)
            val findViewById = clipPagerTitleView.findViewById<View>(R.id.title_text) as TextView
            findViewById.setTextColor(textCcolor)
            findViewById.text = mMyCategoryBeans[position].name
            clipPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // The selected title grows to 18 and turns bold, and deselected titles return to
                // 14 and plain weight.
                override fun onSelected(index: Int, totalCount: Int) {
                    findViewById.textSize = 18f
                    findViewById.getPaint().setFakeBoldText(true)
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    findViewById.textSize = 14f
                    findViewById.getPaint().setFakeBoldText(false)
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                }

            })

            // Tapping a title moves the pager to that page, and the page listener then updates the
            // tabs.
            clipPagerTitleView.setOnClickListener {
                viewPager.setCurrentItem(position)
            }

            return clipPagerTitleView

        }

    }

    /**
     * On failure the message is toasted and the layout's view stub is inflated in place of the
     * pages.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        stub.inflate()
    }

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, GroupListActivity::class.java))
        }
    }
}
