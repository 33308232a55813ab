/*
 * Stacks its children vertically, each sized exactly to this view, and switches between the first
 * two by animating its own scrollY. Touch handling watches a vertical pull. Once the pull passes
 * the touch slop beyond the end of the shown page, this view takes the gesture from the child, and
 * on release it calls showPage for the other page. currentPage is shared by layout, touch and
 * showPage, so a relayout keeps the same page in view.
 */
package com.dorderia.app.views.page;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages one above the other, each as tall as this view: pulling up at the bottom of the first
 * page shows the second, pulling down at the top of the second shows the first again. Each change
 * is reported to the {@link OnPageChanged} listener.
 */
public class PageBehavior extends ViewGroup {

    /** Told when the first page (toTop) or the second page (toBottom) comes into view. */
    public interface OnPageChanged {
        void toTop();

        void toBottom();
    }

    private OnPageChanged onPageChanged;
    /** 0 while the first page shows, 1 while the second does. */
    private int currentPage;
    /**
     * Smallest move, in pixels for this screen's density, that counts as a pull.
     */
    private final int touchSlop;
    private float downY;
    /**
     * Set once a pull qualifies; from then on this view intercepts and consumes the gesture until
     * up or cancel.
     */
    private boolean dragging;

    public PageBehavior(Context context) {
        this(context, null);
    }

    public PageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPageChanged(OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    /** Shows the first page. */
    public void scrollToTop() {
        showPage(0);
    }

    /** Shows the second page. */
    public void scrollToBottom() {
        showPage(1);
    }

    private void showPage(int page) {
        // With fewer than two children there is no second page, so nothing changes and the
        // listener is not told.
        if (getChildCount() < 2) {
            return;
        }
        currentPage = page;
        // Example: at a height of 1920, page 1 animates scrollY to 1920 over 250 ms; the listener
        // below fires at once, before the animation ends, and fires even if that page already
        // shows.
        ObjectAnimator.ofInt(this, "scrollY", page * getHeight()).setDuration(250).start();
        if (onPageChanged != null) {
            if (page == 0) {
                onPageChanged.toTop();
            } else {
                onPageChanged.toBottom();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child gets an exact measure of this view's own size, so each page fills the view.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // Restores the shown page after each layout, since a new height moves the page boundaries;
        // without it a resize could leave the view between pages.
        scrollTo(0, currentPage * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Negative dy is an upward pull. Example: down at 500, now at 480, slop 16: dy is
                // -20, below -16, so on the first page scrolled to its bottom the drag starts.
                float dy = ev.getY() - downY;
                // Only a pull past the end of the page shown is taken from the page.
                if (currentPage == 0 && dy < -touchSlop && isOnBottom(getChildAt(0))) {
                    dragging = true;
                } else if (currentPage == 1 && dy > touchSlop && isOnTop(getChildAt(1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves seen here reuse the intercept check, so a gesture that started on this
                // view itself can also become a drag.
                return onInterceptTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    float dy = event.getY() - downY;
                    dragging = false;
                    // The page switches only on release and only if the finger ends past the slop;
                    // the content does not follow the finger during the drag.
                    if (currentPage == 0 && dy < -touchSlop) {
                        showPage(1);
                    } else if (currentPage == 1 && dy > touchSlop) {
                        showPage(0);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return dragging;
        }
    }

    private static boolean isOnBottom(View page) {
        return page instanceof Page ? ((Page) page).isOnBottom() : !page.canScrollVertically(1);
    }

    private static boolean isOnTop(View page) {
        return page instanceof Page ? ((Page) page).isOnTop() : !page.canScrollVertically(-1);
    }
}
