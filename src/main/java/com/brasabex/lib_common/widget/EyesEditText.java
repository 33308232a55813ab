/*
 * Adds a show/hide switch to password fields. init puts a translucent eye icon in the end drawable
 * slot, but only for password input types. onTouchEvent catches a finger lifted over that icon,
 * and toggleText switches the transformation method and the eye's opacity. Fields that are not
 * passwords have no eye and behave as a plain AppCompatEditText. checkTextRight works on the text
 * alone and does not depend on the eye.
 */
package com.brasabex.lib_common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.brasabex.lib_common.utils.AsteriskPasswordTransformationMethod;

/**
 * An input field. Declared with a password inputType it shows an eye at its end; tapping the eye
 * shows the text in clear, tapping again hides it as '*'. checkTextRight validates the text as a
 * mobile number.
 */
public class EyesEditText extends AppCompatEditText {

    private static final int ALPHA_HIDDEN = 100;
    private static final int ALPHA_SHOWN = 255;

    private Drawable eye;
    /**
     * Starts false, so the first tap shows the text.
     */
    private boolean textShown;

    public EyesEditText(Context context) {
        super(context);
        init();
    }

    public EyesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EyesEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Checked once at construction; changing the input type later neither adds nor removes the
        // eye.
        if (!isPasswordInputType(getInputType())) {
            return;
        }
        Drawable icon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_view);
        if (icon != null) {
            // mutate gives this view its own drawable state, so the alpha changes do not affect
            // other users of the same system icon.
            eye = icon.mutate();
            eye.setAlpha(ALPHA_HIDDEN);
            // Keeps any start, top and bottom drawables from the layout and puts the eye in the
            // end slot, replacing an end drawable if one was set.
            Drawable[] drawables = getCompoundDrawablesRelative();
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], eye, drawables[3]);
        }
    }

    /**
     * True when the text, spaces removed, is an 11-digit mobile number starting with 1.
     */
    public boolean checkTextRight() {
        String text = getText() == null ? "" : getText().toString().replace(" ", "");
        // For example, "123 4567 8901" becomes 12345678901 and matches; 12 digits, or a first
        // digit other than 1, does not.
        return text.matches("1\\d{10}");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Other events, including the down of the same tap, still go to the EditText.
        if (eye != null && event.getAction() == MotionEvent.ACTION_UP && isOnEye(event)) {
            toggleText();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnEye(MotionEvent event) {
        // The hit area is the icon width plus the drawable padding, measured in from the end
        // padding. For example, with width 600, end padding 20, icon 48 and padding 8, a touch at
        // x ≥ 524 hits. In right-to-left layouts the end is on the left.
        int eyeWidth = eye.getBounds().width() + getCompoundDrawablePadding();
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            return event.getX() <= getPaddingStart() + eyeWidth;
        }
        return event.getX() >= getWidth() - getPaddingEnd() - eyeWidth;
    }

    private void toggleText() {
        textShown = !textShown;
        // HideReturnsTransformationMethod shows the characters as typed; hiding shows '*' for each
        // character.
        setTransformationMethod(textShown
                ? HideReturnsTransformationMethod.getInstance()
                : AsteriskPasswordTransformationMethod.getInstance());
        eye.setAlpha(textShown ? ALPHA_SHOWN : ALPHA_HIDDEN);
        // Typing then continues after the last character.
        setSelection(length());
    }

    private static boolean isPasswordInputType(int inputType) {
        // Keeps only the class and variation bits and drops flags, so a field declared as
        // textPassword|textNoSuggestions still counts as a password.
        int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
