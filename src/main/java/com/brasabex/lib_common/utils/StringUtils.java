/*
 * Tests any CharSequence for blankness. Unlike TextUtils.isEmpty, text made only of spaces, tabs
 * or line breaks also counts as empty.
 */
package com.brasabex.lib_common.utils;

/**
 * String checks.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isEmpty(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
