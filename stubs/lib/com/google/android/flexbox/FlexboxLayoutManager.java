// Stand-in for Google's flexbox-layout library (FlexboxLayoutManager), written for this app.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A vertically scrolling RecyclerView.LayoutManager that places items left to right in lines and,
 * with FlexWrap.WRAP, starts a new line when the next item does not fit in the rest of the width.
 * With AlignItems.STRETCH, items whose height is wrap_content are made as tall as the tallest item
 * of their line; otherwise items sit at the top of their line.
 *
 * <p>Each layout pass measures every item once to place the lines; scrolling reuses those places
 * and only binds the items that come into view.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    private int alignItems = AlignItems.STRETCH;

    /** Where each item goes, margins included, relative to the padded content's top left. */
    private Rect[] frames = new Rect[0];
    private int contentHeight;
    private int scrollOffset;

    public FlexboxLayoutManager(Context context) {
    }

    public int getFlexDirection() {
        return flexDirection;
    }

    /** Only FlexDirection.ROW (left to right, lines top to bottom) is laid out. */
    public void setFlexDirection(int flexDirection) {
        // The value is stored but layout always uses rows, whereas the library's
        // FlexboxLayoutManager also lays out COLUMN and the reverse directions.
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    /** FlexWrap.WRAP starts new lines; any other value keeps all items in one line. */
    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public int getAlignItems() {
        return alignItems;
    }

    public void setAlignItems(int alignItems) {
        // Any value other than STRETCH leaves items at the top of their line, whereas the library
        // also honours FLEX_END, CENTER and BASELINE.
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Returns plain RecyclerView.LayoutParams, unlike the library, whose
        // FlexboxLayoutManager.LayoutParams also carry per-item values such as flexGrow and
        // flexShrink.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        scrollOffset = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            frames = new Rect[0];
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View[] views = new View[count];
        frames = new Rect[count];
        boolean wrap = flexWrap == FlexWrap.WRAP && getWidthMode() != View.MeasureSpec.UNSPECIFIED;
        int lineLimit = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineTop = 0;
        int lineHeight = 0;
        int lineStart = 0;
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            if (wrap && x > 0 && x + width > lineLimit) {
                finishLine(views, lineStart, i, lineHeight);
                lineTop += lineHeight;
                x = 0;
                lineHeight = 0;
                lineStart = i;
            }
            views[i] = view;
            frames[i] = new Rect(x, lineTop, x + width, lineTop + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        finishLine(views, lineStart, count, lineHeight);
        contentHeight = lineTop + lineHeight;
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - viewportHeight()));

        for (int i = 0; i < count; i++) {
            if (isVisible(frames[i])) {
                addView(views[i]);
                layoutItem(views[i], frames[i]);
            } else {
                recycler.recycleView(views[i]);
            }
        }
    }

    /** Stretches the wrap_content items of a finished line to the line's height. */
    private void finishLine(View[] views, int start, int end, int lineHeight) {
        if (alignItems != AlignItems.STRETCH) {
            return;
        }
        for (int i = start; i < end; i++) {
            ViewGroup.LayoutParams params = views[i].getLayoutParams();
            if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                frames[i].bottom = frames[i].top + lineHeight;
            }
        }
    }

    /** Places a measured item in its frame, re-measuring it if its line stretched it. */
    private void layoutItem(View view, Rect frame) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int height = frame.height() - params.topMargin - params.bottomMargin;
        if (getDecoratedMeasuredHeight(view) != height) {
            Rect insets = new Rect();
            calculateItemDecorationsForChild(view, insets);
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(),
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(
                            Math.max(0, height - insets.top - insets.bottom),
                            View.MeasureSpec.EXACTLY));
        }
        int left = getPaddingLeft() + frame.left;
        int top = getPaddingTop() + frame.top - scrollOffset;
        layoutDecoratedWithMargins(view, left, top, left + frame.width(), top + frame.height());
    }

    private int viewportHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private boolean isVisible(Rect frame) {
        if (getHeightMode() == View.MeasureSpec.UNSPECIFIED) {
            return true;
        }
        return frame.bottom > scrollOffset && frame.top < scrollOffset + viewportHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        if (getChildCount() == 0 || frames.length == 0) {
            return 0;
        }
        int maxOffset = Math.max(0, contentHeight - viewportHeight());
        int target = Math.max(0, Math.min(scrollOffset + dy, maxOffset));
        int consumed = target - scrollOffset;
        if (consumed == 0) {
            return 0;
        }
        scrollOffset = target;
        offsetChildrenVertical(-consumed);

        int count = Math.min(frames.length, state.getItemCount());
        boolean[] shown = new boolean[count];
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position < 0 || position >= count || !isVisible(frames[position])) {
                removeAndRecycleView(child, recycler);
            } else {
                shown[position] = true;
            }
        }
        for (int i = 0; i < count; i++) {
            if (!shown[i] && isVisible(frames[i])) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                layoutItem(view, frames[i]);
            }
        }
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return Math.min(viewportHeight(), contentHeight);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }
}
