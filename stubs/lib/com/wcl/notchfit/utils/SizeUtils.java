// Stand-in for the NotchFit library (com.wcl.notchfit), written for this app.
package com.wcl.notchfit.utils;

import android.content.Context;

/** Size helpers the app uses for spacing and image grids. */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** Converts density-independent pixels to whole pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /** Width of the current display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
