/*
 * Keeps the layout settings in fields: the setters fill them, onSaveInstanceState saves them and
 * onCreate restores them, so they survive recreation. Each time the dialog starts, onStart turns
 * them into window attributes. Subclasses give the layout id and fill the views. The setters
 * return this, so they can be chained before show.
 */
package com.brasabex.lib_common.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brasabex.lib_common.R;

/**
 * A dialog built from a layout: the subclass names the layout and fills its views in convertView,
 * and the setters size and place the window when it starts. Sizes and margins are in dp.
 */
public abstract class BaseDialog extends DialogFragment {

    private static final String KEY_MARGIN = "base_dialog_margin";
    private static final String KEY_WIDTH = "base_dialog_width";
    private static final String KEY_HEIGHT = "base_dialog_height";
    private static final String KEY_SHOW_BOTTOM = "base_dialog_show_bottom";
    private static final String KEY_ANIM_STYLE = "base_dialog_anim_style";

    /**
     * In each setting 0 means unset. A margin of 0 gives a full-width dialog, and a width or
     * height of 0 falls back to the defaults in onStart.
     */
    private int margin;
    private int width;
    private int height;
    private boolean showBottom;
    @StyleRes
    private int animStyle;

    @LayoutRes
    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which happens after onCreate, so it is
        // set here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.lib_common_dialog);
        // Only a recreated dialog has saved state; a new one keeps what the setters set before
        // show.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(KEY_MARGIN);
            width = savedInstanceState.getInt(KEY_WIDTH);
            height = savedInstanceState.getInt(KEY_HEIGHT);
            showBottom = savedInstanceState.getBoolean(KEY_SHOW_BOTTOM);
            animStyle = savedInstanceState.getInt(KEY_ANIM_STYLE);
        }
    }

    /**
     * The dialog already exists here, so convertView may use getDialog().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or no window, for example when showsDialog is false, the attributes are
        // left alone.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
        }
        // Without a set width the dialog spans the screen less the margin on each side.
        if (width > 0) {
            params.width = dp(width, metrics);
        } else {
            // Example: a 1080 px screen at density 2.0 with a 16 dp margin gives 1080 - 2 * 32 =
            // 1016 px.
            params.width = metrics.widthPixels - 2 * dp(margin, metrics);
        }
        // A height of 0 or less wraps the content.
        params.height = height > 0 ? dp(height, metrics) : WindowManager.LayoutParams.WRAP_CONTENT;
        // 0 keeps the animations of the dialog's style.
        if (animStyle != 0) {
            params.windowAnimations = animStyle;
        }
        // The window only takes the changed attributes once they are set back.
        window.setAttributes(params);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads; renaming one on only one side loses that
        // setting on recreation.
        outState.putInt(KEY_MARGIN, margin);
        outState.putInt(KEY_WIDTH, width);
        outState.putInt(KEY_HEIGHT, height);
        outState.putBoolean(KEY_SHOW_BOTTOM, showBottom);
        outState.putInt(KEY_ANIM_STYLE, animStyle);
    }

    /**
     * Space on the left and on the right; ignored once setSize gives a width.
     */
    public BaseDialog setMargin(int marginDp) {
        margin = marginDp;
        return this;
    }

    /**
     * 0 keeps the default: the screen width less the margins, and the content's height.
     */
    public BaseDialog setSize(int widthDp, int heightDp) {
        width = widthDp;
        height = heightDp;
        return this;
    }

    /**
     * True sits the dialog on the bottom edge; otherwise it is centred.
     */
    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /**
     * False keeps the dialog open on back and on a touch outside it.
     */
    public BaseDialog setOutCancel(boolean outCancel) {
        // setCancelable covers both back and a touch outside. DialogFragment keeps this value
        // itself, not in this class's bundle.
        setCancelable(outCancel);
        return this;
    }

    /**
     * A style with android:windowEnterAnimation and android:windowExitAnimation.
     */
    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * Commits allowing state loss, so showing from a callback after onSaveInstanceState does not
     * throw; a dialog already added is not added again.
     */
    public BaseDialog show(FragmentManager manager) {
        // isAdded keeps the same instance from being added twice. The tag is the class's simple
        // name.
        if (!isAdded()) {
            manager.beginTransaction()
                    .add(this, getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
        return this;
    }

    private static int dp(int value, DisplayMetrics metrics) {
        // Rounds to the nearest pixel: 15 dp at density 1.5 is 22.5, which becomes 23.
        return Math.round(value * metrics.density);
    }
}
