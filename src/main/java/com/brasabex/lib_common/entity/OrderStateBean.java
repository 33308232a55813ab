/*
 * Pairs a tab label with the state code it lists. Both are text, so matching an order's state is a
 * string equals check.
 */
package com.brasabex.lib_common.entity;

/**
 * An order state tab: its name and the state code it lists.
 */
public class OrderStateBean {

    private String state;
    private String name;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
