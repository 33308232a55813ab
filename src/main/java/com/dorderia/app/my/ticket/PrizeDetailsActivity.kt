/*
 * Shows the prize details fetched for one id as a horizontal list that pages one item at a time,
 * with an "n/total" counter and a row of dots. ticketDetailsViewModel must be injected and id set
 * before initView runs, because initView sends the request with the stored user's tel and that id.
 * The result comes back through onSuccess, which fills the adapter, builds one dot per item and
 * resets the counter. After that, each time scrolling settles, the snapped item's position updates
 * the counter and moves the selected dot.
 */
package com.dorderia.app.my.ticket

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.ticket.adapter.PrizeDetailsInfoAdapter
import com.dorderia.app.my.ticket.di.prize.DaggerPrizeDetailsComponent
import com.dorderia.app.my.ticket.di.prize.PrizeDetailsModule
import com.dorderia.app.my.ticket.di.prize.PrizeDetailsView
import com.dorderia.app.my.ticket.di.prize.PrizeDetailsViewModel
import com.dorderia.app.utils.ViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.UserInfo
import com.brasabex.lib_common.entity.event.PrizeDetailBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.wcl.notchfit.utils.SizeUtils
import kotlinx.android.synthetic.main.activity_prize_details.*

import javax.inject.Inject

@Route(path = "/module_model/module_prize_details_activity")
class PrizeDetailsActivity : BaseActivity(), PrizeDetailsView {
    /**
     * Empty, so a failed request leaves the list, dots and counter unchanged.
     */
    override fun onFailed(errorCode: Int, errorMsg: String?) {
    }

    @Inject
    lateinit var ticketDetailsViewModel: PrizeDetailsViewModel

    lateinit var adapter: PrizeDetailsInfoAdapter
    /**
     * Set by the generated syringe from the "id" intent extra.
     */
    @Autowired
    lateinit var id: String
    override fun getContentView(): Int {
        return R.layout.activity_prize_details
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerPrizeDetailsComponent.builder().appComponent(appComponent)
            .prizeDetailsModule(PrizeDetailsModule(this, this)).build().inject(this)
    }

    override fun initView() {
        tvTitle.text = "我的抽奖"
        adapter = PrizeDetailsInfoAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        adapter.bindToRecyclerView(recyclerView)
        // Makes each fling stop with a single item snapped in place, so findSnapView below can
        // name the current page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        val userInfo: UserInfo = GlobalContants.getUserInfo()
        val tel = userInfo.tel
        ticketDetailsViewModel.getPrizeDetails(tel, id)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacting only once motion stops updates the indicators once per settle rather
                // than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // For example, settling on the third of five items gives pos 2, so the counter
                    // reads "3/5" and dot index 2 is highlighted.
                    val pos = layoutManager.getPosition(centerView!!)

                    //数字
                    tvNumIndicator.text = "${pos + 1}/${adapter.itemCount}"
                    //dot
                    selectDot(pos)
                }
            }
        })
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
    }

    override fun onSuccess(result: List<PrizeDetailBean>?) {
        result?.let {
            adapter.setNewData(result)
            // The scrollView is shown only when there are two or more items; with zero or one it
            // is GONE.
            scrollView.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            // Dots are rebuilt even while hidden, so they already match the data when it changes.
            createDot(it.size)
            tvNumIndicator.text = "1/${it.size}"
        }
    }

    /**
     * Clears the old dots first so that repeated results do not add to them, then marks dot 0 as
     * selected to match the "1/n" counter.
     */
    fun createDot(count: Int) {
        llDotParent.removeAllViews()
        for (i in 0 until count) {
            val imgDot = ImageView(mContext)
            llDotParent.addView(imgDot)
            // Gives each dot 4dp of space on its left and right, applied after the dot is added to
            // its parent.
            ViewUtil.setMargins(imgDot, SizeUtils.dp2px(mContext, 4f), 0, SizeUtils.dp2px(mContext, 4f), 0)
            if (i == 0) {
                imgDot.setImageResource(R.drawable.share_dot_selected)
            } else {
                imgDot.setImageResource(R.drawable.share_dot_normal)
            }
        }
    }

    /**
     * Clamps the position to the last dot; with 5 dots, a position of 7 becomes 4. It then resets
     * every dot to normal before highlighting just that one.
     */
    fun selectDot(position: Int) {
        var position = position
        if (position >= llDotParent.childCount) {
            position = llDotParent.childCount - 1
        }
        for (i in 0 until llDotParent.childCount) {
            val childAt = llDotParent.getChildAt(i) as ImageView
            childAt.setImageResource(R.drawable.share_dot_normal)
        }
        val childAt = llDotParent.getChildAt(position) as ImageView
        childAt.setImageResource(R.drawable.share_dot_selected)
    }
}
