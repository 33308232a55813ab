/*
 * Draws a loading animation of four coloured circles in a row. As progress runs from 0 to 100, the
 * first circle grows from nothing, the second and third slide right by half the free width, and
 * the fourth shrinks away. Once progress passes 100 the colour list is rotated and progress reset,
 * so the circles seem to loop without a jump. startAnimator makes each onDraw schedule the next
 * one; stopAnimator ends that loop and restores the starting colours. setProgress steps the
 * animation by hand.
 */
package com.dorderia.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadingView extends View {

    private Integer[] colors = new Integer[]{Color.parseColor("#3188ec"), Color.parseColor("#ffbc00"), Color.parseColor("#ff5789"), Color.parseColor("#59ffd6")};
    /**
     * A mutable copy, because swap rotates it in place; stopAnimator rebuilds it from colors.
     */
    private List<Integer> colorList = new ArrayList<>(Arrays.asList(colors));
    private int mRadius = 28;   //默认圆半径28px
    private int mProgress = 0;  //当前进度
    private boolean isStartAnimator = false;
    private Paint mPaint; //画笔
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mWidth = measureWidthOrHeight(widthMeasureSpec);
        int mHeight = measureWidthOrHeight(heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every draw advances progress, so steps of 4 give 26 frames per cycle: 100 still draws,
        // and 104 triggers the swap and restarts at 0.
        mProgress += 4;
        if (mProgress > 100) {
            swap();
            mProgress = 0;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // With mRadius 28 and progress 50, both the first and fourth circles have radius 14.
        float circle1R = mProgress / 100.0f * mRadius;
        float circle2R = mRadius;
        float circle3R = mRadius;
        float circle4R = (100 - mProgress) / 100.0f * mRadius;

        // Integer division: an odd height puts the centre line half a pixel high.
        float cy = height / 2;

        float circle1CX = mRadius;
        // With width 200 the travel is (200 - 56) / 2 = 72. At progress 50 the second circle is at
        // 28 + 36 = 64 and the third at 100 + 36 = 136. At 100 they reach 100 and 172, the third
        // and fourth resting spots.
        float circle2CX = mRadius + (width - 2 * mRadius) / 2 * mProgress / 100.0f;
        float circle3CX = width/2 + (width - 2 * mRadius) / 2 * mProgress / 100.0f;
        float circle4CX = width - mRadius;

        mPaint.setColor(colorList.get(0));
        canvas.drawCircle(circle1CX, cy, circle1R, mPaint);

        mPaint.setColor(colorList.get(1));
        canvas.drawCircle(circle2CX, cy, circle2R, mPaint);

        // The fourth circle is drawn before the third, so the third is painted on top as it slides
        // onto it.
        mPaint.setColor(colorList.get(3));
        canvas.drawCircle(circle4CX, cy, circle4R, mPaint);

        mPaint.setColor(colorList.get(2));
        canvas.drawCircle(circle3CX, cy, circle3R, mPaint);

        // The loop lives only through this call: each frame schedules the next one 10 ms later
        // while the flag is set.
        if(isStartAnimator) postInvalidateDelayed(10);
        super.onDraw(canvas);
    }

    /**
     * 测量宽/高
     */
    private int measureWidthOrHeight(int measureSpec) {
        // 50 is used for UNSPECIFIED, and it is the cap under AT_MOST.
        int result = 50;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // 具体的值和math_parent都是精准的模式
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(50, size);
        }

        return result;
    }

    /**
     * Adds 10, and the redraw it posts adds another 4 in onDraw.
     */
    public void setProgress() {
        mProgress += 10;
        if (mProgress > 100) {
            swap();
            mProgress = 0;
        }
        postInvalidate();
    }

    /**
     * Moves the last colour to the front, so [a, b, c, d] becomes [d, a, b, c]. Each circle then
     * keeps the colour it had as it took the next circle's place.
     */
    private void swap() {
        Integer integer1 = colorList.remove(colorList.size() - 1);
        colorList.add(0, integer1);
    }

    public void startAnimator() {
        isStartAnimator = true;
        postInvalidate();
    }

    public void stopAnimator() {
        isStartAnimator = false;
        mProgress = 0;
        colorList.clear();
        colorList.addAll(Arrays.asList(colors));
        postInvalidate();
    }

    public boolean isStartAnimator() {
        return isStartAnimator;
    }
}
