// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this app.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrollable row of titles built from a {@link CommonNavigatorAdapter}, with the
 * adapter's indicator drawn over the row. A {@code MagicIndicator} forwards its pager's events
 * here: the selected title is told it is selected (all others deselected), titles get
 * onLeave/onEnter while the pager scrolls between them, the indicator follows, and the row
 * scrolls so the current title sits at {@link #getScrollPivotX()} of the visible width.
 * Before any selection is reported, title 0 is the selected one. Clicks on titles are left to
 * the app.
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final FrameLayout strip;
    private final LinearLayout titleContainer;

    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<Rect> titleBounds = new ArrayList<>();

    private float scrollPivotX = 0.5f;
    private int selectedIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /** position + offset of the previous onPageScrolled, or -1 before the first one. */
    private float lastScrollPosition = -1f;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setFillViewport(true);

        strip = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        strip.addView(titleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(strip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    /** Where the current title is kept while scrolling: 0 = left edge, 1 = right edge. */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /** Builds the titles and the indicator from the adapter at once, replacing any previous ones. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    private void rebuild() {
        titleContainer.removeAllViews();
        titles.clear();
        titleBounds.clear();
        if (indicator != null) {
            strip.removeView((View) indicator);
            indicator = null;
        }
        lastScrollPosition = -1f;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                // A title that is not a View throws in this stub, unlike CommonNavigator in
                // MagicIndicator, which skips it.
                throw new IllegalArgumentException("Title view " + i + " is not a View: " + title);
            }
            titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            titles.add(title);
        }
        IPagerIndicator newIndicator = adapter.getIndicator(getContext());
        if (newIndicator != null) {
            if (!(newIndicator instanceof View)) {
                throw new IllegalArgumentException("Indicator is not a View: " + newIndicator);
            }
            indicator = newIndicator;
            strip.addView((View) indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            indicator.onPageScrollStateChanged(scrollState);
            indicator.onPageSelected(selectedIndex);
        }
        applySelection();
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        List<Rect> bounds = new ArrayList<>(titles.size());
        for (IPagerTitleView title : titles) {
            View view = (View) title;
            bounds.add(new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        }
        if (!changed && bounds.equals(titleBounds)) {
            return;
        }
        titleBounds.clear();
        titleBounds.addAll(bounds);
        if (indicator != null) {
            indicator.onTitleBoundsChanged(titleBounds);
        }
        // Only when the row's geometry changed, so a row the user scrolled by hand stays put.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            scrollToTitle(selectedIndex, 0f, false);
        }
    }

    /** Forwarded from the pager by MagicIndicator. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titles.size();
        if (position < 0 || position >= count) {
            return;
        }
        float current = position + positionOffset;
        if (lastScrollPosition >= 0f && current != lastScrollPosition && positionOffset > 0f
                && position + 1 < count) {
            // Title `position` shows (1 - offset) of itself, title `position + 1` shows offset.
            boolean leftToRight = current > lastScrollPosition;
            int next = position + 1;
            if (leftToRight) {
                titles.get(position).onLeave(position, count, positionOffset, true);
                titles.get(next).onEnter(next, count, positionOffset, true);
            } else {
                titles.get(next).onLeave(next, count, 1f - positionOffset, false);
                titles.get(position).onEnter(position, count, 1f - positionOffset, false);
            }
        }
        lastScrollPosition = current;
        scrollToTitle(position, positionOffset, false);
    }

    /** Forwarded from the pager by MagicIndicator. */
    public void onPageSelected(int position) {
        selectedIndex = position;
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        applySelection();
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            scrollToTitle(position, 0f, true);
        }
    }

    /** Forwarded from the pager by MagicIndicator. */
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Settle every title into its final state, whatever onLeave/onEnter left behind.
            applySelection();
        }
    }

    private void applySelection() {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                titles.get(i).onSelected(i, count);
            } else {
                titles.get(i).onDeselected(i, count);
            }
        }
    }

    private void scrollToTitle(int position, float offset, boolean smooth) {
        if (position < 0 || position >= titleBounds.size()) {
            return;
        }
        float center = titleBounds.get(position).exactCenterX();
        if (offset > 0f && position + 1 < titleBounds.size()) {
            center += (titleBounds.get(position + 1).exactCenterX() - center) * offset;
        }
        // This stub always scrolls the current title to the pivot, unlike CommonNavigator in
        // MagicIndicator, which does so only when pivot scrolling is enabled, and that is off by
        // default.
        int x = Math.round(center - scrollView.getWidth() * scrollPivotX);
        // HorizontalScrollView clamps to its scroll range.
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }
}
