/*
 * Binds TicketListBean rows into the item_my_ticket card layout for a RecyclerView list, and opens
 * a details screen when a row is tapped. The constructor passes the layout to BaseQuickAdapter and
 * registers the click handler, so each instance handles taps with no further setup. convert then
 * fills each row from the adapter's mData list.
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

public class MyActiveAdapter extends BaseQuickAdapter<TicketListBean, BaseViewHolder> {


    public MyActiveAdapter() {
        super(R.layout.item_my_ticket);
        setOnItemClickListener();
    }

    @Override
    protected void convert(final BaseViewHolder helper, TicketListBean item) {
        int padding = DensityUtil.dip2px(mContext, 16);
        // Only the first row gets a 16dp top margin. Later rows use 0 on top, so the 16dp bottom
        // margin of the row above is the only gap between cards and it is not doubled.
        if (helper.getAdapterPosition() == 0) {
            ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()).setMargins(padding, padding, padding, padding);
        } else {
            ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()).setMargins(padding, 0, padding, padding);
        }
        ImageLoader.getInstance().load(item.getImage()).isGif(false).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(helper.getView(R.id.imgPicture));
        helper.setText(R.id.tvTitle, item.getName()).setText(R.id.tvTicketType, item.getGoods_name()).setText(R.id.tvTicketNumber, "x " + item.getGoods_num());

    }


    public void setOnItemClickListener() {
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TicketListBean item = mData.get(position);
                Map<String, String> map = new HashMap<>();
                // The tapped row's order number is passed under the key "id" as the only route
                // extra.
                map.put("id", item.getOrder_no());
                RouteUtil.actionStart("/module_model/module_my_active_details_activity", map);
            }
        });
    }
}
