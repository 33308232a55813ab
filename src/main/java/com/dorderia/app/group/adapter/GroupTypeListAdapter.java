/*
 * Shows each news category's name in an item_group_type_list row, sharing its layout and tvType
 * binding with GroupLabelListAdapter.
 */
package com.dorderia.app.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.NewsCategoryBean;

public class GroupTypeListAdapter extends BaseQuickAdapter<NewsCategoryBean, BaseViewHolder> {
  public GroupTypeListAdapter() {
    super(R.layout.item_group_type_list);
  }

  @Override protected void convert(BaseViewHolder holder, NewsCategoryBean bean) {
    holder.setText(R.id.tvType, bean.getName());
  }
}
