/*
 * Shows a list of PhotoInfo items, one per item_horizontal_picturen row. Each path is loaded into
 * imgPicture, and imgRemove is exposed to the adapter's child click listener.
 */
package com.dorderia.app.picture;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.PhotoInfo;

public class HorizontalPictureAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {

    public HorizontalPictureAdapter() {
        super(R.layout.item_horizontal_picturen);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoInfo item) {
        helper.addOnClickListener(R.id.imgRemove);
        // GIF playback is turned off, and the same placeholder drawable is passed as both the
        // placeholder and the error image.
        ImageLoader.getInstance().load(item.getPath()).
                isGif(false).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).
                into((ImageView) helper.getView(R.id.imgPicture));
    }

}
