/*
 * Masks passwords in text views. The view gets a wrapper that reports the source's length but
 * shows '*' at every position, while the stored text stays unchanged.
 */
package com.brasabex.lib_common.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Hides a password as one '*' per character, instead of the platform's dots.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    private static AsteriskPasswordTransformationMethod instance;

    public static AsteriskPasswordTransformationMethod getInstance() {
        // Created on the first call and shared by every caller after that.
        if (instance == null) {
            instance = new AsteriskPasswordTransformationMethod();
        }
        return instance;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A new wrapper on every call, holding a reference to source rather than a copy.
        return new AsteriskSequence(source);
    }

    /**
     * A live view of the source: its length follows the source as the user types.
     */
    private static class AsteriskSequence implements CharSequence {
        private final CharSequence source;

        AsteriskSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // index is not checked against length().
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Builds a String of end - start asterisks; for example, (2, 5) gives "***".
            char[] stars = new char[end - start];
            java.util.Arrays.fill(stars, '*');
            return new String(stars);
        }

        @Override
        public String toString() {
            // Renders the whole current length as asterisks.
            return subSequence(0, length()).toString();
        }
    }
}
