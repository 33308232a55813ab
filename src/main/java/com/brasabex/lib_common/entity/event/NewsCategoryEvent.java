/*
 * One event class serves two cases: a channel change that carries the new list, or a request to
 * show a tab by its number.
 */
package com.brasabex.lib_common.entity.event;

import com.brasabex.lib_common.entity.NewsCategoryBean;
import java.util.List;

/**
 * Posted when the user's news channels changed (update) or a channel tab is to be shown (type).
 */
public class NewsCategoryEvent {

    /**
     * update defaults to false and data to null, so both must be set before posting a channel
     * change.
     */
    private boolean update;
    private List<NewsCategoryBean> data;
    /**
     * type defaults to 0 when it is never set.
     */
    private int type;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public List<NewsCategoryBean> getData() {
        return data;
    }

    public void setData(List<NewsCategoryBean> data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
