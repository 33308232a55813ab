/*
 * Holds one activity row as plain fields, each with a getter and setter. Every value is a String,
 * including price, start_time and state, and stays null until its setter is called. No method
 * checks or converts any of them.
 */
package com.brasabex.lib_common.entity;

/**
 * One row of the activity list.
 */
public class ActiveBean {

    private String id;
    private String name;
    /**
     * Price is kept as text, so any sum or comparison needs the caller to parse it first.
     */
    private String price;
    private String start_time;
    private String place;
    private String state;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
