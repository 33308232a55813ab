// Stand-in for Google's flexbox-layout library (AlignItems), written for this app.
package com.google.android.flexbox;

/** How items are sized and placed across a line. */
public final class AlignItems {

    /** Items whose height is wrap_content are made as tall as the tallest item of their line. */
    public static final int STRETCH = 4;

    private AlignItems() {
    }
}
