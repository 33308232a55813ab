/*
 * Shows goods in a single layout and sizes each picture to half the usable screen width. Tapping a
 * row opens the shopping details screen with the goods id and price.
 */
package com.dorderia.app.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.utils.DensityUtil;
import com.brasabex.lib_common.utils.StringUtils;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class MallAdapter extends BaseQuickAdapter<MyGoods, BaseViewHolder> {

    public MallAdapter() {
        super(R.layout.item_mall);
        setOnItemClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoods item) {

        // A missing or empty image collapses the picture view to zero height, so the card shows
        // only text.
        if(StringUtils.isEmpty(item.getImage())){
            helper.getView(R.id.imgPicture).getLayoutParams().height=0;
        }else {
            // Two columns share the screen minus 24dp of margins; for a 1080px screen at density
            // 3, 24dp is 72px, and each image is (1080 − 72) / 2 = 504px wide.
            int imageWidth=(DensityUtil.getScreenWidth(mContext)- DensityUtil.dpToPx(mContext,24))/2;
            helper.getView(R.id.imgPicture).getLayoutParams().width=imageWidth;
            // calculateImageHeight returns the width, so pictures are square; the float is
            // truncated back to int pixels.
            helper.getView(R.id.imgPicture).getLayoutParams().height=(int)calculateImageHeight(item,imageWidth);
            ImageLoader.getInstance()
                    .load(item.getImage())
                    .isGif(false)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into((ImageView) helper.getView(R.id.imgPicture));
        }
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvPrice,item.getPrice())
                .setText(R.id.tvName,item.getName());

        // The seller avatar loads whether or not the goods have a picture.
        ImageLoader.getInstance()
                .load(item.getAvatar())
                .isGif(false)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into((ImageView) helper.getView(R.id.imgPhoto));


    }

    /**
     * Invoked from the constructor; it installs the route listener through the superclass setter.
     */
    public void setOnItemClickListener() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyGoods item = mData.get(position);
                Map<String, String> parameter = new HashMap<>();
                // Both id and price are passed as strings to the details route.
                parameter.put("goodsId", item.getId());
                parameter.put("goodsPrice", item.getPrice());
                RouteUtil.actionStart("/module_model/module_shopping_details_activity", parameter);

            }
        });
    }


    /**
     * 计算图片高度，目前与宽度相同
     * @param item
     * @param imageWidth
     * @return
     */
    private float calculateImageHeight(MyGoods item, int imageWidth) {
        return imageWidth;

    }

}
