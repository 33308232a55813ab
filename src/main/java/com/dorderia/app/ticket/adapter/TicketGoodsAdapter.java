/*
 * Shows goods rows with title, price, buyer count and picture. A tap on a row opens the
 * shopping-details route with that item's id and price. The click listener is set once in the
 * constructor and reads the item from the adapter's data at the tapped position.
 */
package com.dorderia.app.ticket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.MyGoods;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class TicketGoodsAdapter extends BaseQuickAdapter<MyGoods, BaseViewHolder> {
    public TicketGoodsAdapter() {
        super(R.layout.item_ticket_goods);

        setOnItemClickListener();
    }


    @Override
    protected void convert(BaseViewHolder helper, MyGoods item) {
        // Price is shown as given, and salenum gets "人购买" (people bought) appended, so 12 displays
        // as "12人购买".
        helper.setText(R.id.tvTitle, item.getName())
                .setText(R.id.tvPrice, item.getPrice())
                .setText(R.id.tvBuyPeople, item.getSalenum() + "人购买");
        // The same placeholder image covers both loading and a failed load.
        ImageLoader.getInstance()
                .load(item.getImage())
                .isGif(false)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(helper.getView(R.id.imgPicture));
    }

    public void setOnItemClickListener() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyGoods data = mData.get(position);
                Map<String, String> paramMap = new HashMap<>();
                // Both id and price travel as strings in the route map under "goodsId" and
                // "goodsPrice".
                paramMap.put("goodsId", data.getId());
                paramMap.put("goodsPrice", data.getPrice());
                RouteUtil.actionStart("/module_model/module_shopping_details_activity", paramMap);
            }
        });
    }
}
