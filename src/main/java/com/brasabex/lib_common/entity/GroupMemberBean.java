/*
 * Holds a group member's name, role and avatar as plain strings.
 */
package com.brasabex.lib_common.entity;

/**
 * A member of a group; role "1" is an administrator and "2" the owner.
 */
public class GroupMemberBean {

    private String name;
    /**
     * role is text compared against the codes in the class comment; values other than "1" and "2",
     * including null, match neither role.
     */
    private String role;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
