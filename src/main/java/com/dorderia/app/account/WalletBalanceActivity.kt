/*
 * Shows a wallet's balance and frozen balance in a list header above a paged list of entries, with
 * pull-to-refresh and load-more. Dagger injects a view model built with this activity as its view,
 * and the view model answers through onRefreshSuccess, onLoadmoreSuccess or onFailed. initView
 * builds the list and header, then starts the first refresh after 800 ms with the spinner already
 * showing. A refresh and a page load each block the other until a callback re-enables it.
 * initListener reads cvWithdraw, so initView must run first or the lateinit access throws.
 */
package com.dorderia.app.account

import android.graphics.Rect
import android.os.Build
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.account.adapter.WalletBalanceAdapter
import com.dorderia.app.account.di.balance.DaggerWalletBalanceComponent
import com.dorderia.app.account.di.balance.WalletBalanceModule
import com.dorderia.app.account.di.balance.WalletBalanceView
import com.dorderia.app.account.di.balance.WalletBalanceViewModel
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.WalletBalanceBean
import com.brasabex.lib_common.utils.DensityUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_wallet_balance.*

import javax.inject.Inject

@Route(path = "/module_model/module_wallet_balance_activity")
class WalletBalanceActivity : BaseActivity(), WalletBalanceView {

    /**
     * Set in componentInject, whose module receives this activity as the view that gets the
     * callbacks.
     */
    @Inject
    lateinit var viewModel: WalletBalanceViewModel
    /**
     * These header views are looked up by hand in initView because they live in a separately
     * inflated header layout, not in the activity layout.
     */
    lateinit var tvFreezeBalance: TextView
    lateinit var tvBalance: TextView
    lateinit var cvWithdraw: View
    lateinit var adapter: WalletBalanceAdapter

    override fun getContentView(): Int {
        return R.layout.activity_wallet_balance
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.color_F8F8F8
    }

    override fun componentInject(appComponent: AppComponent?) {
        DaggerWalletBalanceComponent.builder().appComponent(appComponent)
                .walletBalanceModule(WalletBalanceModule(this, this, true)).build().inject(this)
    }

    override fun initView() {
        tvTitle.text = "钱包余额"
        val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.icon_question, theme)
        } else {
            resources.getDrawable(R.drawable.icon_question)
        }
        // setCompoundDrawables draws a drawable at its current bounds, so without this it would
        // have empty bounds and not appear.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        tvRight.setCompoundDrawables(drawable, null, null, null)

        adapter = WalletBalanceAdapter()
        adapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        refreshLayout.schemeColors()
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Adapter position 0 is the header added below, so it gets only a 16dp bottom gap;
                // each entry gets 18dp left, 16dp right and 16dp bottom.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.set(DensityUtil.dip2px(mContext, 18f), DensityUtil.dip2px(mContext, 0f), DensityUtil.dip2px(mContext, 16f), DensityUtil.dip2px(mContext, 16f))
                } else {
                    outRect.set(DensityUtil.dip2px(mContext, 0f), DensityUtil.dip2px(mContext, 0f), DensityUtil.dip2px(mContext, 0f), DensityUtil.dip2px(mContext, 16f))
                }
            }
        })
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_wallet_balance, null)
        tvFreezeBalance = headerView.findViewById(R.id.tvFreezeBalance)
        tvBalance = headerView.findViewById(R.id.tvBalance)
        cvWithdraw = headerView.findViewById(R.id.cvWithdraw)
        adapter.addHeaderView(headerView)
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        adapter.setOnLoadMoreListener({
            loadMore()
        }, recyclerView)
        refreshLayout.measure(0, 0)
        // The spinner is shown by hand because setting isRefreshing in code does not call the
        // refresh listener, so the first load is started explicitly below.
        refreshLayout.isRefreshing = true
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        cvWithdraw.setOnClickListener {
            RouteUtil.actionStart("/module_model/module_activity_withdraw_details_activity")
        }
    }


    override fun onRefreshSuccess(walletBalanceBean: WalletBalanceBean?) {
        refreshLayout?.isRefreshing = false
        // Undoes the load-more block set in refresh().
        adapter.setEnableLoadMore(true)
        if (walletBalanceBean != null) {
            // A null list keeps the old entries while the balance texts still update.
            if (walletBalanceBean.info != null) {
                adapter.setNewData(walletBalanceBean.info)
            }
            tvBalance.text = walletBalanceBean.account
            tvFreezeBalance.text = walletBalanceBean.freeze_account
        }
    }

    override fun onLoadmoreSuccess(walletBalanceBean: WalletBalanceBean?) {
        refreshLayout?.isEnabled = true
        // A null or empty page counts as the last one, and loadMoreEnd stops further loadMore
        // calls.
        if (walletBalanceBean == null || walletBalanceBean.info == null || walletBalanceBean.info.isEmpty()) {
            adapter.loadMoreEnd()
        } else {
            adapter.addData(walletBalanceBean.info)
            adapter.loadMoreComplete()
        }
    }

    /**
     * Resets the flags of whichever request failed, so the spinner stops and paging or
     * pull-to-refresh works again.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        // A spinner still showing means the refresh failed; otherwise the failure is taken as a
        // page load's.
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.isRefreshing = false
            adapter.setEnableLoadMore(true)
        } else {
            refreshLayout?.isEnabled = true
            adapter.loadMoreFail()
        }
    }

    private fun refresh() {
        // Load-more is disabled for the whole refresh so a page request cannot run alongside it;
        // onRefreshSuccess or onFailed turns it back on.
        adapter.setEnableLoadMore(false)
        viewModel.refresh()
    }

    private fun loadMore() {
        // Pull-to-refresh is disabled while a page loads so both requests cannot run together;
        // onLoadmoreSuccess or onFailed turns it back on.
        refreshLayout?.isEnabled = false
        viewModel.loadMore()
    }

}
