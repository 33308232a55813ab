/*
 * Lists GoodCategoryBean names, painting the row at the stored position white and every other row
 * transparent, so one row reads as selected.
 */
package com.dorderia.app.apply.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.GoodCategoryBean;

public class SelectCategoryAdapter extends BaseQuickAdapter<GoodCategoryBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int position = 0;
    public SelectCategoryAdapter() {
        super(R.layout.item_select_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCategoryBean item) {
        if(position == helper.getAdapterPosition()){
            helper.itemView.setBackgroundColor(Color.WHITE);
        }else{
            helper.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        helper.setText(R.id.tvCategoryName,item.getName());
    }

    public void setPostion(int postion){
        this.position = postion;
        // A full refresh is needed because both the old and the new highlighted rows must be
        // rebound.
        notifyDataSetChanged();
    }
}
