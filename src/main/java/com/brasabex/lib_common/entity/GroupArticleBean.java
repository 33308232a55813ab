/*
 * Adds an is_essence String to everything NewsBean carries, with a getter and a setter.
 */
package com.brasabex.lib_common.entity;

public class GroupArticleBean extends NewsBean{
    private String is_essence;

    public String getIs_essence() {
        return is_essence;
    }

    public void setIs_essence(String is_essence) {
        this.is_essence = is_essence;
    }
}
