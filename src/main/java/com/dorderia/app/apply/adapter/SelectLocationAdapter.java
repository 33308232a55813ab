/*
 * Shows LocationBean names in a list whose whole contents setData replaces.
 */
package com.dorderia.app.apply.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.LocationBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectLocationAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    public SelectLocationAdapter() {
        super(R.layout.item_select_location);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tvName,item.getName());
    }

    public void setData(@NotNull List<LocationBean> list){
        // Clearing before adding makes the call a replacement, not an append; the annotation means
        // callers pass an empty list, not null, to empty it.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
