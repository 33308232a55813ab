/*
 * Serves a paged view with one content fragment per list entry, and every page gets the same group
 * id; the list's strings only set the page count.
 */
package com.dorderia.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorderia.app.group.fragment.GroupContentFragmnet;

import java.util.List;

public class GroupContentFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<String> mData;
    private String groupId;

    public GroupContentFragmentAdapter(FragmentManager fm, String groupId, List<String> data) {
        super(fm);
        this.groupId = groupId;
        this.mData = data;
    }

    @Override
    public Fragment getItem(int position) {
        // Page numbers passed on are 1-based, so position 0 becomes page 1.
        return GroupContentFragmnet.newInstance(position + 1, groupId);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return null == mData ? 0 : mData.size();
    }
}
