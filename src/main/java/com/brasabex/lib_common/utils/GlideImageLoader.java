/*
 * Adapts NineGridView's image loading to the shared ImageLoader singleton, with a placeholder
 * while loading and every URL treated as a static image; getCacheImage returns null, so no cached
 * bitmap is offered.
 */
package com.brasabex.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;
import com.brasabex.lib_common.R;

public class GlideImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        com.brasabex.imageloader.ImageLoader.getInstance()
                .load(url)
                .placeholder(R.drawable.placeholder)
                .isGif(false)
                .into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        return null;
    }
}
