/*
 * Shows one activity order's tickets as a horizontal, page-by-page list, with dot and "n/total"
 * indicators, plus the order number, price and place. initView sets up the list with a
 * PagerSnapHelper and requests details for the routed id. The view model answers in onSuccess,
 * which fills the adapter, builds one dot per ticket and stores the result for the map button.
 * When a swipe settles, the snapped item's position updates the text indicator and the selected
 * dot.
 */
package com.dorderia.app.my.ticket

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
import com.dorderia.app.my.ticket.adapter.MyActiveDetailsInfoAdapter
import com.dorderia.app.my.ticket.di.active_details.DaggerMyActiveDetailsComponent
import com.dorderia.app.my.ticket.di.active_details.MyActiveDetailsModule
import com.dorderia.app.my.ticket.di.active_details.MyActiveDetailsView
import com.dorderia.app.my.ticket.di.active_details.MyActiveDetailsViewModel
import com.dorderia.app.utils.ViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.MyActiveDetailBean
import com.brivoza.lib_common.utils.RouteUtil
import com.wcl.notchfit.utils.SizeUtils
import javax.inject.Inject

@Route(path = "/module_model/module_my_active_details_activity")
class MyActiveDetailsActivity : BaseActivity(), MyActiveDetailsView {


    @Autowired(name = "id")
    lateinit var id: String


    @Inject
    lateinit var ticketDetailsViewModel: MyActiveDetailsViewModel
    lateinit var adapter: MyActiveDetailsInfoAdapter

    /**
     * Stays null until onSuccess runs, so a tap on the map icon before the data arrives does
     * nothing.
     */
    private var mTicketDetailBean: MyActiveDetailBean? = null

    override fun getContentView(): Int {
        return R.layout.activity_ticket_details
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerMyActiveDetailsComponent.builder()
                .appComponent(appComponent)
                .myActiveDetailsModule(MyActiveDetailsModule(this, this))
                .build().inject(this)
    }

    override fun initView() {

        findViewById<TextView>(R.id.tvTitle).text = "我的活动"
        adapter = MyActiveDetailsInfoAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        // Makes each fling settle on exactly one ticket, so the snapped view identifies the page
        // being shown.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        ticketDetailsViewModel.getTicketDetailById(id)

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Indicators update only once scrolling stops, not while the user is dragging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取被选中的View，并获取其position
                    val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
                    val position = (recyclerView.layoutManager as LinearLayoutManager).getPosition(centerView!!)
                    // For example, the third ticket of five gives "3/5".
                    findViewById<TextView>(R.id.tvNumIndicator).text = (position + 1).toString() + "/" + adapter.itemCount
                    selectDot(position)
                }
            }
        })


    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@MyActiveDetailsActivity.finish()
            }
        })

        findViewById<ImageView>(R.id.imgMap).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (mTicketDetailBean != null) {
                    // Passes the stored coordinates to the map screen as its "lng" and "lat" route
                    // extras.
                    RouteUtil.actionStart("/module_model/module_map_activity", mutableMapOf("lng" to mTicketDetailBean!!.lng, "lat" to mTicketDetailBean!!.lat))

                }
            }
        })

    }

    override fun onSuccess(result: MyActiveDetailBean?) {
        mTicketDetailBean = result
        if (result != null) {
            adapter.setNewData(result.ticket)
            // The scroll view is shown only when there is more than one ticket to page through.
            if (result.ticket.size > 1) {
                findViewById<ScrollView>(R.id.scrollView).visibility = View.VISIBLE
            } else {
                findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
            }
            createDot(result.ticket.size)
            // Resets the text to the first page, matching createDot, which marks index 0 as
            // selected.
            findViewById<TextView>(R.id.tvNumIndicator).text = "1/" + result.ticket.size
            findViewById<TextView>(R.id.tvOrderNo).text = result.order_no
            findViewById<TextView>(R.id.tvTotalPrice).text = result.price
            findViewById<TextView>(R.id.tvPlace).text = result.place
        }

    }

    override fun onFailed(errorCode: Int, errorMsg: String?) {

    }

    /**
     * Builds one dot ImageView per ticket, with the first shown as selected.
     */
    fun createDot(count: Int) {
        // Clearing first keeps a repeated load from adding a second set of dots.
        findViewById<LinearLayout>(R.id.llDotParent).removeAllViews()
        for (i in 0 until count) {
            val dot = ImageView(mContext)
            findViewById<LinearLayout>(R.id.llDotParent).addView(dot)
            // Adds 4 dp on the left and right of each dot, so neighbouring dots sit 8 dp apart.
            ViewUtil.setMargins(dot, SizeUtils.dp2px(mContext, 4f), 0, SizeUtils.dp2px(mContext, 4f), 0)
            if (i == 0) {
                dot.setImageResource(R.drawable.share_dot_selected)
            } else {
                dot.setImageResource(R.drawable.share_dot_normal)
            }
        }
    }

    fun selectDot(position: Int) {

        // Clamped to the last dot, so a position past the dot count still selects something; for
        // example, position 5 with five dots selects index 4.
        var childPosition = position
        if (position >= findViewById<LinearLayout>(R.id.llDotParent).childCount) {
            childPosition = findViewById<LinearLayout>(R.id.llDotParent).childCount - 1
        }

        // Every dot is reset to normal before one is marked, so exactly one dot is selected
        // afterwards.
        for (i in 0 until findViewById<LinearLayout>(R.id.llDotParent).childCount) {
            val child = findViewById<LinearLayout>(R.id.llDotParent).getChildAt(i) as ImageView
            child.setImageResource(R.drawable.share_dot_normal)

        }
        val child = findViewById<LinearLayout>(R.id.llDotParent).getChildAt(childPosition) as ImageView
        child.setImageResource(R.drawable.share_dot_selected)
    }

}
