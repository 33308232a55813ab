/*
 * Shows shopping categories as item_shopping_type rows and opens a category details route when one
 * is tapped. The entry whose id is "-1" is handled apart from the rest: it shows a bundled
 * drawable in place of the bean's own icon, and tapping it opens nothing. The constructor installs
 * the click handler, so a new adapter routes taps without any further setup.
 */
package com.dorderia.app.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.ShoppingTypeBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物分类适配器
 */
public class ShoppingCategoryAdapter extends BaseQuickAdapter<ShoppingTypeBean, BaseViewHolder> {

    public ShoppingCategoryAdapter() {
        super(R.layout.item_shopping_type);
        // Registered here so that click handling comes with every instance instead of depending on
        // the caller to remember it.
        setOnItemClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingTypeBean item) {
        helper.setText(R.id.tvName, item.getName());
        // Compared as a string against "-1" so that a null id falls through to the remote icon
        // branch instead of throwing.
        if ("-1".equals(item.getId())) {
            ImageLoader.getInstance().load(R.drawable.ic_all_type)
                    .isGif(false)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(helper.getView(R.id.imgPicture));
        } else {
            ImageLoader.getInstance().load(item.getIocn())
                    .isGif(false)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(helper.getView(R.id.imgPicture));
        }
    }

    public void setOnItemClickListener() {
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes straight into the backing list, so it must match
                // the data that is currently bound.
                ShoppingTypeBean bean = mData.get(position);
                if (!"-1".equals(bean.getId())) {
                    Map<String, String> params = new HashMap<>();
                    params.put("title", bean.getName());
                    params.put("id", bean.getId());
                    // The row's name and id travel as the "title" and "id" route parameters; the
                    // id must match the one used by the details screen.
                    RouteUtil.actionStart("/module_model/module_mall_category_details_activity", params);
                }
            }
        });
    }
}
