/*
 * Binds each PhotoInfo to a square grid cell, a third of the screen width after margins, holding
 * the photo and a remove button. Taps on the picture and on the remove button are registered as
 * child clicks, so the owning screen decides what they do.
 */
package com.dorderia.app.apply.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.PhotoInfo;
import com.brasabex.lib_common.utils.StringUtils;
import com.wcl.notchfit.utils.SizeUtils;

public class ApplyImagesAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {

    public ApplyImagesAdapter() {
        super(R.layout.item_apply_images);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoInfo item) {
        helper.addOnClickListener(R.id.imgPicture);
        helper.addOnClickListener(R.id.imgRemove);

        // At 3 pixels per dp on a 1080-pixel screen: 1080 − 156 − 96 = 828, so the cell is 276
        // pixels square and the picture, 8 dp smaller, is 252.
        int width = (SizeUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 26) * 2 - SizeUtils.dp2px(mContext, 16) * 2);
        helper.itemView.getLayoutParams().width = width / 3;
        helper.itemView.getLayoutParams().height = helper.itemView.getLayoutParams().width;
        helper.getView(R.id.imgPicture).getLayoutParams().width = helper.itemView.getLayoutParams().width - SizeUtils.dp2px(mContext, 8);
        helper.getView(R.id.imgPicture).getLayoutParams().height = helper.getView(R.id.imgPicture).getLayoutParams().width;

        // Only items with a path can be removed; ic_add_pic, set as both placeholder and error
        // image, fills cells whose image is missing or fails to load.
        helper.setVisible(R.id.imgRemove,!StringUtils.isEmpty(item.getPath()));


        ImageLoader.getInstance().load(item.getPath())
                .isGif(false)
                .placeholder(R.drawable.ic_add_pic)
                .error(R.drawable.ic_add_pic)
                .into(helper.getView(R.id.imgPicture));
    }
}
