/*
 * Pages through mall fragments, one per shopping type, each built through the router with that
 * type's id and titled with its name. It also remembers the fragment the pager last made primary,
 * so callers can reach the visible page through getCurrentFragment.
 */
package com.dorderia.app.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.brasabex.lib_common.entity.ShoppingTypeBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingPagerAdapter extends FragmentStatePagerAdapter {

    private List<ShoppingTypeBean> mList;
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private Fragment mCurrentFragment;

    private ShoppingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ShoppingPagerAdapter(FragmentManager fm, List<ShoppingTypeBean> data) {
        this(fm);
        mList = data;
    }

    @Override
    public Fragment getItem(int position) {
        ShoppingTypeBean bean = mList.get(position);
        Map<String, String> data = new HashMap<>();
        data.put("id", bean.getId());
        return RouteUtil.newFragment("/module_model/module_home_mall_fragment", data);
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

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Stored before calling super, so the reference follows every change of the primary page.
        // The pager may call this again and again with the same object.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
