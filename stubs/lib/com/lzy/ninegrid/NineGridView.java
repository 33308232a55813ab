// Stand-in for the NineGridView library (com.lzy.ninegrid), written for this app.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Lays out up to nine ImageViews in a grid (one large image alone, two or four in two columns,
 * otherwise three columns) and loads each through the ImageLoader set with setImageLoader.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int SPACING_DP = 3;

    /** Loads an image URL into an ImageView; set once for the whole app. */
    public interface ImageLoader {

        void onDisplayImage(Context context, ImageView imageView, String url);

        /** A bitmap already in memory for url, or null if it has to be loaded. */
        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;

    private NineGridViewAdapter adapter;
    private final int spacing;
    private int columns;
    private int rows;
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Spacing is fixed at 3dp here, while the library reads it from the ngv_gridSpacing
        // attribute and also takes size and mode attributes that this stub ignores.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACING_DP,
                context.getResources().getDisplayMetrics());
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    /** Replaces the shown images with the first nine of the adapter's list and loads them. */
    public void setAdapter(NineGridViewAdapter newAdapter) {
        adapter = newAdapter;
        removeAllViews();
        List<ImageInfo> infos = newAdapter != null ? newAdapter.getImageInfo() : null;
        int count = infos == null ? 0 : Math.min(infos.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridViewAdapter current = adapter;
                    if (current != null) {
                        Context context = current.getContext() != null ? current.getContext() : getContext();
                        current.onImageItemClick(context, NineGridView.this, index, current.getImageInfo());
                    }
                }
            });
            addView(imageView);
            display(imageView, infos.get(i));
        }
        requestLayout();
    }

    private void display(ImageView imageView, ImageInfo info) {
        ImageLoader loader = imageLoader;
        if (loader == null || info == null) {
            return;
        }
        String url = info.getThumbnailUrl() != null ? info.getThumbnailUrl() : info.getBigImageUrl();
        Bitmap cached = loader.getCacheImage(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
        } else {
            loader.onDisplayImage(getContext(), imageView, url);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int available = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        // Cells are sized as in a three-column grid; a single image spans two of them.
        int third = Math.max(0, (available - 2 * spacing) / 3);
        if (count == 0) {
            columns = 0;
            rows = 0;
            cellSize = 0;
        } else if (count == 1) {
            columns = 1;
            rows = 1;
            // A single image is a square two cells wide here, while the library sizes it from its
            // single-image size and ratio attributes.
            cellSize = 2 * third + spacing;
        } else {
            columns = (count == 2 || count == 4) ? 2 : 3;
            rows = (count + columns - 1) / columns;
            cellSize = third;
        }
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = getPaddingTop() + getPaddingBottom()
                + (rows == 0 ? 0 : rows * cellSize + (rows - 1) * spacing);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count && columns > 0; i++) {
            int row = i / columns;
            int column = i % columns;
            int left = getPaddingLeft() + column * (cellSize + spacing);
            int top = getPaddingTop() + row * (cellSize + spacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
