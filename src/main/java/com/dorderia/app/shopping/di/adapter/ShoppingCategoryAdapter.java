/*
 * Binds a list of ShoppingTypeBean items to rows inflated from item_shopping_category, writing
 * each item's name into the row's tvName text view.
 */
package com.dorderia.app.shopping.di.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.ShoppingTypeBean;

public class ShoppingCategoryAdapter extends BaseQuickAdapter<ShoppingTypeBean, BaseViewHolder> {
    public ShoppingCategoryAdapter() {
        super(R.layout.item_shopping_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingTypeBean bean) {
        // Runs for each row as it is bound, and sets only the name text.
        helper.setText(R.id.tvName,bean.getName());
    }
}
