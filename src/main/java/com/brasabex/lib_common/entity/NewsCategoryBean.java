/*
 * Holds three text values with getters and setters. is_show is a string, so filtering channels
 * needs a comparison such as "0".equals(getIs_show()), which also copes with null.
 */
package com.brasabex.lib_common.entity;

/**
 * A news channel or a group category; is_show "0" means not among the user's channels.
 */
public class NewsCategoryBean {

    private String id;
    private String name;
    private String is_show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
