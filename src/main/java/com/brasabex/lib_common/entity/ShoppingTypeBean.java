/*
 * Holds three text values for a goods type tab. getIocn and setIocn keep the field's spelling, and
 * renaming the field would break its match with the key.
 */
package com.brasabex.lib_common.entity;

/**
 * A goods type of the shopping tabs; iocn is the icon URL (the key is spelled so).
 */
public class ShoppingTypeBean {

    private String id;
    private String name;
    private String iocn;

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

    public String getIocn() {
        return iocn;
    }

    public void setIocn(String iocn) {
        this.iocn = iocn;
    }
}
