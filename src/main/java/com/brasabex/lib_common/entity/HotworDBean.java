/*
 * Wraps one hot search word in a single name string with a getter and setter.
 */
package com.brasabex.lib_common.entity;

/**
 * A hot search word.
 */
public class HotworDBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
