/*
 * Shows one group's detail screen. initData asks mViewModel for the group's details, using the
 * current user id and groupId. The answer comes back through the ContentView callbacks. onSuccess
 * stores the bean, fills the header, sets the join button and builds the tab pager. The join
 * button and the two join/exit callbacks keep the bean's is_join and the button in step. A scroll
 * listener on the app bar fades the title in and swaps the toolbar icons as the header collapses.
 */
package com.dorderia.app.group

import android.content.Context
import android.graphics.Color
import android.support.design.widget.AppBarLayout
import android.text.TextPaint
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.adapter.GroupContentFragmentAdapter
import com.dorderia.app.group.di.content.ContentModule
import com.dorderia.app.group.di.content.ContentView
import com.dorderia.app.group.di.content.ContentViewModel
import com.dorderia.app.group.di.content.DaggerContentComponent
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.GroupDetailsBean
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil

import javax.inject.Inject

import kotlin.math.absoluteValue

import kotlinx.android.synthetic.main.activity_group_content.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(path = "/module_model/module_activity_group_content_activity")
class GroupContentActivity : BaseActivity(), ContentView {

    /**
     * Set from the "groupId" intent extra by the ARouter injector class. It must be filled before
     * initData and initMagicIndicator read it.
     */
    @Autowired
    lateinit var groupId: String

    @Inject
    lateinit
    /**
     * Provided by componentInject. Its results come back through this activity's onSuccess,
     * onFailed, onAddGroupSuccess and onExitGroupSuccess.
     */
    var mViewModel: ContentViewModel
    override fun getContentView() =
        R.layout.activity_group_content

    override fun componentInject(appComponent: AppComponent?) {
        DaggerContentComponent
            .builder()
            .appComponent(appComponent)
            .contentModule(ContentModule(this, this, true))
            .build()
            .inject(this)
    }

    override fun initView() {
        //首先是顶部的导航变化
        llToolbarRoot.background.mutate().alpha = 0

        //初始化一些状态值
        titleLine.visibility = View.INVISIBLE
        tvTitle.text = "圈子"
        // The title starts fully transparent. The app bar offset listener fades it in as the
        // header collapses.
        tvTitle.alpha = 0f
        imgBack.setImageResource(R.drawable.arrow_back_white)
        val rightType = resources.getDrawable(R.drawable.icon_group_more_withe)
        rightType!!.setBounds(
            0,
            0,
            rightType.intrinsicWidth,
            rightType.intrinsicHeight
        )//调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        tvRight.setCompoundDrawables(rightType, null, null, null)
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        // Does nothing until onSuccess has stored a non-null bean, because the target screen needs
        // both groupId and the group name.
        fab.setOnClickListener {
            mGroupDetailsBean?.let {
                val map = mutableMapOf<String, String>()
                map["groupId"] = groupId
                map["groupName"] = it.name
                RouteUtil.actionStart(
                    "/module_model/module_apply_dynamic_activity",
                    map
                )
            }
        }

        // Sends an add request when is_join is "0" and a remove request when it is "1". A null or
        // any other value is ignored. The success callbacks flip is_join locally, so the next tap
        // sends the opposite request.
        cvJoin.setOnClickListener {
            mGroupDetailsBean?.let {
                it.is_join?.let {
                    when (it) {
                        "0" -> {
                            mViewModel.addGroup(GlobalContants.getUserId(), groupId)
                        }
                        "1" -> {
                            mViewModel.removeGroup(GlobalContants.getUserId(), groupId)
                        }
                    }
                }
            }
        }

        // The listener is registered inside post, so it is attached only after the view is laid
        // out and totalScrollRange is known.
        appBarLayout.post(object : Runnable {
            override fun run() {
                appBarLayout.addOnOffsetChangedListener(object :
                    AppBarLayout.OnOffsetChangedListener {

                    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
                        layout?.let {
                            val totalScrollRange = it.totalScrollRange
                            var currentScrollRange = verticalOffset.absoluteValue.toFloat()
                            // Example: with totalScrollRange 300, an offset of -150 gives 0.5 and
                            // an offset of -300 gives 1. If totalScrollRange is 0 and the offset
                            // is 0, the result is NaN, which fails both checks and takes the else
                            // branch.
                            var alpha: Float = currentScrollRange / totalScrollRange
                            if (alpha < 0) {
                                alpha = 0.0f
                            }
                            // Only a fully collapsed bar shows the divider line and the dark
                            // icons. Every other offset restores the white icons. The icons are
                            // reloaded on each offset callback.
                            if (alpha >= 1) {
                                alpha = 1.0f
                                titleLine.visibility = View.VISIBLE
                                imgBack.setImageResource(R.drawable.ic_back)
                                val rightType = it.resources.getDrawable(R.drawable.icon_group_more_black)
                                rightType!!.setBounds(
                                    0,
                                    0,
                                    rightType.intrinsicWidth,
                                    rightType.intrinsicHeight
                                )//调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                                tvRight.setCompoundDrawables(rightType, null, null, null)
                            }else{
                                titleLine.visibility = View.INVISIBLE
                                imgBack.setImageResource(R.drawable.arrow_back_white)
                                val rightType = it.resources.getDrawable(R.drawable.icon_group_more_withe)
                                rightType!!.setBounds(
                                    0,
                                    0,
                                    rightType.intrinsicWidth,
                                    rightType.intrinsicHeight
                                )//调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                                tvRight.setCompoundDrawables(rightType, null, null, null)
                            }
                            tvTitle.alpha = alpha
                        }
                    }
                })
            }
        });
    }

    override fun initData() {
        val userId = GlobalContants.getUserId()
        // The result arrives later in onSuccess or onFailed.
        mViewModel.groupDetails(userId, groupId)
    }

    /**
     * The order and count of these titles set both the pager pages and the navigator tabs. The
     * same list goes to the fragment adapter and to the navigator adapter.
     */
    val mMyCategoryBeans = mutableListOf("全部", "最新", "精华")


    /**
     * Called from onSuccess, so the pager and navigator are rebuilt each time details load
     * successfully.
     */
    private fun initMagicIndicator() {
        val fragmentAdapter = GroupContentFragmentAdapter(supportFragmentManager, groupId, mMyCategoryBeans)
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = fragmentAdapter
        val commonNavigator = CommonNavigator(mContext)
        // Sets where a selected tab is scrolled to across the navigator's width.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = adapter
        magicIndicator.navigator = commonNavigator
        // Binding keeps the indicator's selected tab in step with the pager's swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager)
        viewPager.currentItem = 0
    }

    /**
     * A property initialized when the activity is constructed. getCount and getTitleView read
     * mMyCategoryBeans only when the navigator asks for them.
     */
    private val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        var textCcolor: Int = Color.parseColor("#353535")

        override fun getCount(): Int {
            return mMyCategoryBeans.size
        }

        override fun getTitleView(
            context: Context?,
            position: Int
        ): IPagerTitleView {
            val commonPagerTitleView: CommonPagerTitleView =
                CommonPagerTitleView(this@GroupContentActivity)
            commonPagerTitleView.setContentView(R.layout.group_tab_title_layout)
            // The group_tab_title_layout layout must contain a TextView with id title_text, or
            // this cast fails.
            val titleText = commonPagerTitleView.findViewById<View>(R.id.title_text) as TextView

            titleText.setTextColor(textCcolor)
            titleText.text = mMyCategoryBeans[position]

            commonPagerTitleView.onPagerTitleChangeListener = object :
                CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(
                    index: Int,
                    totalCount: Int
                ) {
                    // The selected tab shows as 18sp with fake bold, and deselected tabs go back
                    // to 14sp normal. A tab's selection is shown only through this text styling.
                    titleText.textSize = 18f
                    val paint: TextPaint = titleText.paint
                    paint.isFakeBoldText = true
                }

                override fun onDeselected(
                    index: Int,
                    totalCount: Int
                ) {
                    titleText.textSize = 14f
                    val paint: TextPaint = titleText.paint
                    paint.isFakeBoldText = false
                }

                // The swipe-progress callbacks are left empty, so size and weight change at once
                // on selection rather than along with the swipe.
                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                }
            }
            // Tapping a tab moves the pager, and ViewPagerHelper then updates the selected title.
            commonPagerTitleView.setOnClickListener { viewPager.currentItem = position }
            return commonPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator? {
            // With a null indicator, no underline or marker is drawn under the tabs.
            return null
        }
    }
    var mGroupDetailsBean: GroupDetailsBean? = null
    /**
     * A null bean is stored as null and leaves the views untouched. The fab and join taps then
     * stay inert.
     */
    override fun onSuccess(groupDetailsBean: GroupDetailsBean?) {
        mGroupDetailsBean = groupDetailsBean
        groupDetailsBean?.let {
            tvGroupCount.text = "圈子成员${it.member_num}人"
            tvDesc.text = it.doc
            tvName.text = it.name
            // is_join "0" shows the join style and "1" the joined style. Any other value leaves
            // the button as the layout defines it.
            it.is_join?.let {
                when (it) {
                    "0" -> {
                        unJoin()
                    }
                    "1" -> {
                        join()
                    }

                }
            }
            ImageLoader.getInstance()
                .load(it.cover_url).isGif(false).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder).into(imgCover)
            // The pager is built only after a successful load, so the tabs do not exist before
            // details arrive.
            initMagicIndicator()
        }
    }

    /**
     * Updates the button and mGroupDetailsBean.is_join locally, without reloading details.
     */
    override fun onAddGroupSuccess(position: Int) {
        // position is not used here.
        ToastUtil.show("加入圈子成功")
        mGroupDetailsBean?.is_join = "1"
        join()
    }

    private fun join() {
        cvJoin.setCardBackgroundColor(Color.parseColor("#80000000"))
        // The joined style removes the plus icon that unJoin sets.
        tvJoin.setCompoundDrawables(null, null, null, null)
        tvJoin.setTextColor(Color.parseColor("#ABABAB"))
        tvJoin.text = "已加入"
    }

    /**
     * Like onAddGroupSuccess, this changes the button and the stored bean's is_join.
     */
    override fun onExitGroupSuccess(position: Int) {
        ToastUtil.show("退出圈子成功")
        mGroupDetailsBean?.is_join = "0"
        unJoin()
    }

    private fun unJoin() {
        cvJoin.setCardBackgroundColor(Color.parseColor("#FFFFBC00"))
        // The drawable needs bounds set before setCompoundDrawables, as the existing comment
        // notes. Without them it is not drawn.
        val joinDrawable = resources.getDrawable(R.drawable.icon_group_plus_black)!!
        joinDrawable.setBounds(
            0,
            0,
            joinDrawable.intrinsicWidth,
            joinDrawable.intrinsicHeight
        )//调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        tvJoin.setCompoundDrawables(joinDrawable, null, null, null)
        tvJoin.setTextColor(Color.parseColor("#353535"))
        tvJoin.text = "加入"
    }

    /**
     * Returns the bean last stored by onSuccess, including any local is_join change. It is null
     * before the first successful load.
     */
    fun getGroupDetailsBean(): GroupDetailsBean? {
        return mGroupDetailsBean
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        // Failures only show the message. The stored bean and the views keep their previous state.
        ToastUtil.show(errorMsg)
    }

}
