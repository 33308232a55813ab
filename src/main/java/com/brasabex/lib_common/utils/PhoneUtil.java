/*
 * Looks up two framework resources by name at run time, because they are not public constants. An
 * id of 0 means the device's framework lacks the resource, and each method then falls back: the
 * navigation bar check guesses from the hardware menu and back keys, and the height becomes 0.
 */
package com.brasabex.lib_common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * Facts about the device's on-screen navigation bar.
 */
public class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * Reads the framework's config_showNavigationBar; when the framework does not say, a device
     * without a hardware menu or back key is taken to have one.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the name is not found, so any positive id can be read.
        if (id > 0) {
            return res.getBoolean(id);
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey()
                && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    /**
     * The framework's navigation_bar_height in pixels, or 0 when it has none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
