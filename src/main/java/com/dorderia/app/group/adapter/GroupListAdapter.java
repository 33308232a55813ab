/*
 * Binds group list beans to item_group_list rows showing the name, today's count, description and
 * cover image, and shows the join card only to non-members. Tapping a row opens the group content
 * route with that group's id.
 */
package com.dorderia.app.group.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.GroupListBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class GroupListAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {


  public GroupListAdapter() {
    super(R.layout.item_group_list);
    setOnItemClickListener();
  }

  @Override protected void convert(BaseViewHolder holder, GroupListBean bean) {
    // Taps on cvJoin reach the adapter's child-click listener, not the row handler below.
    holder.addOnClickListener(R.id.cvJoin);
    // The count label is "今日" followed by num, so a num of "12" shows as "今日12". setVisible uses
    // INVISIBLE rather than GONE, so the join card keeps its space, and only an is_join of exactly
    // "0" shows it.
    holder.setText(R.id.tvTitle, bean.getName())
        .setText(R.id.tvCount, "今日" + bean.getNum())
        .setText(R.id.tvDesc, bean.getDoc())
        .setVisible(R.id.cvJoin, "0".equals(bean.getIs_join()));

    ImageLoader.getInstance()
        .load(bean.getCover_url())
        .isGif(false)
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .into(holder.getView(R.id.imgPicture));
  }

  public void setOnItemClickListener() {
    super.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mData directly, and only the group id is passed on.
        GroupListBean                bean   = mData.get(position);
        Map<String, String> params = new HashMap<>();
        params.put("groupId", bean.getId());
        RouteUtil.actionStart("/module_model/module_activity_group_content_activity", params);
      }
    });
  }
}
