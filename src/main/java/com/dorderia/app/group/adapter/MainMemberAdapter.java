/*
 * Binds members to item_admin_member rows with their name and avatar. The placeholder drawable
 * covers the avatar both while it loads and if loading fails.
 */
package com.dorderia.app.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.MemberBean;

public class MainMemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {


  public MainMemberAdapter() {
    super(R.layout.item_admin_member);
  }

  @Override protected void convert(BaseViewHolder holder, MemberBean bean) {
    holder.setText(R.id.tvName, bean.getName());
    ImageLoader.getInstance()
        .load(bean.getAvatar())
        .isGif(false)
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .into(holder.getView(R.id.imgPhoto));
  }
}
