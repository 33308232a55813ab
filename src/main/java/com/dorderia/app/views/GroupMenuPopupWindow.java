/*
 * Shows an inflated menu layout as a popup and forwards clicks on chosen views to a listener by
 * view id. Each show override calls the platform show and then dims the host activity window to
 * alpha 0.7; the dismiss listener set in the constructor restores alpha 1.0. Callers register each
 * clickable item with setListener after construction. A click dismisses the popup before the
 * listener is told, so the window is undimmed by then.
 */
package com.dorderia.app.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class GroupMenuPopupWindow extends PopupWindow implements View.OnClickListener {

    private final View contentView;
    private final Activity mActivity;
    private OnMenuClickListener mOnMenuClickListener;

    public GroupMenuPopupWindow(final Activity context, @LayoutRes int layoutResId) {
        super(context);
        mActivity = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible around the menu.
        setBackgroundDrawable(new ColorDrawable(0));

        // Inflated without a parent and not attached, because the popup itself becomes the host
        // through setContentView.
        contentView = LayoutInflater.from(context).inflate(layoutResId, null, false);
        setContentView(contentView);
        // Measured up front so the content's measured size is known before the popup is first
        // shown; both dimensions are WRAP_CONTENT here, so they become UNSPECIFIED specs.
        contentView.measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));
        // The host window is dimmed each time the popup is shown, and the dismiss listener
        // restores full opacity.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                context.getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Changing the attributes object alone has no effect; setAttributes must be called to apply
     * the new alpha.
     */
    private void dimHostWindow() {
        final WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
        attributes.alpha = 0.7f;
        mActivity.getWindow().setAttributes(attributes);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        dimHostWindow();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dimHostWindow();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimHostWindow();
    }

    /**
     * Ids not found in the inflated layout are ignored; call once per menu item.
     */
    public void setListener(@IdRes int viewId) {
        final View view = contentView.findViewById(viewId);
        if (view != null) view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first runs the dismiss listener, so the host window is back at full opacity
        // before the menu callback runs.
        dismiss();
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.onClick(v.getId());
        }
    }

    /**
     * Takes a layout size value rather than a real spec: WRAP_CONTENT becomes UNSPECIFIED so the
     * layout takes its natural size, and a fixed size such as 300 becomes EXACTLY 300.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        mOnMenuClickListener = onMenuClickListener;
    }

    public interface OnMenuClickListener {
        /**
         * Receives the id of the clicked view, one of those passed to setListener.
         */
        void onClick(@IdRes int menuId);
    }
}
