/*
 * Holds six text values for one ticket service row, with plain accessors. A sale check is a string
 * comparison such as "0".equals(getState()), which is also false for null, and price must be
 * parsed before any arithmetic.
 */
package com.brasabex.lib_common.entity;

/**
 * One row of the ticket service list; state "0" means on sale.
 */
public class TicketServiceBean {

    private String id;
    private String name;
    private String price;
    private String place;
    private String state;
    private String image;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
