/*
 * Event object carrying one label name, stored unchecked; the name stays null until setName is
 * called.
 */
package com.brasabex.lib_common.entity.event;

/**
 * Posted when the user added a label, so the label list reloads.
 */
public class AddLabelEvent {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
