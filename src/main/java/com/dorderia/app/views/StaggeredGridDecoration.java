/*
 * Sets spacing around items in a two-column staggered grid. The outer edges get the full space,
 * and each column gets half of the gap between them, so the columns are one space apart. Adapter
 * positions 0 and 1 also get top space, so the first row has a top margin; later items get only
 * bottom space. It casts each item's layout params to the staggered grid type.
 */
package com.dorderia.app.views;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredGridDecoration extends RecyclerView.ItemDecoration {


    private int space;

    public StaggeredGridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // NO_POSITION, for an item being removed, falls into the later-item branch.
        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == 0 || childAdapterPosition == 1) {
            // An even span index is the left column when there are two spans.
            if (layoutParams.getSpanIndex() % 2 == 0) {
                // With space 20 the left item gets left 20, right 10, top 20 and bottom 20. The
                // right item mirrors this, giving a gap of 10 + 10 = 20.
                outRect.top = space * 1;
                outRect.left = space * 1;
                outRect.bottom = space * 1;
                outRect.right = space * 1 / 2;
            } else {
                outRect.left = space * 1 / 2;
                outRect.right = space * 1;
                outRect.top = space;
                outRect.bottom = space;
            }
        } else {
            if (layoutParams.getSpanIndex() % 2 == 0) {
                outRect.left = space;
                outRect.bottom = space;
                // Integer division: with space 15 each half is 7, so the gap is 14.
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                outRect.right = space;
                outRect.bottom = space;
            }
        }

    }
}
