/*
 * Renders PrizeDetailBean rows in item_prize_details_info, showing name, time, rank, prize name,
 * phone and code as text and the item's image in the QR-code view. It has no click handling and no
 * per-position layout changes.
 */
package com.dorderia.app.my.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.event.PrizeDetailBean;

public class PrizeDetailsInfoAdapter extends BaseQuickAdapter<PrizeDetailBean, BaseViewHolder> {

    public PrizeDetailsInfoAdapter() {
        super(R.layout.item_prize_details_info);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PrizeDetailBean item) {
        // The code text carries a fixed label followed by two spaces.
        helper.setText(R.id.tvSesseonTitle, item.getName()).setText(R.id.tvTime, item.getTime()).setText(R.id.tvCount, item.getRank()).setText(R.id.tvType, item.getPrize_name()).setText(R.id.tvPrice, item.getTel()).setText(R.id.tvCheckCde, "验证码  " + item.getCode());

        ImageLoader.getInstance().load(item.getImage()).isGif(false).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(helper.getView(R.id.imgQrCode));

    }
}
