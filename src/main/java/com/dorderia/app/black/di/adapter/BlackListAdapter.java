/*
 * Binds each UserInfo to an item_black_list row by showing the name, loading the avatar image and
 * registering the remove control, so taps on it reach the adapter's child-click listener instead
 * of the row's own click.
 */
package com.dorderia.app.black.di.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.dorderia.app.utils.PhotoUtil;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.UserInfo;

public class BlackListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public BlackListAdapter() {
        super(R.layout.item_black_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.addOnClickListener(R.id.cvRemoveBlackList);
        helper.setText(R.id.tvName, item.getName());
        // One drawable serves as both the placeholder while loading and the fallback when the
        // avatar load fails.
        int photo = PhotoUtil.getPhoto();
        ImageLoader.getInstance().load(item.getAvatar()).isGif(false).placeholder(photo).error(photo).into(helper.getView(R.id.imgPhoto));

    }
}
