/*
 * Collapses a text view to a fixed number of ellipsized lines and switches between that and
 * unlimited lines on each click, using the view as its own click listener. The collapsed line
 * count is read once, at construction.
 */
package com.brasabex.lib_common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text that shows only its first lines, ending in "…", until it is tapped; each tap switches
 * between the short and the full text. The short form keeps android:maxLines from the layout,
 * or 3 lines without it.
 */
public class ExpandTextView extends AppCompatTextView implements View.OnClickListener {

    private static final int DEFAULT_COLLAPSED_LINES = 3;

    private int collapsedLines;
    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int maxLines = getMaxLines();
        // A missing or non-positive limit falls back to 3; for example, android:maxLines="5"
        // collapses to 5 lines.
        collapsedLines = maxLines > 0 && maxLines != Integer.MAX_VALUE ? maxLines : DEFAULT_COLLAPSED_LINES;
        setMaxLines(collapsedLines);
        setEllipsize(TextUtils.TruncateAt.END);
        // Setting a listener also makes the view clickable, and a listener set later by a caller
        // replaces the toggle.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
    }
}
