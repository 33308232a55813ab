/*
 * Creates one routed order fragment per order state. Each gets the state value as "id" and a
 * "type" shared by all pages, and the state's name is the page title.
 */
package com.dorderia.app.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brasabex.lib_common.entity.OrderStateBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderPagerAdapter extends FragmentStatePagerAdapter {

    private List<OrderStateBean> mList;
    private String type;

    /**
     * Only the public constructor uses this; it then sets the list and the type.
     */
    private MyOrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyOrderPagerAdapter(FragmentManager fm, List<OrderStateBean> data, String type) {
        this(fm);
        mList = data;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        // A new map on each call, so every fragment gets its own arguments.
        Map<String, String> params = new HashMap<>();
        params.put("id", mList.get(position).getState());
        params.put("type", type);
        return RouteUtil.newFragment("/module_model/module_my_order_fragment", params);
    }

    @Override
    public int getCount() {
        // The list must be non-null, since size() is called on it directly.
        return mList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getName();
    }
}
