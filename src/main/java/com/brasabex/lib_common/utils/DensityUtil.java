/*
 * Screen-metric helpers that read DisplayMetrics from the given context's resources on every call.
 */
package com.brasabex.lib_common.utils;

import android.content.Context;

/**
 * Converts dp to pixels and reads the screen size.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * density);
    }

    public static int dpToPx(Context context, float dp) {
        // Same result as dip2px, including the rounding.
        return dip2px(context, dp);
    }

    /**
     * The width in pixels of the current display, which follows the orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
