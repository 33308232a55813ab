// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this app.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Unit conversion used when the app sizes its tab indicators. */
public final class UIUtil {

    private UIUtil() {
    }

    /** Converts density-independent pixels to whole pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
