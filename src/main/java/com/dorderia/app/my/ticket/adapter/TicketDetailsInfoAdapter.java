/*
 * Renders TicketDetailBean.TicketBean rows in item_ticket_details_info, showing ticket name, time,
 * price and code as text. The item's image loads into the QR-code view, with a placeholder shown
 * while loading and on error.
 */
package com.dorderia.app.my.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.TicketDetailBean;

public class TicketDetailsInfoAdapter extends BaseQuickAdapter<TicketDetailBean.TicketBean, BaseViewHolder> {

    public TicketDetailsInfoAdapter() {
        super(R.layout.item_ticket_details_info);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TicketDetailBean.TicketBean item) {
        // The code is prefixed with a fixed label and two spaces, as in the other details
        // adapters.
        helper.setText(R.id.tvSesseonTitle, item.getTicket_name()).setText(R.id.tvTime, item.getTicket_time()).setText(R.id.tvType, item.getTicket_name()).setText(R.id.tvPrice, item.getTicket_price()).setText(R.id.tvCheckCde, "验证码  " + item.getCode());

        ImageLoader.getInstance().load(item.getImage()).isGif(false).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(helper.getView(R.id.imgQrCode));

    }
}
