/*
 * Binds wallet ledger entries to rows of the item_vallet_balance layout and sends row taps to a
 * detail screen. convert first hides every optional section, then uses the entry's string type
 * code to show the sections that apply and to put a minus sign before the amount for types 5, 6
 * and 7. The click listener set in the constructor routes types 5 and 6 to the withdraw result
 * screen and every other type to order details.
 */
package com.dorderia.app.account.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.WalletBalanceBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class WalletBalanceAdapter extends BaseQuickAdapter<WalletBalanceBean.InfoBean, BaseViewHolder> {


    public WalletBalanceAdapter() {
        super(R.layout.item_vallet_balance);
        // Row taps are handled from construction onward, so callers need not register a listener
        // themselves.
        setOnItemClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBalanceBean.InfoBean item) {
        // Rows are recycled, so all optional sections are hidden first; without this, sections
        // shown for an earlier item of another type would stay visible.
        helper.setGone(R.id.tvTpey, false)
                .setGone(R.id.llUser, false)
                .setGone(R.id.llWithdrawType, false)
                .setGone(R.id.llGoodsName, false)
                .setGone(R.id.llOrderNo, false)
                .setGone(R.id.llReturnOrderNo, false)
                .setGone(R.id.llApplyTime, false);
        // 1商家流水;2代理商流水;3商家退款流水;4代理商退款流水;5商家提现流水；6代理商提现流水;7平台余额流水
        helper.setText(R.id.tvMoney, "¥" + item.getAccount());
        // The type is matched as a string. An unlisted code such as "8" matches no case and leaves
        // the plain ¥ amount with every optional section hidden. A null type throws when the
        // switch runs.
        switch (item.getType()) {
            case "1":
            case "2":
                helper.setGone(R.id.llUser, true)
                        .setGone(R.id.llOrderNo, true)
                        .setGone(R.id.llGoodsName, true);
                break;
            case "3":
            case "4":
                helper.setGone(R.id.llReturnOrderNo, true)
                        .setGone(R.id.llGoodsName, true);
                break;
            case "5":
            case "6":
                // This overrides the amount set above, so a type 5 entry with account 20 shows
                // -¥20.
                helper.setText(R.id.tvMoney, "-¥" + item.getAccount());
                helper.setGone(R.id.tvTpey, true)
                        .setGone(R.id.llWithdrawType, true)
                        .setGone(R.id.llOrderNo, true)
                        .setGone(R.id.llApplyTime, true);
                break;
            case "7":
                helper.setText(R.id.tvMoney, "-¥" + item.getAccount());
                helper.setGone(R.id.llWithdrawType, true)
                        .setGone(R.id.llOrderNo, true)
                        .setGone(R.id.llGoodsName, true);
                break;
        }
        // Texts are set for every field, hidden or not; tvOrderNo and tvReturnOrderNo both show
        // getNo, and tvTpey and tvWithdrawType both show getDrawing_tips.
        helper.setText(R.id.tvWalletName, item.getType_tips())
                .setText(R.id.tvUser, item.getBuy_user())
                .setText(R.id.tvOrderNo, item.getNo())
                .setText(R.id.tvReturnOrderNo, item.getNo())
                .setText(R.id.tvGoodsName, item.getGoodsName())
                .setText(R.id.tvTpey, item.getDrawing_tips())
                .setText(R.id.tvWithdrawType, item.getDrawing_tips())
                .setText(R.id.tvApplyTime, item.getTime());
    }

    public void setOnItemClickListener() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped entry in the adapter's data list at the position the adapter
                // reports.
                WalletBalanceBean.InfoBean item = mData.get(position);
                switch (item.getType()) {
                    // 1商家流水;2代理商流水;3商家退款流水;4代理商退款流水;5商家提现流水；6代理商提现流水;7平台余额流水
                    case "5":
                    case "6":
                        // Only types 5 and 6 open the withdraw result route, keyed by the entry id
                        // rather than its no; from carries the name WalletBalanceActivity.
                        Map<String, String> params = new HashMap<>();
                        params.put("id", item.getId());
                        params.put("from", "WalletBalanceActivity");
                        RouteUtil.actionStart("/module_model/module_activity_withdraw_result_activity", params);
                        break;
                    // Every other type, including type 7 and unknown codes, opens order details
                    // with getNo passed as orderNo.
                    default:
                        Map<String, String> params1 = new HashMap<>();
                        params1.put("orderNo", item.getNo());
                        RouteUtil.actionStart("/module_model/module_my_order_details_activity", params1);
                }
            }
        });
    }
}
