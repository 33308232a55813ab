/*
 * Adds spacing around each cell of a two-column list, choosing offsets from the child's adapter
 * position: parity picks the column and the first two positions form the top row.
 */
package com.dorderia.app.views

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

import com.brasabex.lib_common.utils.DensityUtil

class SpaceItemDecoration
/**
 * 列表条目间隔
 */
(private val adapter: RecyclerView.Adapter<*>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Top row: position 0 gets left 16, top 16, right 8, bottom 8 dp, while position 1 mirrors
        // the left and right values, so the top edge is 16 dp and the columns sit 8+8 = 16 dp
        // apart.
        if (position == 0 || position == 1) {
            if (position % 2 == 0) {
                outRect.left = DensityUtil.dip2px(view.context, 16f)
                outRect.top = DensityUtil.dip2px(view.context, 16f)
                outRect.right = DensityUtil.dip2px(view.context, 8f)
                outRect.bottom = DensityUtil.dip2px(view.context, 8f)
            } else {
                outRect.left = DensityUtil.dip2px(view.context, 8f)
                outRect.top = DensityUtil.dip2px(view.context, 16f)
                outRect.right = DensityUtil.dip2px(view.context, 16f)
                outRect.bottom = DensityUtil.dip2px(view.context, 8f)
            }
        } else {
            // Later rows use 8 dp top, and the row above has an 8 dp bottom, so rows also sit 16
            // dp apart. Position 3, for example, gets left 8, top 8, right 16, bottom 8.
            if (position % 2 == 0) {
                outRect.left = DensityUtil.dip2px(view.context, 16f)
                outRect.top = DensityUtil.dip2px(view.context, 8f)
                outRect.right = DensityUtil.dip2px(view.context, 8f)
                outRect.bottom = DensityUtil.dip2px(view.context, 8f)

            } else {
                outRect.left = DensityUtil.dip2px(view.context, 8f)
                outRect.top = DensityUtil.dip2px(view.context, 8f)
                outRect.right = DensityUtil.dip2px(view.context, 16f)
                outRect.bottom = DensityUtil.dip2px(view.context, 8f)
            }
        }
    }
}
