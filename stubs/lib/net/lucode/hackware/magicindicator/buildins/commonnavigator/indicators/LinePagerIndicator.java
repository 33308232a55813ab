// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this app.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Draws a (optionally rounded) line along the bottom edge under the selected title, sliding it
 * towards the next title as the pager scrolls. By default the line is as wide as the title; in
 * {@link #MODE_EXACTLY} it is {@link #getLineWidth()} wide, centred under the title. The start
 * interpolator moves the line's left edge and the end interpolator its right edge, so different
 * interpolators make the line stretch during a swipe.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line is lineWidth pixels wide, centred under its title. */
    public static final int MODE_EXACTLY = 2;

    /** Default mode: the line spans the whole title. */
    private static final int MODE_TITLE_WIDTH = 0;

    private int mode = MODE_TITLE_WIDTH;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = Collections.singletonList(Color.BLACK);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private List<Rect> titleBounds = Collections.emptyList();
    private int position;
    private float positionOffset;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titleBounds.size();
        if (count == 0 || position < 0 || position >= count) {
            return;
        }
        int next = Math.min(position + 1, count - 1);
        float startFraction = startInterpolator.getInterpolation(positionOffset);
        float endFraction = endInterpolator.getInterpolation(positionOffset);
        float left = leftOf(position) + (leftOf(next) - leftOf(position)) * startFraction;
        float right = rightOf(position) + (rightOf(next) - rightOf(position)) * endFraction;
        float bottom = getHeight();
        lineRect.set(left, bottom - lineHeight, right, bottom);

        int from = colors.get(position % colors.size());
        int to = colors.get(next % colors.size());
        paint.setColor(from == to ? from : (Integer) argbEvaluator.evaluate(positionOffset, from, to));
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private float leftOf(int index) {
        Rect r = titleBounds.get(index);
        // Every mode other than MODE_EXACTLY uses the title's full bounds in this stub, so the
        // wrap-content mode of LinePagerIndicator, which fits the line to the text, draws a
        // title-wide line here.
        return mode == MODE_EXACTLY ? r.exactCenterX() - lineWidth / 2f : r.left;
    }

    private float rightOf(int index) {
        Rect r = titleBounds.get(index);
        return mode == MODE_EXACTLY ? r.exactCenterX() + lineWidth / 2f : r.right;
    }

    @Override
    public void onTitleBoundsChanged(List<Rect> titleBounds) {
        this.titleBounds = new ArrayList<>(titleBounds);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager is dragging or settling, onPageScrolled moves the line; a selection
        // made with no scrolling (or reported on binding) places it directly.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            this.position = position;
            this.positionOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    /** Null restores a linear movement. */
    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
        invalidate();
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    /** Null restores a linear movement. */
    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator != null ? endInterpolator : new LinearInterpolator();
        invalidate();
    }

    /**
     * Line colours, used in turn by title index (title i uses colors[i % n]) and blended while
     * scrolling between titles. No colours leaves the current ones in place.
     */
    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = new ArrayList<>(Arrays.asList(colors));
            invalidate();
        }
    }
}
