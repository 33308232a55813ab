/*
 * Binds each ShoppingCartBean to a list row showing the shop name, a summary of its goods and one
 * inflated sub-view per goods entry. convert works out the summary from the item's entry list and
 * then hands the row to createShoppingInfoView to rebuild the sub-views.
 */
package com.dorderia.app.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.ShoppingCartBean;

public class GoodsOrderAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {

    public GoodsOrderAdapter() {
        super(R.layout.item_goods_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean item) {
        helper.setText(R.id.tvShopName, item.getName());

        // Shipping takes the largest fee among the entries, not their sum. For example, fees 5 and
        // 8 with goods 10×2 and 3×1 give a count of 3, a fee of 8.00 and a total of 31.00. A
        // non-numeric string makes valueOf throw NumberFormatException.
        float fee = 0;
        int count = 0;
        float totalAmount = 0;
        for (ShoppingCartBean.InfoBean bean : item.getInfo()) {
            if (Float.valueOf(bean.getShipping_fee()) > fee) {
                fee = Float.valueOf(bean.getShipping_fee());
            }
            count += Integer.valueOf(bean.getGoods_num());
            totalAmount += Float.valueOf(bean.getGoods_price()) * Integer.valueOf(bean.getGoods_num());
        }
        helper.setText(R.id.tvGoodsInfo, "共" + count + "件商品 邮费：" + String.format("%.2f", fee) + " 合计：¥ " + String.format("%.2f", totalAmount + fee));

        createShoppingInfoView(helper, item);
    }

    public void createShoppingInfoView(BaseViewHolder holder, ShoppingCartBean item) {
        LinearLayout llGoodsLayout = holder.getView(R.id.llGoodsContent);
        // Clearing first matters because row holders are recycled and would otherwise keep the
        // sub-views of an earlier item.
        llGoodsLayout.removeAllViews();

        for (ShoppingCartBean.InfoBean bean : item.getInfo()) {
            View itemView = mLayoutInflater.inflate(R.layout.goods_order_layout, llGoodsLayout, false);
            llGoodsLayout.addView(itemView);

            TextView tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTitle.setText(bean.getName());

            TextView tvContent = itemView.findViewById(R.id.tvPrice);
            tvContent.setText(bean.getPrice());

            ImageView imageView = itemView.findViewById(R.id.imgPicture);
            // Shows the placeholder drawable while the image loads and when loading fails.
            ImageLoader.getInstance().load(bean.getImage())
                    .isGif(false)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(imageView);
        }
    }
}
