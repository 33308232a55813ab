/*
 * Callback given a ViewHolder and a BaseDialog so that the caller can populate the dialog's views.
 */
package com.brasabex.lib_common.dialog;

public interface ViewConvertListener {
    void convertView(ViewHolder holder, BaseDialog dialog);
}
