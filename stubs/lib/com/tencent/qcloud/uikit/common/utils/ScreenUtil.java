// Stand-in for the Tencent TUIKit UI kit (com.tencent.qcloud.uikit), written for this app.
package com.tencent.qcloud.uikit.common.utils;

import android.content.Context;

/** Screen size helpers. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** Height of the display in pixels, from the context's current display metrics. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
