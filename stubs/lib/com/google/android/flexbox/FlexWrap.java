// Stand-in for Google's flexbox-layout library (FlexWrap), written for this app.
package com.google.android.flexbox;

/** Whether items continue on a new line when a line is full. */
public final class FlexWrap {

    /** An item that does not fit in the rest of the line starts the next line. */
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
