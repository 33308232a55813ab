/*
 * Holds a group member as a name and an avatar string; GroupIntroduceBean uses it for both its
 * member and admin lists.
 */
package com.brasabex.lib_common.entity;

/**
 * A member of a group as listed on the group introduction.
 */
public class MemberBean {

    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
