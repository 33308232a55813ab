/*
 * Holds one lucky-draw list row as three strings, id, name and banner, each with a plain getter
 * and setter and no checks.
 */
package com.brasabex.lib_common.entity;

/**
 * One lucky draw of the lucky-draw list.
 */
public class LuckListBean {

    private String id;
    private String name;
    private String banner;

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

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
