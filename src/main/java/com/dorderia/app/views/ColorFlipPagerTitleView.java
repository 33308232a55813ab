/*
 * Extends the base tab title: onSelected and onDeselected keep the base class's handling and then
 * set or clear fake bold on the text paint. onLeave and onEnter choose between the inherited
 * normal and selected colours by comparing the swipe fraction with one threshold.
 */
package com.dorderia.app.views;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title whose colour flips from normal to selected once the swipe passes half way, and is
 * bold while selected.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * With 0.5, a leave fraction of 0.4 keeps the selected colour and 0.5 switches to normal.
     */
    private static final float FLIP_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(leavePercent >= FLIP_PERCENT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Entering uses the same threshold as leaving, so both tabs swap colours at the same point
        // of the swipe.
        setTextColor(enterPercent >= FLIP_PERCENT ? mSelectedColor : mNormalColor);
    }
}
