// Stand-in for BaseRecyclerViewAdapterHelper 2.x, written for this app
package com.chad.library.adapter.base.entity;

/**
 * An item of a multi-type list; its item type picks the layout it is bound with.
 */
public interface MultiItemEntity {
    int getItemType();
}
