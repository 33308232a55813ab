// Stand-in for the Umeng social SDK (com.umeng.socialize), written for this app.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Third-party sign-in. No third-party platform is connected in this build, so every request
 * fails: the listener gets onStart and then onError, posted to the main thread.
 */
public final class UMShareAPI {

    /** The action number reported with results: fetching the user's platform profile. */
    private static final int ACTION_GET_PLATFORM_INFO = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * The activity is ignored, whereas Umeng starts the platform's sign-in screen from it.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PLATFORM_INFO, new UnsupportedOperationException(
                        "Sign-in with " + platform + " is not available in this build"));
            }
        });
    }
}
