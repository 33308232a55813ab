/*
 * Binds each LuckListBean to an item_luck_list row, showing its name as the title and loading its
 * banner into the picture view, and handles taps on rows. A tap first checks the global login
 * state. A logged-out user is routed to the login screen with a slide-up animation and nothing
 * else happens. A logged-in user is routed to the luck H5 screen, with the tapped item's id passed
 * as the "id" parameter.
 */
package com.dorderia.app.luck.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.LuckListBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class LuckListAdapter extends BaseQuickAdapter<LuckListBean, BaseViewHolder> {

    public LuckListAdapter() {
        super(R.layout.item_luck_list);
        // Installing the click handler in the constructor means every instance handles taps
        // without the host wiring anything.
        setOnItemClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckListBean item) {
        helper.setText(R.id.tvTitle, item.getName());

        // Loads static images only; the same placeholder drawable shows while loading and when
        // loading fails.
        ImageLoader.getInstance().load(item.getBanner())
                .isGif(false)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(helper.getView(R.id.imgPicture));
    }

    public void setOnItemClickListener() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!GlobalContants.isLogin()) {
                    RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal);
                    // Returning here means this tap does not open the detail screen, even if the
                    // user then logs in.
                    return;
                }
                // The tapped bean is looked up by position in the adapter's own data list, and
                // only its id is forwarded to the next screen.
                LuckListBean item = mData.get(position);
                Map<String, String> map = new HashMap<>();
                map.put("id", item.getId());
                RouteUtil.actionStart("/module_model/module_luck_h5_activity", map);
            }
        });
    }

}
