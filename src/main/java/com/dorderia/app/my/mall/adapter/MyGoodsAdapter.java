/*
 * Binds each MyGoods entry to an item_my_goods row and opens the goods detail screen on tap.
 * convert sizes the picture to half of the screen width less 24dp, square when there is an image
 * and zero-height when there is none. It then loads the picture and seller avatar through
 * ImageLoader and fills in title, price and name. The constructor registers the item click
 * listener, which routes to the shopping details activity with the goods id and price.
 */
package com.dorderia.app.my.mall.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.dorderia.app.utils.PhotoUtil;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.utils.DensityUtil;
import com.brasabex.lib_common.utils.StringUtils;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class MyGoodsAdapter extends BaseQuickAdapter<MyGoods, BaseViewHolder> {

    public MyGoodsAdapter() {
        super(R.layout.item_my_goods);
        setOnItemClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoods item) {
        //获取控件宽度
        int width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 24)) / 2;
        // Worked example: on a 1080px screen where 24dp is 72px, width is (1080 - 72) / 2 = 504.
        // An item with an image gets a 504 by 504 picture, and one without gets 504 by 0, which
        // hides the picture area.
        if (StringUtils.isEmpty(item.getImage())) {
            helper.getView(R.id.imgPicture).getLayoutParams().width = width;
            helper.getView(R.id.imgPicture).getLayoutParams().height = 0;
        } else {
            helper.getView(R.id.imgPicture).getLayoutParams().width = width; //获取控件宽度
            helper.getView(R.id.imgPicture).getLayoutParams().height =
                (int) calculateImageHeight(item, width);
        }

        // This only registers tvMore for child clicks; what happens on a click depends on the
        // item-child click listener the owner sets on this adapter.
        helper.addOnClickListener(R.id.tvMore);  //更多

        ImageLoader.getInstance()
            .load(item.getImage())
            .isGif(false)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(helper.getView(R.id.imgPicture));

        helper.setText(R.id.tvTitle, item.getTitle())
            .setText(R.id.tvPrice, item.getPrice())
            .setText(R.id.tvName, item.getName());

        //获取一个头像
        int photo = PhotoUtil.getPhoto();

        ImageLoader.getInstance()
            .load(item.getAvatar())
            .isGif(false)
            .placeholder(photo)
            .error(photo)
            .into(helper.getView(R.id.imgPhoto));
    }

    // 点击跳转到商品详情
    public void setOnItemClickListener() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's goods id and price become the route parameters, both passed as
                // strings.
                final MyGoods myGoods = mData.get(position);
                Map<String, String> params = new HashMap<>();
                params.put("goodsId", myGoods.getId());
                params.put("goodsPrice", myGoods.getPrice());
                RouteUtil.actionStart("/module_model/module_shopping_details_activity", params);
            }
        });
    }

    private float calculateImageHeight(MyGoods entity, int width) {
        //计算图片高度（当前为正方形）
        return width;
    }
}
