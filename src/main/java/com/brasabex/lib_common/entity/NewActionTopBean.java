/*
 * Holds the header values of the ticket service screen as six strings with plain accessors and no
 * logic. circle_id and circle_name together identify and label the linked group, and ticket_state
 * is text, so any check on it is a string comparison rather than a numeric one.
 */
package com.brasabex.lib_common.entity;

/**
 * Header of the ticket service screen: name, price, cover and the linked group.
 */
public class NewActionTopBean {

    private String name;
    private String price;
    private String image;
    private String circle_id;
    private String circle_name;
    /**
     * Null until set; putting the constant first in a comparison, as in
     * "x".equals(getTicket_state()), avoids a NullPointerException.
     */
    private String ticket_state;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public String getTicket_state() {
        return ticket_state;
    }

    public void setTicket_state(String ticket_state) {
        this.ticket_state = ticket_state;
    }
}
