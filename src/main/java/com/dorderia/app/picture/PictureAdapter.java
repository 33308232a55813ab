/*
 * Shows PhotoInfo thumbnails in square cells. Each one whose path matches an entry of the list
 * passed to the constructor gets a selected icon. That list reference is kept as given, so changes
 * the caller makes to it show on the next bind.
 */
package com.dorderia.app.picture;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.PhotoInfo;
import com.brasabex.lib_common.utils.DensityUtil;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {
    private List<PhotoInfo> photoInfoList;
    public PictureAdapter(List<PhotoInfo> photoInfos) {
        super(R.layout.item_picturen);
        photoInfoList = photoInfos;

    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoInfo item) {
        // Fits four cells across the screen after five 4dp gaps, and the height copies the width.
        // For example, at 1080px and 3x density: (1080 - 12 * 5) / 4 = 255px.
        helper.itemView.getLayoutParams().width = (DensityUtil.getScreenWidth(mContext)
                - DensityUtil.dpToPx(mContext,4) * 5) / 4;
        helper.itemView.getLayoutParams().height = helper.itemView.getLayoutParams().width;
        helper.setImageResource(R.id.imgSelectState, getResId(item));
        ImageLoader.getInstance().load(item.getPath()).
                isGif(false).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).
                into((ImageView)helper.getView(R.id.imgPicture));
    }

    private int getResId(PhotoInfo item) {
        if (!(photoInfoList == null || photoInfoList.isEmpty())) {
            for (PhotoInfo photoInfo : photoInfoList) {
                // This is a suffix match. A null or empty list skips the loop and gives the normal
                // icon.
                if (item.getPath().endsWith(photoInfo.getPath())) {
                    return R.drawable.ic_picture_selected;
                }
            }
        }
        return R.drawable.ic_picture_normal;
    }
}
