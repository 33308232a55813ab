// Stand-in for BaseRecyclerViewAdapterHelper 2.x (BaseMultiItemQuickAdapter), written for this app.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A BaseQuickAdapter whose items pick their row layout by their item type: each type is mapped to
 * a layout with addItemType, and the item type is also the row's view type (so
 * holder.getItemViewType() tells convert which layout it is binding).
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    /** Rows of items whose getItemType() is type are inflated from layoutResId. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int index = layouts.indexOfKey(viewType);
        // A type with no layout fails here with IllegalStateException; in the library the lookup
        // yields a missing layout id, and inflating that fails later with a resource error.
        if (index < 0) {
            throw new IllegalStateException("No layout for item type " + viewType
                    + " in " + getClass().getName() + "; add it with addItemType");
        }
        return newHolder(mLayoutInflater.inflate(layouts.valueAt(index), parent, false));
    }
}
