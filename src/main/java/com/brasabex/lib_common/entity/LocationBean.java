/*
 * Forms a place tree: each node has a name and a list of child nodes of the same type.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * A province, city or area of the province.json asset, with the places under it.
 */
public class LocationBean {

    private String name;
    /**
     * Null until set, so a node may have no list at all; check before looping or recursing.
     */
    private List<LocationBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LocationBean> getChildren() {
        return children;
    }

    public void setChildren(List<LocationBean> children) {
        this.children = children;
    }
}
