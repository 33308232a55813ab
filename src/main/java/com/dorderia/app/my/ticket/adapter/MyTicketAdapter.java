/*
 * Lists TicketListBean orders in the item_my_ticket card layout and routes a tapped row to the
 * ticket details screen. Apart from the route path, its binding and click flow match the
 * active-order list. The constructor registers the listener, and convert lays out each row from
 * mData.
 */
package com.dorderia.app.my.ticket.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.TicketListBean;
import com.brasabex.lib_common.utils.DensityUtil;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class MyTicketAdapter extends BaseQuickAdapter<TicketListBean, BaseViewHolder> {


    public MyTicketAdapter() {
        super(R.layout.item_my_ticket);
        setOnItemClickListener();
    }

    @Override
    protected void convert(final BaseViewHolder helper, TicketListBean item) {
        int padding = DensityUtil.dip2px(mContext, 16);
        // Adapter position 0 is the only row with a 16dp top margin, so the list starts with a gap
        // while later cards share a single 16dp gap.
        if (helper.getAdapterPosition() == 0) {
            ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()).setMargins(padding, padding, padding, padding);
        } else {
            ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()).setMargins(padding, 0, padding, padding);
        }
        ImageLoader.getInstance().load(item.getImage()).isGif(false).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(helper.getView(R.id.imgPicture));
        // The goods count is prefixed with "x ", so a value of 2 shows as "x 2".
        helper.setText(R.id.tvTitle, item.getName()).setText(R.id.tvTicketType, item.getGoods_name()).setText(R.id.tvTicketNumber, "x " + item.getGoods_num());

    }


    public void setOnItemClickListener() {
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TicketListBean item = mData.get(position);
                Map<String, String> map = new HashMap<>();
                map.put("id", item.getOrder_no());
                RouteUtil.actionStart("/module_model/module_ticket_details_activity", map);
            }
        });
    }
}
