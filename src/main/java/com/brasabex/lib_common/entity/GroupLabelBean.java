/*
 * Holds a label as an id and a name, both plain strings with simple accessors and no checks.
 */
package com.brasabex.lib_common.entity;

/**
 * A label a dynamic can be posted under.
 */
public class GroupLabelBean {

    private String id;
    private String name;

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
}
