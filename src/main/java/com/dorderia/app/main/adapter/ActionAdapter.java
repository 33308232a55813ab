/*
 * Binds a list of NewActionBean rows in two layouts, ticketed activities (type 1) and luck draws
 * (type 2), with the multi-item base class picking the layout for each item. convert styles each
 * row from the bean's state strings. The row listener and the btnPay child listener route by the
 * same view type: activities open the ticket service screen with id and state, and luck items
 * first require login, then open the luck page with the id. Both listeners are installed from the
 * constructor, so replacing them later through the library setters drops this routing.
 */
package com.dorderia.app.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.NewActionBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActionAdapter extends BaseMultiItemQuickAdapter<NewActionBean, BaseViewHolder> {

    /**
     * Each value is registered with its own layout in the constructor, and the bean's reported
     * item type selects which one a row gets.
     */
    public static final int TYPE_ACTION = 1;
    public static final int TYPE_LUCK = 2;

    /**
     * Prepended to every title in both row types; as initialised it is empty, so names show
     * unchanged.
     */
    private String prefix = "";

    public ActionAdapter() {
        super(new ArrayList<NewActionBean>());
        addItemType(TYPE_ACTION, R.layout.item_active_list);
        addItemType(TYPE_LUCK, R.layout.item_luck_list);

        // These calls go to this class's no-argument methods, which install fixed listeners
        // through the superclass setters.
        setOnItemClickListener();
        setOnItemChildClickListener();
    }


    @Override
    protected void convert(BaseViewHolder helper, NewActionBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_ACTION:
                helper.addOnClickListener(R.id.btnPay);

                // Only state "1" counts as active; any other value, null included, greys the
                // title, price and unit, shows the flState overlay and disables btnPay.
                boolean effectiveness = "1".equals(item.getState());
                helper.setText(R.id.tvTitle, prefix + item.getName())
                        .setText(R.id.tvPrice, item.getPrice() + "元起")
                        .setText(R.id.tvTime, item.getStart_time())
                        .setVisible(R.id.flState, !effectiveness)
                        .setText(R.id.tvPlace, item.getPlace());

                helper.setTextColor(R.id.tvTitle, Color.parseColor(effectiveness ? "#353535" : "#ABABAB"))
                        .setTextColor(R.id.tvPrice, Color.parseColor(effectiveness ? "#FFBC00" : "#ABABAB"))
                        .setTextColor(R.id.tvUnit, Color.parseColor(effectiveness ? "#FFBC00" : "#ABABAB"));

                // A disabled btnPay does not deliver clicks, so the child route is reached from
                // the button only for active items; tapping the row body still routes.
                helper.getView(R.id.btnPay).setEnabled(effectiveness);

                // States "0" and "2" each pick a badge image; other inactive states set no badge
                // here.
                if ("0".equals(item.getState())) {
                    helper.setImageResource(R.id.imgState, R.drawable.icon_unpay);
                } else if ("2".equals(item.getState())) {
                    helper.setImageResource(R.id.imgState, R.drawable.icon_activity_end);
                }

                ImageLoader.getInstance()
                        .load(item.getImage())
                        .isGif(false)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into((ImageView) helper.getView(R.id.imgPicture));
                break;
            case TYPE_LUCK:
                helper.addOnClickListener(R.id.btnPay);

                // is_luck "0" is the only disabling value; null or any other string keeps the row
                // enabled.
                boolean disabled = "0".equals(item.getIs_luck());
                helper.setText(R.id.tvTitle, prefix + item.getName())
                        .setText(R.id.tvTime, item.getStart_time());

                helper.setTextColor(R.id.tvTitle, Color.parseColor(disabled ? "#ABABAB" : "#353535"));

                helper.getView(R.id.btnPay).setEnabled(!disabled);

                ImageLoader.getInstance()
                        .load(item.getImage())
                        .isGif(false)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into((ImageView) helper.getView(R.id.imgPicture));

                break;
        }
    }

    //子项点击
    public void setOnItemChildClickListener() {
        super.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the library callback and indexes mData directly.
                NewActionBean bean = mData.get(position);
                Map<String, String> parameter = new HashMap<>();
                // Routing switches on the row's view type, not on the bean's state, so an inactive
                // activity still opens the ticket screen with its state string passed along.
                switch (adapter.getItemViewType(position)) {
                    case TYPE_ACTION:
                        parameter.put("id", bean.getId());
                        parameter.put("state", bean.getState());
                        RouteUtil.actionStart("/module_model/module_ticket_service_activity", parameter);
                        break;
                    case TYPE_LUCK:
                        //跳转到登陆页面
                        if (!GlobalContants.isLogin()) {
                            RouteUtil.actionStart(mContext, "/module_model/module_login_activity",
                                    R.anim.slide_in_from_bottom, R.anim.slide_normal);
                            return;
                        }
                        parameter.put("id", bean.getId());
                        RouteUtil.actionStart("/module_model/module_luck_h5_activity", parameter);
                        break;
                }

            }
        });
    }

    //点击
    public void setOnItemClickListener() {
        // Mirrors the child-click routing exactly, so a tap on the row body and a tap on btnPay
        // lead to the same screen.
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewActionBean bean = mData.get(position);
                Map<String, String> parameter = new HashMap<>();

                switch (adapter.getItemViewType(position)) {
                    case TYPE_ACTION:
                        parameter.put("id", bean.getId());
                        parameter.put("state", bean.getState());
                        RouteUtil.actionStart("/module_model/module_ticket_service_activity", parameter);
                        break;
                    case TYPE_LUCK:
                        //跳转到登陆页面
                        if (!GlobalContants.isLogin()) {
                            RouteUtil.actionStart(mContext, "/module_model/module_login_activity",
                                    R.anim.slide_in_from_bottom, R.anim.slide_normal);
                            return;
                        }
                        parameter.put("id", bean.getId());
                        RouteUtil.actionStart("/module_model/module_luck_h5_activity", parameter);
                        break;
                }
            }
        });
    }

}
