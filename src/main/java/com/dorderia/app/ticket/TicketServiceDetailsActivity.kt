/*
 * Shows a ticket's detail screen: a header filled from a top-details request, plus two tab pages
 * built from the routed id. initData asks the injected model for the top details, and the answer
 * comes back through onSuccess. onSuccess fills the title, price, group card, both cover images
 * and whether buying is enabled. Buying and sharing read mNewActionDetailsBean, which only
 * setNewActionDetailsBean assigns, so both buttons do nothing until it is called. The group card
 * keeps the top bean in its tag so its click handler can read the group id.
 */
package com.dorderia.app.ticket

import android.graphics.Color
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorderia.app.R
import com.dorderia.app.ticket.adapter.TabFragmentAdapter
import com.dorderia.app.ticket.di.ticket_action_service.DaggerTicketActionComponent
import com.dorderia.app.ticket.di.ticket_action_service.TicketActionModel
import com.dorderia.app.ticket.di.ticket_action_service.TicketActionModule
import com.dorderia.app.ticket.di.ticket_action_service.TicketActionView
import com.dorderia.app.ticket.fragment.TicketDetailsFragment
import com.dorderia.app.ticket.fragment.TicketGoodsFragment
import com.dorderia.app.utils.ShareTools
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewActionDetailsBean
import com.brasabex.lib_common.entity.NewActionTopBean
import com.brivoza.lib_common.utils.RouteUtil
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.android.synthetic.main.activity_ticket_service2.*
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

/**
 * Other screens open this activity by this router path and pass the ticket id as the "id" string
 * extra.
 */
@Route(path = "/module_model/module_ticket_service_activity")
class TicketServiceDetailsActivity : BaseActivity(), TicketActionView {

    @Inject
    lateinit var mTicketServiceModel: TicketActionModel

    /**
     * Filled from the "id" intent extra by the autowired injector; if the extra is absent it stays
     * uninitialized and the first read throws.
     */
    @Autowired
    lateinit var id: String
    /**
     * Titles pair with mFragments by index, so tab 0 is the details page and tab 1 the goods page;
     * the two lists must stay in the same order.
     */
    private val mTitles by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            "详情",
            "商品"
        )
    }
    /**
     * Reading this list reads id, and initView reaches it through mTabFragmentAdapter, so id must
     * already be injected by then.
     */
    private val mFragments: List<LazyLoadBaseFragment> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            TicketDetailsFragment.newInstance(id),
            TicketGoodsFragment.newInstance(id)
        )
    }
    private val mTabFragmentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TabFragmentAdapter(mFragments, mTitles, supportFragmentManager, this)
    }

    private var mNewActionDetailsBean: NewActionDetailsBean? = null

    override fun getContentView(): Int {
        return R.layout.activity_ticket_service2
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerTicketActionComponent
            .builder()
            .appComponent(appComponent)
            .ticketActionModule(TicketActionModule(this, this))
            .build()
            .inject(this)
    }

    override fun initView() {
        // A limit equal to the page count (2) keeps both pages alive, so switching tabs does not
        // rebuild them.
        viewPager.offscreenPageLimit = mTitles.size
        viewPager.adapter = mTabFragmentAdapter
        viewPager.currentItem = 0
        tabLayout.setupWithViewPager(viewPager)
        // Custom tab views are set after setupWithViewPager, because setup rebuilds the tabs from
        // the adapter and would discard them.
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.customView = mTabFragmentAdapter.getTabView(i)
        }

        // Tab 0 starts selected, so it gets the selected styling here directly, the same styling
        // onTabSelected applies.
        val view = tabLayout.getTabAt(0)?.customView
        view?.findViewById<TextView>(R.id.tabTitle)?.setTextColor(Color.parseColor("#353535"))
        view?.findViewById<View>(R.id.vIndicator)?.visibility = View.VISIBLE
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }

        cvGroup.setOnClickListener {
            // The tag is null until onSuccess stores the top bean, so a tap before the data
            // arrives does nothing.
            cvGroup.tag?.let {
                val newActionTopBean = it as NewActionTopBean

                val bundle = HashMap<String, String>()
                bundle.put("groupId", newActionTopBean.circle_id)
                RouteUtil.actionStart(
                    "/module_model/module_activity_group_content_activity",
                    bundle
                )
            }
        }

        tvRealBuy.setOnClickListener {
            // A logged-out user is sent to the login screen and no order is started.
            if (!GlobalContants.isLogin()) {
                RouteUtil.actionStart(
                    mContext,
                    "/module_model/module_login_activity",
                    R.anim.slide_in_from_bottom,
                    R.anim.slide_normal
                )
                return@setOnClickListener
            }

            // Stays null until setNewActionDetailsBean runs, so ordering is skipped until then.
            mNewActionDetailsBean?.let {
                ConfirmOrderActivity.actionStart(mContext, it)
            }
        }

        imgShare.setOnClickListener {
            mNewActionDetailsBean?.let {
                val mShareTools = ShareTools()
                mShareTools.share(
                    mContext,
                    it.share_url,
                    it.title,
                    it.share_explain,
                    it.share_image,
                    R.mipmap.ic_launcher
                )
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // Unselected tabs get the grey title and a hidden indicator, the reverse of
            // onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                view?.findViewById<TextView>(R.id.tabTitle)?.setTextColor(Color.parseColor("#ABABAB"))
                view?.findViewById<View>(R.id.vIndicator)?.visibility = View.GONE
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                view?.findViewById<TextView>(R.id.tabTitle)?.setTextColor(Color.parseColor("#353535"))
                view?.findViewById<View>(R.id.vIndicator)?.visibility = View.VISIBLE
            }

        })
    }

    override fun initData() {

        // The result comes back asynchronously through onSuccess or onFailed.
        mTicketServiceModel.getActionTopDetails(id)
    }

    /**
     * This is the only place that stores the bean the buy and share buttons read.
     */
    fun setNewActionDetailsBean(newActionDetailsBean: NewActionDetailsBean) {
        this.mNewActionDetailsBean = newActionDetailsBean
    }

    override fun onSuccess(newActionTopBean: NewActionTopBean?) {
        newActionTopBean?.let { bean ->
            tvTitle.text = bean.name
            // The price is shown with a "￥" prefix, so a price of "20" displays as "￥20".
            tvPrice.text = "￥" + bean.price

            cvGroup.tag = bean
            // A circle_id of "0" hides the group card, and any other value shows it.
            cvGroup.visibility = if (bean.circle_id == "0") View.GONE else View.VISIBLE
            tvGroup.text = bean.circle_name

            // The same image is loaded twice: this Glide call blurs it into the background view,
            // and ImageLoader below draws it unblurred, with a placeholder, into the cover.
            Glide.with(mContext)
                .load(bean.image)
                .apply(
                    RequestOptions.bitmapTransform(
                        BlurTransformation(
                            18,
                            2
                        )
                    )
                )
                .into(imgCoverBlur)

            ImageLoader
                .getInstance()
                .load(bean.image)
                .isGif(false)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imgCover)

            // Buying is enabled only when ticket_state is "1"; for example, "0" disables the
            // button.
            tvRealBuy.isEnabled = bean.ticket_state == "1"
        }

    }

    /**
     * A failed request leaves every header view as the layout set it.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
    }
}
