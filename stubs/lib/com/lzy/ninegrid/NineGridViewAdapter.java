// Stand-in for the NineGridView library (com.lzy.ninegrid), written for this app.
package com.lzy.ninegrid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the images of one NineGridView and receives taps on them. Subclasses override
 * onImageItemClick to react, e.g. by opening a viewer.
 */
public class NineGridViewAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo != null ? imageInfo : new ArrayList<ImageInfo>();
    }

    /**
     * Called when the image at index is tapped, with the whole list (not only the shown nine).
     * The base version does nothing.
     */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    Context getContext() {
        return context;
    }

    /**
     * This method is package-private here, while the library's getImageInfo is public.
     */
    List<ImageInfo> getImageInfo() {
        return imageInfo;
    }
}
