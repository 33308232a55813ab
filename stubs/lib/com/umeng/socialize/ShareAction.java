// Stand-in for the Umeng social SDK (com.umeng.socialize), written for this app.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * A share to a third-party platform. No platform is connected in this build, so every share
 * fails: the callback gets onStart and then onError, posted to the main thread. The last page
 * handed to a platform is kept for tests ({@link #lastSharedForTests()}).
 */
public class ShareAction {
    private static volatile UMWeb lastShared;

    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public static UMWeb lastSharedForTests() {
        return lastShared;
    }

    public void share() {
        lastShared = web;
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA platform = this.platform;
        final UMShareListener listener = this.listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, new UnsupportedOperationException(
                        "Sharing to " + platform + " is not available in this build"));
            }
        });
    }
}
