// Stand-in for Google's flexbox-layout library (FlexDirection), written for this app.
package com.google.android.flexbox;

/** The direction items are placed in; only rows (left to right) are used by this app. */
public final class FlexDirection {

    /** Items go left to right within a line; lines go top to bottom. */
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
