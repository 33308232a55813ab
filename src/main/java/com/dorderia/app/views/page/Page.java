/*
 * A vertical scroll view that forwards each change of its scroll position to one optional listener
 * and can tell whether it rests at its top or bottom edge, which PageBehavior reads to decide when
 * a pull should switch pages.
 */
package com.dorderia.app.views.page;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * One page of a {@link PageBehavior}: a scrolling page that reports its scroll position to an
 * {@link OnScrollListener}.
 */
public class Page extends ScrollView {

    /**
     * Told of every scroll: minY is the top of the page (0) and currentY its scroll position.
     */
    public interface OnScrollListener {
        void onScroll(float minY, float currentY);
    }

    /**
     * Null until set; while it is null, scrolls are reported to no one.
     */
    private OnScrollListener scrollListener;

    public Page(Context context) {
        super(context);
    }

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Page(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /** True when the page shows its top. */
    public boolean isOnTop() {
        return !canScrollVertically(-1);
    }

    /** True when the page shows its bottom. */
    public boolean isOnBottom() {
        return !canScrollVertically(1);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // minY is always 0 here; t is the new top scroll offset in pixels, and the old offsets
            // are dropped.
            scrollListener.onScroll(0, t);
        }
    }
}
