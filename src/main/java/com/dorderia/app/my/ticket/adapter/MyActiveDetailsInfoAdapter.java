/*
 * Fills the item_my_active_details_info layout with one MyActiveDetailBean.TicketBean per row. It
 * sets the session name, time, holder name and phone, price and code as text, and loads the item's
 * image into the QR-code view; rows have no click handling.
 */
package com.dorderia.app.my.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.MyActiveDetailBean;

public class MyActiveDetailsInfoAdapter extends BaseQuickAdapter<MyActiveDetailBean.TicketBean, BaseViewHolder> {

    public MyActiveDetailsInfoAdapter() {
        super(R.layout.item_my_active_details_info);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyActiveDetailBean.TicketBean item) {
        // The code is shown after a fixed label followed by two spaces.
        helper.setText(R.id.tvSesseonTitle, item.getName()).setText(R.id.tvTime, item.getTicket_time())
                .setText(R.id.tvName, item.getU_name())
                .setText(R.id.tvMobileNo, item.getU_tel())
                .setText(R.id.tvPrice, item.getTicket_price())
                .setText(R.id.tvCheckCde, "验证码  " + item.getCode());

        ImageLoader.getInstance().load(item.getImage()).isGif(false).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(helper.getView(R.id.imgQrCode));

    }
}
