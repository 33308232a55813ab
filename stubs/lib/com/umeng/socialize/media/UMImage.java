// Stand-in for the Umeng social SDK (com.umeng.socialize), written for this app.
package com.umeng.socialize.media;

import android.content.Context;

/** A picture to share: a URL or a drawable resource. */
public class UMImage {
    private String url;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public String asUrlImage() {
        return url;
    }
}
