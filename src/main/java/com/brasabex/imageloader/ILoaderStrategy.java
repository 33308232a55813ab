package com.brasabex.imageloader;

/**
 * The library that actually loads images; ImageLoader hands every request to the one set with
 * setGlobalImageLoader.
 */
public interface ILoaderStrategy {

    /**
     * Loads options.url, or options.drawableResId when it is not 0, into options.targetView.
     */
    void loadImage(LoaderOptions options);

    /**
     * May be called on the main thread; the strategy moves the work off it if it has to.
     */
    void clearDiskCache();
}
