/*
 * Lists ticket services and greys out any that are not on sale. A row tap or a tap on the
 * btnRealBuy button both go to jump2Details. That method opens the service details route with the
 * item's id and sale state. Binding and click handling share the same state rule, in which only
 * "0" counts as on sale.
 */
package com.dorderia.app.ticket.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.TicketServiceBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class TicketServiceListAdapter extends BaseQuickAdapter<TicketServiceBean, BaseViewHolder> {

    private String prefix = "          ";

    public TicketServiceListAdapter() {
        super(R.layout.item_ticket_service_list);

        setOnItemClickListener();
        setOnItemChildClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketServiceBean item) {
        helper.addOnClickListener(R.id.btnRealBuy);
        // "0"上架
        boolean notOnline = !"0".equals(item.getState());
        helper.setText(R.id.tvTitle, item.getName())
                .setText(R.id.tvPrice, item.getPrice() + "起")
                .setText(R.id.tvPlace, item.getPlace());
        // Off-sale rows use grey #ABABAB for title, price and unit; on-sale rows use #353535 for
        // the title and #FFBC00 for price and unit.
        helper.setTextColor(R.id.tvTitle, Color.parseColor(notOnline ? "#ABABAB" : "#353535"))
                .setTextColor(R.id.tvPrice,Color.parseColor(notOnline ? "#ABABAB" : "#FFBC00"))
                .setTextColor(R.id.tvUnit, Color.parseColor(notOnline ? "#ABABAB" : "#FFBC00"));

        //销售状态
        View btnRealBuy = helper.getView(R.id.btnRealBuy);
        // A disabled button gets no clicks, but the row click still opens details for items that
        // are not on sale.
        btnRealBuy.setEnabled(!notOnline);

        ImageLoader.getInstance()
                .load(item.getImage())
                .isGif(false)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(helper.getView(R.id.imgPicture));
    }

    /**
     * The child listener receives btnRealBuy taps, the only view registered through
     * addOnClickListener.
     */
    public void setOnItemChildClickListener() {
        super.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                jump2Details(position);
            }
        });
    }

    public void setOnItemClickListener() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump2Details(position);
            }
        });
    }

    /**
     * Both click paths end here, so the same parameters reach the details screen whichever one
     * fires.
     */
    private void jump2Details(int position) {
        TicketServiceBean data = mData.get(position);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id", data.getId());
        // 销售状态  "0"上架
        paramMap.put("state", data.getState());
        RouteUtil.actionStart("/module_model/module_ticket_service_activity", paramMap);
    }

}
