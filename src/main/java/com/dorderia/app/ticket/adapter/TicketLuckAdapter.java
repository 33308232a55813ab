/*
 * Shows a prize row with its name and a picture loaded from the item's image. It sets no click
 * handling of its own.
 */
package com.dorderia.app.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.NewActionDetailsBean;

public class TicketLuckAdapter extends BaseQuickAdapter<NewActionDetailsBean.ActionInfo, BaseViewHolder> {


    public TicketLuckAdapter() {
        super(R.layout.item_ticket_luck);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewActionDetailsBean.ActionInfo item) {
        helper.setText(R.id.tvLuck, item.getName());
        // The placeholder is used while loading and again on error, so a row never shows an empty
        // image slot.
        ImageLoader.getInstance()
                .load(item.getImage())
                .isGif(false)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(helper.getView(R.id.imgPicture));
    }
}
