/*
 * Binds MyPrizeBean rows into the same item_my_ticket card layout that the ticket lists use, and
 * opens a prize details screen on tap. The constructor registers the click listener, and convert
 * sets spacing, image and text for each row from mData.
 */
package com.dorderia.app.my.ticket.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.MyPrizeBean;
import com.brasabex.lib_common.utils.DensityUtil;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class MyPrizeAdapter extends BaseQuickAdapter<MyPrizeBean, BaseViewHolder> {


    public MyPrizeAdapter() {
        super(R.layout.item_my_ticket);
        setOnItemClickListener();
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyPrizeBean item) {
        int padding = DensityUtil.dip2px(mContext, 16);
        // The first row gets 16dp on all sides. Every other row drops the top margin, so cards are
        // spaced only by the previous row's bottom margin.
        if (helper.getAdapterPosition() == 0) {
            ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()).setMargins(padding, padding, padding, padding);
        } else {
            ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()).setMargins(padding, 0, padding, padding);
        }
        ImageLoader.getInstance().load(item.getImage()).isGif(false).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(helper.getView(R.id.imgPicture));
        // The count is shown as "x " followed by getNum(), so 3 becomes "x 3".
        helper.setText(R.id.tvTitle, item.getName()).setText(R.id.tvTicketType, item.getName()).setText(R.id.tvTicketNumber, "x " + item.getNum());

    }


    public void setOnItemClickListener() {
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyPrizeBean item = mData.get(position);
                Map<String, String> map = new HashMap<>();
                // The details screen gets the prize id, passed under the key "id".
                map.put("id", item.getPrize_id());
                RouteUtil.actionStart("/module_model/module_prize_details_activity", map);
            }
        });
    }
}
