/*
 * Binds each activity item into a row of item_active_list and sends taps to the details route.
 * convert runs for each bound row and derives an out flag from the item state; that flag sets the
 * text colors, shows the state overlay and disables the pay button. The constructor calls the two
 * listener setters once, and both handlers lead to jump2Details, which reads the tapped item from
 * the adapter's data list and starts the route with that item's id and state.
 */
package com.dorderia.app.active.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.NewActionBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Adapter for the activity list; each row shows one NewActionBean and both row and pay-button taps
 * open the details screen for that item.
 */
public class ActiveListAdapter extends BaseQuickAdapter<NewActionBean, BaseViewHolder> {
    /**
     * Prepended to every title in convert; it starts empty and nothing here changes it, so titles
     * show the name as is.
     */
    private String prefix = "";

    public ActiveListAdapter() {
        super(R.layout.item_active_list);
        setOnItemClickListener();
        setOnItemChildClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewActionBean item) {
        // Registering btnPay as a child click target lets a tap on the button reach
        // onItemChildClick; without it only whole-row taps would open details.
        helper.addOnClickListener(R.id.btnPay);
        // Only state "0" marks an item as out; any other value, including null, counts as active
        // because equals is called on the literal. For example, state "1" gives isOut false, so
        // flState is hidden and the pay button is enabled.
        boolean isOut = "0".equals(item.getState());
        helper.setText(R.id.tvTitle, prefix + item.getName())
                .setText(R.id.tvPrice, item.getPrice() + "起")
                .setText(R.id.tvTime, item.getStart_time())
                .setVisible(R.id.flState,isOut)
                .setText(R.id.tvPlace, item.getPlace());

        // Out rows use one color for title, price and unit; active rows use a separate title color
        // and a shared price and unit color.
        helper.setTextColor(R.id.tvTitle, Color.parseColor(isOut ? "#ABABAB" : "#353535"))
                .setTextColor(R.id.tvPrice, Color.parseColor(isOut ? "#ABABAB" : "#FFBC00"))
                .setTextColor(R.id.tvUnit, Color.parseColor(isOut ? "#ABABAB" : "#FFBC00"));

        View btnPay = helper.getView(R.id.btnPay);
        // The button is enabled for active items as well as disabled for out ones, so a recycled
        // row does not keep the previous item's disabled state.
        btnPay.setEnabled(!isOut);

        // The same placeholder drawable shows while the image loads and when it fails, and GIF
        // handling is turned off.
        ImageLoader.getInstance()
                .load(item.getImage())
                .isGif(false)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(helper.getView(R.id.imgPicture));
    }

    public void setOnItemChildClickListener() {
        super.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                jump2Details(position);
            }
        });
    }

    public void setOnItemClickListener() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump2Details(position);
            }
        });
    }

    /**
     * position indexes mData directly, so it must be the data index the base listeners pass. Both
     * values go into the map as strings, and a null id or state is stored as null.
     */
    private void jump2Details(int position) {
        NewActionBean activeBean = mData.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("id", activeBean.getId());
        map.put("state", activeBean.getState());
        RouteUtil.actionStart("/module_model/module_active_details_activity", map);
    }

}
