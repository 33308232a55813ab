/*
 * Multi-select list of categories: each row tap toggles that category in the selected list, and
 * every row's checked state is recomputed from that list by matching ids. Callers read the result
 * through getSelected.
 */
package com.dorderia.app.apply.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.GoodCategoryBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SelectSecondCategoryAdapter extends BaseQuickAdapter<GoodCategoryBean, BaseViewHolder> {

    private int position = 0;
    /**
     * This live list is what getSelected returns, so changes made through it show on the next
     * rebind.
     */
    private List<GoodCategoryBean> selected = new ArrayList<>();
    public SelectSecondCategoryAdapter() {
        super(R.layout.item_select_second_category);
        // Registering here wires the toggle as soon as the adapter exists; a later call to the
        // inherited setOnItemClickListener(listener) replaces it.
        setOnItemClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCategoryBean item) {
        helper.setText(R.id.tvCategoryName,item.getName())
                .setChecked(R.id.tvCategoryName,contains(item));
    }

    public void setOnItemClickListener(){
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(contains(mData.get(position))){
                    selected.remove(mData.get(position));
                }else{
                    selected.add(mData.get(position));
                }
                notifyDataSetChanged();
            }
        });
    }

    public boolean contains(GoodCategoryBean bean){
        for (GoodCategoryBean good : selected){
            // Matching is by id, not by object identity, so a freshly loaded bean with the same id
            // counts as selected; the argument's id must be non-null.
            if(bean.getId().equals(good.getId())){
                return true;
            }
        }
        return false;
    }

    public boolean exits(@Nullable GoodCategoryBean item){
        return contains(item);
    }

    public List<GoodCategoryBean> getSelected() {
        return selected;
    }
}
