/*
 * Shows news channels as swipeable tabs, with a line indicator bound to a ViewPager, and keeps the
 * user's channel choice in shared preferences. When the fragment first becomes visible it asks the
 * injected view model for the channel list. onSuccess merges that list with the saved JSON, splits
 * it into tab channels and left-out channels, and builds the pager. A NewsCategoryEvent on the
 * main thread either replaces the tab list, saves it and rebuilds, or just jumps to a page.
 * initListener must run before either path, since it creates the Gson instance and registers for
 * events; onDestroyView unregisters.
 */
package com.dorderia.app.main.fragment

import android.content.Context
import android.graphics.Color
import android.support.v4.view.ViewPager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorderia.app.R
import com.dorderia.app.adapter.WillPagerAdapter
import com.dorderia.app.group.GroupListActivity
import com.dorderia.app.main.di.model.DaggerModelComponent
import com.dorderia.app.main.di.model.ModelModule
import com.dorderia.app.main.di.model.ModelView
import com.dorderia.app.main.di.model.ModelViewModel
import com.dorderia.app.views.ColorFlipPagerTitleView
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewsCategoryBean
import com.brasabex.lib_common.entity.event.NewsCategoryEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.SharedPrefsUtils
import com.brivoza.lib_common.utils.RouteUtil

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_home.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_model/module_home_fragment")
class HomeFragment : LazyLoadBaseFragment() ,ModelView {

    override fun getContentView(): Int {
        return R.layout.fragment_home
    }

    @Inject
    lateinit var mModelViewModel: ModelViewModel
    /**
     * Builds the Dagger component from the app component and a ModelModule given this fragment
     * twice, then fills mModelViewModel, which onFragmentFirstVisible needs.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerModelComponent
            .builder()
            .appComponent(appComponent)
            .modelModule(ModelModule(this,this))
            .build()
            .inject(this)
    }

    private val mNewsCategoryBeans = ArrayList<NewsCategoryBean>()
    /**
     * Tab channels in display order. WillPagerAdapter and the navigator adapter both read this
     * same list, so it must be fully updated before initMagicIndicator runs.
     */
    private val mMyCategoryBeans = ArrayList<NewsCategoryBean>()
    /**
     * Channels the user has not chosen as tabs, rebuilt on each update event.
     */
    private val mOtherMyCategoryBeans = ArrayList<NewsCategoryBean>()

    /**
     * Preference key for the saved JSON list of every channel with its is_show flag, where "0"
     * marks a channel left out.
     */
    private val channelsKey: String = "CHANNELS_KEY"
    private var mCategoryPagerAdapter: WillPagerAdapter? = null
    private lateinit var gson: Gson

    /**
     * gson is created here and used by onSuccess and the event handler, so this must run first.
     * The registration pairs with the unregister in onDestroyView.
     */
    override fun initListener() {
        gson = GsonBuilder().create()
        EventBusUtil.regist(this)
        cvSearch.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_news_search_activity")
        }

        imgHome.setOnClickListener {
            // Without login the login screen opens with a slide-in animation; otherwise the group
            // list opens.
            if(!GlobalContants.isLogin()){
                RouteUtil.actionStart(mContext, "/module_model/module_login_activity",R.anim.slide_in_from_bottom,R.anim.slide_normal)
            }else{
                GroupListActivity.actionStart(mContext)
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // currentId is lateinit and is set only here, so the event handler checks that a
                // page change has happened before matching it.
                currentId = mMyCategoryBeans[position].id
                // Kept so that a rebuild by initMagicIndicator reopens the same page.
                currentItem = position
            }
        })
    }

    private lateinit var currentId:String

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        mModelViewModel.getNewsCategory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtil.unregist(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnNewsCatetoryChangeEvent(event: NewsCategoryEvent){
        if(event.isUpdate){
            val moditycategory = event.data
            moditycategory.forEach {
                // Any is_show other than "2" becomes "1", so every chosen channel counts as shown.
                it.is_show = if(it.is_show=="2") "2" else "1"
            }
            // The channels left out are saved too, as "0", so a server default the user removed
            // stays removed.
            val leftOut = (mMyCategoryBeans + mOtherMyCategoryBeans).filter { !isExit(moditycategory, it.id) }
            // filter keeps the same objects, so their is_show also changes in the in-memory lists,
            // not only in what is saved.
            leftOut.forEach { it.is_show = "0" }

            // Saved order is the chosen channels first, then the left-out ones; onSuccess reads
            // this back on a later load.
            SharedPrefsUtils.putString(mContext,channelsKey,gson.toJson(moditycategory + leftOut))
            // Left-out channels are rebuilt from the old tabs plus the old others, dropping any
            // that are now chosen.
            val mTempCategoryBeans = ArrayList<NewsCategoryBean>()
            mTempCategoryBeans.addAll(mMyCategoryBeans)
            mTempCategoryBeans.addAll(mOtherMyCategoryBeans)
            mOtherMyCategoryBeans.clear()
            mTempCategoryBeans.forEach {
                if (!isExit(event.data,it.id))
                    mOtherMyCategoryBeans.add(it)
            }

            mMyCategoryBeans.clear()
            mMyCategoryBeans.addAll(moditycategory)
            // A type other than -1 names the page to open. With -1, the page of the last selected
            // channel is looked up in the new list. For example, old tabs [A,B,C] with B selected
            // and new list [C,B] gives 1. If that channel is gone, or no page was ever selected,
            // the old index stays.
            currentItem = if(event.type!=-1) event.type else {
                mMyCategoryBeans.forEach {
                    if(::currentId.isInitialized && it.id==currentId)
                        currentItem = mMyCategoryBeans.indexOf(it)
                }
                currentItem
            }
            initMagicIndicator()
        }else{
            // Without an update, type is only a page index.
            viewPager.currentItem = event.type
        }
    }

    /**
     * Linear search by id. The parameter shadows the field of the same name, so each caller
     * chooses which list is searched.
     */
    private fun isExit(mMyCategoryBeans: List<NewsCategoryBean>, s: String): Boolean {
         mMyCategoryBeans.forEach {
            if(s==it.id)
             return true
        }

        return false
    }

    /**
     * Returns the is_show of the channel with that id, or "0" when none matches; onSuccess calls
     * it only after isExit found a match.
     */
    private fun getShowType(mMyCategoryBeans: List<NewsCategoryBean>, s: String): String {
        mMyCategoryBeans.forEach {
            if(s==it.id)
                return it.is_show
        }
       return "0"
    }

    /**
     * Page opened on the first build, and the page restored on each rebuild.
     */
    private var currentItem = 1
    private fun initMagicIndicator(){
        if (mMyCategoryBeans!=null){
            // A new pager adapter and navigator are made on each call, so a changed tab list is
            // shown in full.
            mCategoryPagerAdapter = WillPagerAdapter(childFragmentManager,mMyCategoryBeans)
            // Keeps three pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = mCategoryPagerAdapter
            val commonNavigator = CommonNavigator(mContext)
            commonNavigator.scrollPivotX = 0.65f
            commonNavigator.adapter = adapter
            magicIndicator.navigator = commonNavigator
            ViewPagerHelper.bind(magicIndicator, viewPager)
            // Set after binding, so the indicator follows the jump.
            viewPager.currentItem = currentItem
        }
    }

    private val adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // Read live from the field, so the titles match whatever list the last rebuild used.
            return mMyCategoryBeans.size
        }

        override fun getTitleView(context: Context?, position1 : Int): IPagerTitleView {

            val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
            simplePagerTitleView.text = mMyCategoryBeans[position1].name
            simplePagerTitleView.textSize = 18f
            simplePagerTitleView.normalColor = Color.parseColor("#ABABAB")
            simplePagerTitleView.selectedColor = Color.parseColor("#353535")
            simplePagerTitleView.setOnClickListener { viewPager.currentItem = position1 }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY uses lineWidth, so the line is a fixed 24dp wide whatever the title
            // length.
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

    /**
     * 网络请求导航栏数据成功
     */
    override fun onSuccess(newsCategoryBeans: MutableList<NewsCategoryBean>?) {
        if(newsCategoryBeans!=null){
            var myCategoryJson = SharedPrefsUtils.getString(mContext,channelsKey,"")
            val mMyCategoryBeans = gson.fromJson<MutableList<NewsCategoryBean>>(myCategoryJson,
                object : TypeToken<MutableList<NewsCategoryBean>>(){}.type
            )
            // With no saved list, every server channel is placed by its own is_show.
            if(mMyCategoryBeans!=null){
                val mRemoveCategoryBeans = ArrayList<NewsCategoryBean>()
                mMyCategoryBeans.forEach {
                    // Saved channels the server no longer sends are dropped.
                    if (!isExit(newsCategoryBeans,it.id))
                        mRemoveCategoryBeans.add(it)
                }
                mMyCategoryBeans.removeAll(mRemoveCategoryBeans)
                this.mMyCategoryBeans.addAll(mMyCategoryBeans)
            }

            mNewsCategoryBeans.clear()
            mNewsCategoryBeans.addAll(newsCategoryBeans)

            // Example: saved [A "1", B "0", C "1"], server [C, A, B, D "1"]. Tabs start as the
            // saved [A, B, C], and server copies of A, B and C take the saved flags. B is then
            // removed from tabs. The loop below puts B in the left-out list and appends D, giving
            // tabs [A, C, D].
            newsCategoryBeans.forEach {
                it.is_show = if(isExit(this@HomeFragment.mMyCategoryBeans,it.id))
                    getShowType(this@HomeFragment.mMyCategoryBeans,it.id)
                else it.is_show
            }
            // Saved channels the user left out ("0") are not tabs.
            this@HomeFragment.mMyCategoryBeans.removeAll { "0" == it.is_show }

            // Saved channels keep their saved order at the front; server channels not yet in the
            // tabs and not left out are appended.
            newsCategoryBeans.forEach {
                if("0"==it.is_show)
                    mOtherMyCategoryBeans.add(it)
                else{
                    if(!isExit(this@HomeFragment.mMyCategoryBeans,it.id))
                    this@HomeFragment.mMyCategoryBeans.add(it)
                }
            }

            initMagicIndicator()
        }

    }

    /**
     * A failed request changes nothing, so the tabs stay as they were.
     */
    override fun onFailed() {

    }

}
