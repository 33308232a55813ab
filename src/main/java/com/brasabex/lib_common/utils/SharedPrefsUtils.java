/*
 * Every call goes to the same private preferences file through the application context, so values
 * are shared across the app whichever context is passed in. Writes use apply, which updates the
 * in-memory values at once and writes them to disk in the background.
 */
package com.brasabex.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in one private preferences file.
 */
public class SharedPrefsUtils {

    private static final String FILE_NAME = "lib_common_prefs";

    private SharedPrefsUtils() {
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
