/*
 * Builds one list fragment per news category for a paged view and passes each fragment that
 * category's id; a null list yields no pages.
 */
package com.dorderia.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorderia.app.group.fragment.GroupListFragment;
import com.brasabex.lib_common.entity.NewsCategoryBean;

import java.util.List;

public class GroupListFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<NewsCategoryBean> mData;

    public GroupListFragmentAdapter(FragmentManager fm, List<NewsCategoryBean> data) {
        super(fm);
        this.mData = data;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions map straight to list indices, so the list must not shrink while the pager
        // still uses old positions.
        return GroupListFragment.newInstance(mData.get(position).getId());
    }

    @Override
    public int getCount() {
        return null == mData ? 0 : mData.size();
    }
}
