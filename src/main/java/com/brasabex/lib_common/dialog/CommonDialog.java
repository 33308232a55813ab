/*
 * Stores a layout id and a ViewConvertListener, and forwards intLayoutId and convertView to them.
 * Its own setters return CommonDialog, so they must come first. The BaseDialog setters return
 * BaseDialog, and after one of them setLayoutId and setConvertListener can no longer be chained.
 */
package com.brasabex.lib_common.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

/**
 * A BaseDialog whose layout and view filling are given from outside:
 * newInstance().setLayoutId(...).setConvertListener(...) and then the BaseDialog setters.
 */
public class CommonDialog extends BaseDialog {

    private static final String KEY_LAYOUT_ID = "common_dialog_layout_id";

    /**
     * 0 until setLayoutId is called. It is saved and restored, unlike the listener.
     */
    @LayoutRes
    private int layoutId;
    private ViewConvertListener convertListener;

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    public CommonDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    /**
     * The listener cannot be saved, so a dialog recreated by the system removes itself, without
     * showing, instead of showing unwired views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID);
            // After recreation the system builds a new instance through the no-argument
            // constructor, so the listener here is always null.
            if (convertListener == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the read in onCreate under the same key.
        outState.putInt(KEY_LAYOUT_ID, layoutId);
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // Without a listener the inflated layout is left as it is.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
