// Stand-in for Google's flexbox-layout library (FlexboxLayout), written for this app.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewGroup that places its children left to right in rows and starts a new row when the next
 * child does not fit in the rest of the width (like flex-direction: row; flex-wrap: wrap). Each
 * child keeps its measured size and its margins and sits at the top of its row. It reads no
 * custom XML attributes; children take the usual layout_width, layout_height and layout_margin*.
 */
public class FlexboxLayout extends ViewGroup {

    private int[] childLefts = new int[0];
    private int[] childTops = new int[0];

    /** The constructor layout inflation uses. */
    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows always wrap and children always sit at the top of their row; the library's
        // FlexboxLayout instead follows its flexWrap, alignItems and justifyContent settings, set
        // in XML or through setters that this stub lacks.
        int count = getChildCount();
        if (childLefts.length < count) {
            childLefts = new int[count];
            childTops = new int[count];
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int lineLimit = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding;
        int x = 0;
        int lineTop = 0;
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int height = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            if (x > 0 && x + width > lineLimit) {
                lineTop += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            childLefts[i] = x + params.leftMargin;
            childTops[i] = lineTop + params.topMargin;
            x += width;
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, height);
        }
        int contentHeight = lineTop + lineHeight;
        setMeasuredDimension(
                resolveSize(Math.max(widest + horizontalPadding, getSuggestedMinimumWidth()),
                        widthMeasureSpec),
                resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(),
                        getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), childLefts.length);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + childLefts[i];
            int top = getPaddingTop() + childTops[i];
            child.layout(left, top, left + child.getMeasuredWidth(),
                    top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get plain MarginLayoutParams here, unlike the library, whose
        // FlexboxLayout.LayoutParams also read flex attributes such as layout_flexGrow.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) params);
        }
        return new MarginLayoutParams(params);
    }
}
