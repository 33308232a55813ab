/*
 * Pairs an attendee's name with a tel number. The two-argument constructor sets both at once, and
 * the empty constructor leaves both null until the setters are called.
 */
package com.brasabex.lib_common.entity;

/**
 * An attendee entered for an activity sign-up; the list is sent as JSON with the order.
 */
public class ConstactsBean {

    private String name;
    private String tel;

    public ConstactsBean() {
    }

    public ConstactsBean(String name, String tel) {
        this.name = name;
        this.tel = tel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
