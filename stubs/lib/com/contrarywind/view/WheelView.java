// Stand-in for the Android-PickerView wheel widget (com.contrarywind.view), written for this app.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

/**
 * A vertical wheel of text entries. The entry on the centre line (between the two divider lines)
 * is the current item; dragging moves the wheel one row per row height, and tapping a row above
 * or below the centre moves it to the centre. With cyclic on, the entries wrap around.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;
    private static final float TEXT_SIZE_SP = 18f;
    private static final int CENTER_COLOR = 0xFF2A2A2A;
    private static final int OUTER_COLOR = 0xFFA8A8A8;
    private static final int DIVIDER_COLOR = 0xFFD5D5D5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;

    /** Drag distance not yet turned into whole rows, in pixels (positive = wheel moved up). */
    private float scrollOffset;
    private float downY;
    private float lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics()));
        dividerPaint.setColor(DIVIDER_COLOR);
        dividerPaint.setStrokeWidth(1f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Sets the entries; keeps the current item if it is still in range, otherwise selects 0. */
    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        // Only ArrayWheelAdapter is accepted here; the library's setAdapter takes any
        // WheelAdapter.
        this.adapter = adapter;
        if (currentItem >= itemCount()) {
            currentItem = 0;
        }
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    /** Index of the entry on the centre line (0 when there are no entries). */
    public int getCurrentItem() {
        return currentItem;
    }

    /** Puts the entry at index on the centre line; an index out of range is ignored. */
    public void setCurrentItem(int index) {
        if (index >= 0 && index < itemCount()) {
            currentItem = index;
            scrollOffset = 0;
            invalidate();
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = Math.max(1f, lineSpacingMultiplier);
        requestLayout();
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        float widest = 0;
        for (int i = 0; i < itemCount(); i++) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int wantedWidth = Math.max(getSuggestedMinimumWidth(), (int) Math.ceil(widest))
                + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, dividerPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, dividerPaint);

        int count = itemCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(currentItem + i, count);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * row - scrollOffset;
            textPaint.setColor(Math.abs(y - centerY) < row / 2 ? CENTER_COLOR : OUTER_COLOR);
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, y + baselineShift, textPaint);
        }
    }

    /** Maps a position on the wheel to an entry index, wrapping when cyclic; -1 if none. */
    private int indexAt(int position, int count) {
        if (cyclic) {
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }

    /** Moves the current item by delta rows; clamps at the ends unless cyclic. */
    private boolean moveBy(int delta) {
        int count = itemCount();
        if (count == 0) {
            return false;
        }
        int target = currentItem + delta;
        if (cyclic) {
            target = indexAt(target, count);
        } else {
            target = Math.max(0, Math.min(count - 1, target));
        }
        boolean moved = target != currentItem;
        currentItem = target;
        return moved;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                while (scrollOffset >= row / 2) {
                    if (!moveBy(1)) {
                        scrollOffset = Math.min(scrollOffset, row / 2);
                        break;
                    }
                    scrollOffset -= row;
                }
                while (scrollOffset <= -row / 2) {
                    if (!moveBy(-1)) {
                        scrollOffset = Math.max(scrollOffset, -row / 2);
                        break;
                    }
                    scrollOffset += row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    moveBy(Math.round((event.getY() - centerY) / row));
                    performClick();
                }
                // Release puts the current row straight on the centre line, with no fling or
                // settling animation, and no OnItemSelectedListener is called; the library scrolls
                // on by inertia and then reports the selected item.
                scrollOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
