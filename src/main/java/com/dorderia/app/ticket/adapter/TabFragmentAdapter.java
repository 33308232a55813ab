/*
 * Supplies a ViewPager with fragments taken by position from a list, with page titles from a
 * parallel array. It also inflates a custom tab view holding the same title.
 */
package com.dorderia.app.ticket.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorderia.app.R;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;
    private Context mContext;

    public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so the fragment list needs at least as many entries as
        // there are titles, or getItem fails.
        return mTitles.length;
    }

    //此方法用来显示tab上的名字
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }


    public View getTabView(int position) {
        // Inflated with no parent, so a new unattached view is built on each call, ready for the
        // caller to place in a tab.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_ticket_layout, null);
        TextView tv = view.findViewById(R.id.tabTitle);
        tv.setText(mTitles[position]);
        return view;
    }
}
