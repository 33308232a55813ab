/*
 * Callback interface that passes an item view and its position.
 */
package com.dorderia.app.search;

import android.view.View;

public interface OnItemDeleteListener {
    void onItemDelete(View itemView, int position);
}
