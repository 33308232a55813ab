/*
 * Holds one strategy for the whole process and passes every request to it. load(...) only builds a
 * LoaderOptions; nothing reaches the strategy until into(...) or loadOptions(...) runs, and both
 * fail while no strategy is set.
 */
package com.brasabex.imageloader;

import android.support.annotation.DrawableRes;

/**
 * Entry point for loading images: load(...) starts a LoaderOptions, and its into(...) sends it to
 * the strategy set with setGlobalImageLoader.
 */
public class ImageLoader {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ILoaderStrategy loaderStrategy;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Must be called once, before the first load; a later call replaces the strategy.
     */
    public void setGlobalImageLoader(ILoaderStrategy strategy) {
        loaderStrategy = strategy;
    }

    /**
     * A url, a local file path or null; null and "" end up showing the error image.
     */
    public LoaderOptions load(String path) {
        return new LoaderOptions(path);
    }

    public LoaderOptions load(@DrawableRes int drawableResId) {
        return new LoaderOptions(drawableResId);
    }

    /**
     * Throws IllegalStateException when no strategy has been set yet.
     */
    public void loadOptions(LoaderOptions options) {
        getStrategy().loadImage(options);
    }

    public void clearDiskCache() {
        getStrategy().clearDiskCache();
    }

    /**
     * loadOptions and clearDiskCache both go through here, so both fail the same way before a
     * strategy exists.
     */
    private ILoaderStrategy getStrategy() {
        if (loaderStrategy == null) {
            throw new IllegalStateException("ImageLoader.setGlobalImageLoader has not been called");
        }
        return loaderStrategy;
    }
}
