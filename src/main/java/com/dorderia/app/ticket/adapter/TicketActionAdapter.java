/*
 * Lists activity entries, each with a name, a start time and a label showing whether it has ended.
 * A tap on the tvRealLuck child view routes to the luck web page with the entry's id. If the user
 * is not logged in, the tap opens the login screen instead.
 */
package com.dorderia.app.ticket.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.NewActionDetailsBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class TicketActionAdapter extends BaseQuickAdapter<NewActionDetailsBean.ActionInfo, BaseViewHolder> {


    public TicketActionAdapter() {
        super(R.layout.item_action_info);

        // Registered once in the constructor, so every row's child click goes through the listener
        // below.
        setOnItemChildClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewActionDetailsBean.ActionInfo item) {
        // Only tvRealLuck is registered as a child click target, so the listener fires for that
        // view alone.
        helper.addOnClickListener(R.id.tvRealLuck);
        TextView tvActionLabel = helper.getView(R.id.tvActionLabel);
        // State "2" means ended: the label is disabled and reads "已结束" (ended). Any other state,
        // including null, gives an enabled "进行中" (in progress).
        tvActionLabel.setEnabled(!"2".equals(item.getState()));
        tvActionLabel.setText("2".equals(item.getState()) ? "已结束" : "进行中");
        helper.setText(R.id.tvActionName, item.getName())
                .setText(R.id.tvActionTime, item.getStart());
    }

    public void setOnItemChildClickListener() {
        super.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When logged out, the login route opens with a slide-from-bottom animation, and
                // the method returns before reading the row.
                if (!GlobalContants.isLogin()){
                    RouteUtil.actionStart(mContext, "/module_model/module_login_activity", R.anim.slide_in_from_bottom,R.anim.slide_normal);
                    return;
                }
                NewActionDetailsBean.ActionInfo itemData = mData.get(position);
                Map<String, String> paramMap = new HashMap<>();
                // The row's id is the only parameter passed to the luck page.
                paramMap.put("id", itemData.getId());
                RouteUtil.actionStart("/module_model/module_luck_h5_activity", paramMap);
            }
        });
    }
}
