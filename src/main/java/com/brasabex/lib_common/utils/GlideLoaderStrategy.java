/*
 * Turns a LoaderOptions request into a Glide load. The cache flags, placeholder, error image and
 * crop become a RequestOptions; a drawable resource or the url becomes the model; and the result
 * goes into the options' target view, decoded as a GIF when asked. Clearing the disk cache runs on
 * its own thread against the application instance.
 */
package com.brasabex.lib_common.utils;

import android.widget.ImageView;

import com.brasabex.imageloader.ILoaderStrategy;
import com.brasabex.imageloader.LoaderOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads ImageLoader requests through Glide.
 */
public class GlideLoaderStrategy implements ILoaderStrategy {

    /**
     * A request without a target view is dropped.
     */
    @Override
    public void loadImage(LoaderOptions options) {
        ImageView view = options.targetView;
        if (view == null) {
            return;
        }
        // skipNetCache controls Glide's disk cache, not the network: when it is set, this load
        // stores nothing on disk. skipLocalCache skips the memory cache.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(options.skipLocalCache)
                .diskCacheStrategy(options.skipNetCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC);
        // A resource id of 0 means none was given, so no placeholder is set.
        if (options.placeholderResId != 0) {
            requestOptions = requestOptions.placeholder(options.placeholderResId);
        }
        if (options.errorResId != 0) {
            // A null url goes to the fallback image, so it gets the error image as well.
            requestOptions = requestOptions.error(options.errorResId).fallback(options.errorResId);
        }
        if (options.cropCenter) {
            requestOptions = requestOptions.centerCrop();
        }

        // A non-zero drawableResId wins over url. It is boxed so that Glide's load(Object) sees an
        // Integer and treats it as a resource id. For example, drawableResId 0 with a url set
        // loads the url.
        Object model = options.drawableResId != 0 ? Integer.valueOf(options.drawableResId) : options.url;
        // Glide.with(view) ties the request to the lifecycle around the view, and into(view)
        // replaces any earlier request on that view.
        RequestManager manager = Glide.with(view);
        if (options.asGif) {
            manager.asGif().load(model).apply(requestOptions).into(view);
        } else {
            manager.load(model).apply(requestOptions).into(view);
        }
    }

    /**
     * Glide refuses to clear the disk cache on the main thread, so it is cleared on a new thread.
     */
    @Override
    public void clearDiskCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(App.getInstance()).clearDiskCache();
            }
        }, "glide-clear-disk-cache").start();
    }
}
