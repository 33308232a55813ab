/*
 * Smooth scroller that stops with the target item aligned to the top and scrolls at a fixed speed
 * tied to screen density.
 */
package com.dorderia.app.views;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

public class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at densityDpi 480 this gives 0.0125, so 1000 px takes about 12.5
        // ms.
        return  (6f / (displayMetrics.densityDpi));

    }
}
