/*
 * Adapts the banner library's loader hook to the app's own ImageLoader, so banner slides load
 * through the same loader.
 */
package com.brasabex.lib_common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.R;

/**
 * Loads a banner's pictures (urls) through the app's image loader, with the placeholder while
 * loading and on failure.
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // String.valueOf turns any path object into text, so a null path becomes "null" instead of
        // throwing here.
        ImageLoader.getInstance()
                .load(String.valueOf(path))
                .isGif(false)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imageView);
    }
}
