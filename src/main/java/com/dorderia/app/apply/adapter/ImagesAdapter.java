/*
 * Shows each UploadFileBean's local file in a grid cell one third as wide as the screen less 16 dp
 * on each side, and reports picture taps as child clicks.
 */
package com.dorderia.app.apply.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.UploadFileBean;
import com.wcl.notchfit.utils.SizeUtils;

public class ImagesAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {

    public ImagesAdapter() {
        super(R.layout.item_images);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        helper.addOnClickListener(R.id.imgPicture);

        int width = (SizeUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 16) * 2 );
        // Only the width is set here; the height comes from item_images, and ic_add_pic covers a
        // missing or unloadable file.
        helper.itemView.getLayoutParams().width = width / 3;

        ImageLoader.getInstance().load(item.getLocalPath())
                .isGif(false)
                .placeholder(R.drawable.ic_add_pic)
                .error(R.drawable.ic_add_pic)
                .into(helper.getView(R.id.imgPicture));

    }
}
