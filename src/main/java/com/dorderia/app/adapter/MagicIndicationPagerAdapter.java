/*
 * Shows each string in the list as a centered black text page in a paged view, and returns the
 * same strings as page titles. Pages are plain TextViews that are added to and removed from the
 * container directly. After a data change, a page's new position is found by looking up its text
 * in the list.
 */
package com.dorderia.app.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class MagicIndicationPagerAdapter extends PagerAdapter {

    private List<String> mDataList;

    public MagicIndicationPagerAdapter(List<String> data) {
        mDataList = data;
    }

    @Override
    public int getCount() {
        return null == mDataList ? 0 : mDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page object is the view itself, so an identity check is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        TextView textView = new TextView(container.getContext());
        textView.setText(mDataList.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        // The unit is scaled pixels (sp), the default for this TextView call.
        textView.setTextSize(24);

        // The view must be attached here, because the pager does not attach it.
        container.addView(textView);

        return textView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Called after notifyDataSetChanged. If a page's text is still in the list, the page moves
        // to its index, and if the text repeats it takes the first match. For example, if "B"
        // moves from index 1 to 0, this returns 0. If the text is gone, it returns POSITION_NONE
        // and the page is destroyed.
        String text = ((TextView) object).getText().toString();
        int index = mDataList.indexOf(text);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }
}
