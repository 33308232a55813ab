/*
 * Event object with one description string, stored unchecked and null until setDesc is called.
 */
package com.brasabex.lib_common.entity.event;

/**
 * Posted with the description typed for a new group.
 */
public class GroupDescEvent {

    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
