/*
 * Carries one request's settings from the chained setters to the strategy. into(...) must be the
 * last call, because it stores the view and dispatches at once, so every setting has to be made
 * before it.
 */
package com.brasabex.imageloader;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

/**
 * One image request. The chained methods fill the fields and into(...) starts the load; the
 * fields are public so a request can also be filled by hand and passed to
 * ImageLoader.loadOptions.
 */
public class LoaderOptions {

    public String url;
    /**
     * Used instead of url when not 0.
     */
    @DrawableRes
    public int drawableResId;
    @DrawableRes
    public int placeholderResId;
    @DrawableRes
    public int errorResId;
    public boolean asGif;
    public boolean cropCenter;
    /**
     * Skips the memory cache.
     */
    public boolean skipLocalCache;
    /**
     * Neither reads nor writes the disk cache, so the source is fetched again.
     */
    public boolean skipNetCache;
    public ImageView targetView;

    /**
     * Leaves drawableResId at 0, so the strategy uses url.
     */
    public LoaderOptions(String url) {
        this.url = url;
    }

    /**
     * url stays null here; the non-zero drawableResId makes the strategy use the resource instead.
     */
    public LoaderOptions(@DrawableRes int drawableResId) {
        this.drawableResId = drawableResId;
    }

    /**
     * Shown while loading.
     */
    public LoaderOptions placeholder(@DrawableRes int resId) {
        placeholderResId = resId;
        return this;
    }

    /**
     * Shown when the load fails or the url is null.
     */
    public LoaderOptions error(@DrawableRes int resId) {
        errorResId = resId;
        return this;
    }

    /**
     * True plays the source as an animated GIF; a source that is not a GIF then fails.
     */
    public LoaderOptions isGif(boolean gif) {
        asGif = gif;
        return this;
    }

    /**
     * Only turns cropping on; no chained call turns it off again, only writing cropCenter by hand
     * does.
     */
    public LoaderOptions centerCrop() {
        cropCenter = true;
        return this;
    }

    public void into(ImageView view) {
        targetView = view;
        ImageLoader.getInstance().loadOptions(this);
    }
}
