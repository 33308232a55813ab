/*
 * Binds members to item_member rows showing only the avatar, with no name text. The placeholder
 * drawable covers the avatar both while it loads and if loading fails.
 */
package com.dorderia.app.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.MemberBean;

public class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {


  public MemberAdapter() {
    super(R.layout.item_member);
  }

  @Override protected void convert(BaseViewHolder holder, MemberBean bean) {
    ImageLoader.getInstance()
        .load(bean.getAvatar())
        .isGif(false)
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .into(holder.getView(R.id.imgPhoto));
  }
}
