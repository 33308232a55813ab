/*
 * Builds a routed child fragment for each news category, passing the category's name as "title"
 * and its id as "id", and uses the name as the page title.
 */
package com.dorderia.app.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WillPagerAdapter extends FragmentStatePagerAdapter {

    private List<NewsCategoryBean> mList;

    private WillPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public WillPagerAdapter(FragmentManager fm, List<NewsCategoryBean> data) {
        this(fm);
        mList = data;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for a position whose fragment it does not hold, and restores
        // any saved state into the new fragment.
        Map<String, String> params = new HashMap<>();
        params.put("title", mList.get(position).getName());
        params.put("id", mList.get(position).getId());
        return RouteUtil.newFragment("/module_model/module_home_children_fragment", params);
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
