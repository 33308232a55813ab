/*
 * Wraps one root view and caches child lookups by id, so repeated setters on the same id call
 * findViewById only once; every helper goes through getView.
 */
package com.brasabex.lib_common.dialog;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private View convertView;
    private SparseArray<View> views;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }


    public static ViewHolder create(View itemView) {
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    /**
     * On a miss it searches the root and stores the result even when that result is null, but a
     * null entry reads as a miss next time, so an absent id is searched again. The cast is
     * unchecked, so requesting the wrong type fails with ClassCastException at the caller's
     * assignment.
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
    }

    public void setBackgroundResource(int viewId, int resId) {
        View v = getView(viewId);
        v.setBackgroundResource(resId);
    }

    public void setBackgroundColor(int viewId, int color) {
        View v = getView(viewId);
        v.setBackgroundColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }
}
