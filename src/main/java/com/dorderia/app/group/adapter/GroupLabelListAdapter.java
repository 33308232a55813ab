/*
 * Shows each group label's name in an item_group_type_list row, the same layout and tvType binding
 * that GroupTypeListAdapter uses.
 */
package com.dorderia.app.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.entity.GroupLabelBean;

public class GroupLabelListAdapter extends BaseQuickAdapter<GroupLabelBean, BaseViewHolder> {
  public GroupLabelListAdapter() {
    super(R.layout.item_group_type_list);
  }

  @Override protected void convert(BaseViewHolder holder, GroupLabelBean bean) {
    holder.setText(R.id.tvType, bean.getName());
  }
}
