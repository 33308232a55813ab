/*
 * Shows short toasts against the application instance from any thread. Calls already on the main
 * thread show the toast at once; calls from other threads are posted to a Handler bound to the
 * main looper.
 */
package com.brasabex.lib_common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from the application context, so they outlive the screen that shows them.
 */
public class ToastUtil {

    /**
     * Created when the class loads and bound to the main looper, so it posts to the main thread
     * even when first used from a background thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /**
     * Null or empty text shows nothing. Callable from any thread; the toast is always shown on the
     * main thread.
     */
    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
