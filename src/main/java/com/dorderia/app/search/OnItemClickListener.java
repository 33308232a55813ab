package com.dorderia.app.search;

import android.view.View;

/**
 * Item click callback that passes both the row view and its adapter position.
 */
public interface OnItemClickListener {
    /**
     * 根据条目的索引值和View来区分条目的点击事件
     *
     * @param itemView
     * @param position
     */
    void onItemClick(View itemView, int position);
}
