// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.adapter;

import java.util.ArrayList;
import java.util.List;

/** Supplies the entries of a WheelView from a list; each entry is shown as String.valueOf(item). */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        // A null list is taken as empty in this stub; the library keeps the list as given.
        this.items = items != null ? items : new ArrayList<T>();
    }

    /** Number of entries (read by WheelView). */
    public int getItemsCount() {
        return items.size();
    }

    /** The entry at index, or null when index is out of range (read by WheelView). */
    public Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
