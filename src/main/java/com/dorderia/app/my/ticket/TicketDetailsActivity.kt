/*
 * Shows an order's tickets as a horizontal list that pages one ticket at a time, with a page
 * counter and a row of dots kept in step. Dagger fills ticketDetailsViewModel in componentInject.
 * initView then builds the list and requests details for the routed id. The TicketDetailsView
 * callback onSuccess fills the adapter, dots, counter and order text, and stores the bean that the
 * map button reads. A scroll listener updates the counter and the selected dot each time the
 * snapped page settles.
 */
package com.dorderia.app.my.ticket

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.my.ticket.adapter.TicketDetailsInfoAdapter
import com.dorderia.app.my.ticket.di.details.DaggerTicketDetailsComponent
import com.dorderia.app.my.ticket.di.details.TicketDetailsModule
import com.dorderia.app.my.ticket.di.details.TicketDetailsView
import com.dorderia.app.my.ticket.di.details.TicketDetailsViewModel
import com.dorderia.app.utils.ViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.TicketDetailBean
import com.brivoza.lib_common.utils.RouteUtil
import com.wcl.notchfit.utils.SizeUtils
import kotlinx.android.synthetic.main.activity_ticket_details.*

import javax.inject.Inject

/**
 * ARouter opens this screen by this path, and its generated syringe sets id from the "id" extra.
 */
@Route(path = "/module_model/module_ticket_details_activity")
class TicketDetailsActivity : BaseActivity(), TicketDetailsView {
    /**
     * Read in initView; as a lateinit property it throws if read before injection has set it.
     */
    @Autowired
    lateinit var id: String
    @Inject
    lateinit var ticketDetailsViewModel: TicketDetailsViewModel
    /**
     * Created in initView, so onSuccess and the scroll listener rely on initView having run first.
     */
    lateinit var adapter: TicketDetailsInfoAdapter
    /**
     * Stays null until a successful load; while it is null, the map button does nothing.
     */
    private var mTicketDetailBean: TicketDetailBean? = null
    override fun getContentView(): Int {
        return R.layout.activity_ticket_details
    }

    override fun componentInject(appComponent: AppComponent?) {
        // Builds the Dagger graph on top of the app component and fills this activity's @Inject
        // fields.
        DaggerTicketDetailsComponent
                .builder()
                .appComponent(appComponent)
                .ticketDetailsModule(TicketDetailsModule(this, this))
                .build()
                .inject(this)
    }

    override fun initView() {
        tvTitle.text = "我的门票"
        adapter = TicketDetailsInfoAdapter()
        // A horizontal layout combined with PagerSnapHelper makes every scroll settle on exactly
        // one ticket, like a pager.
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        adapter.bindToRecyclerView(recyclerView)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        // Requested after the adapter is bound, so a result arriving in onSuccess finds the
        // adapter already initialised.
        ticketDetailsViewModel.getTicketDetailById(id)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //当屏幕停止滚动，更新页码和指示点
                        val snapView = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                        // Adapter position of the settled page; for example, the third of five
                        // tickets gives 2, shown as "3/5".
                        val position = (recyclerView.layoutManager as LinearLayoutManager).getPosition(snapView!!)
                        tvNumIndicator.text = "${position + 1}/${adapter.itemCount}"
                        selectDot(position)
                    }
                }
            }


        })

    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        imgMap.setOnClickListener {
            mTicketDetailBean?.let {
                // Passes the stored bean's lng and lat to the map screen as route parameters.
                RouteUtil.actionStart("/module_model/module_map_activity", mutableMapOf("lng" to it.lng, "lat" to it.lat))
            }
        }
    }

    override fun onSuccess(result: TicketDetailBean?) {
        // A null result clears the stored bean, which disables the map button, but leaves the list
        // and text unchanged.
        mTicketDetailBean = result
        result?.let {
            adapter.setNewData(it.ticket)
            // The container is shown only when there are two or more tickets, since a single page
            // needs no dots.
            scrollView.visibility = if (it.ticket.size > 1) View.VISIBLE else View.GONE
            // Rebuilds the dots with the first one selected, matching the counter that is reset to
            // page 1 on the next line.
            createDot(it.ticket.size)
            tvNumIndicator.text = "1/${it.ticket.size}"
            tvOrderNo.text = it.order_no
            tvTotalPrice.text = it.price
            tvPlace.text = it.place
        }
    }

    override fun onFailed(errorCode: Int, errorMsg: String?) {

    }

    /**
     * Recreates num dots, each with 4 dp left and right margins, with the first one selected; a
     * num of 0 leaves the row empty.
     */
    fun createDot(num: Int) {
        llDotParent.removeAllViews()
        for (i in 0 until num) {
            val imageView = ImageView(mContext)
            llDotParent.addView(imageView)
            ViewUtil.setMargins(imageView, SizeUtils.dp2px(mContext, 4f), 0, SizeUtils.dp2px(mContext, 4f), 0)
            if (i == 0)
                imageView.setImageResource(R.drawable.share_dot_selected)
            else
                imageView.setImageResource(R.drawable.share_dot_normal)
        }
    }

    /**
     * Clamps position to the last dot, resets every dot to normal, then marks the dot at pos; for
     * example, position 7 with 5 dots selects index 4.
     */
    fun selectDot(position: Int) {
        var pos = position
        if (pos >= llDotParent.childCount) pos = llDotParent.childCount - 1
        for (i in 0 until llDotParent.childCount) {
            val imageView = llDotParent.getChildAt(i) as ImageView
            imageView.setImageResource(R.drawable.share_dot_normal)
        }
        val imageView = llDotParent.getChildAt(pos) as ImageView
        imageView.setImageResource(R.drawable.share_dot_selected)
    }
}
