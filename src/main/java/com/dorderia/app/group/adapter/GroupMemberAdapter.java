/*
 * Binds group members to item_group_member rows, showing the name, the avatar and a role label
 * chosen from the role string.
 */
package com.dorderia.app.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.GroupMemberBean;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {
    public GroupMemberAdapter() {
        super(R.layout.item_group_member);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupMemberBean bean) {
        // A role of "0" hides the label with INVISIBLE, keeping its space; any other value shows
        // it.
        holder.setText(R.id.tvName, bean.getName())
                .setVisible(R.id.tvRole, !"0".equals(bean.getRole()));

        // "1" shows 管理员 (administrator) and "2" shows 群主 (group owner). Any other non-"0" value
        // leaves the label visible but empty, which also clears text left by a recycled row.
        switch (bean.getRole()) {
            case "1":
                holder.setText(R.id.tvRole, "管理员");
                break;
            case "2":
                holder.setText(R.id.tvRole, "群主");
                break;
            default:
                holder.setText(R.id.tvRole, "");
                break;
        }
        ImageLoader.getInstance().load(bean.getAvatar())
        .placeholder(R.drawable.ic_photo_1)
        .error(R.drawable.ic_photo_1)
        .into(holder.getView(R.id.imgPhoto));

    }
}
