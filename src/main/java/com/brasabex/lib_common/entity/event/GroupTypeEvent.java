/*
 * Event object wrapping one NewsCategoryBean reference, held as given and null until setBean is
 * called.
 */
package com.brasabex.lib_common.entity.event;

import com.brasabex.lib_common.entity.NewsCategoryBean;

/**
 * Posted with the category chosen for a new group.
 */
public class GroupTypeEvent {

    private NewsCategoryBean bean;

    public NewsCategoryBean getBean() {
        return bean;
    }

    public void setBean(NewsCategoryBean bean) {
        this.bean = bean;
    }
}
