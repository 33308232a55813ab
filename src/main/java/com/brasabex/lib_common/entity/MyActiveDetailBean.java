/*
 * Holds one activity order: order number, price, place, the lng and lat coordinates, and a list of
 * TicketBean entries. Each TicketBean carries a ticket name and time, the attendee's name and tel,
 * the ticket price, a code and an image string. All values are strings, so callers parse price and
 * coordinates themselves.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * Details of an activity order with one entry per attendee ticket.
 */
public class MyActiveDetailBean {

    private String order_no;
    /**
     * price is the order's own text value. It is not summed from the ticket prices here, so the
     * two can differ.
     */
    private String price;
    private String place;
    /**
     * Coordinates are stored as text, and Double.parseDouble throws on null or non-numeric input,
     * so parse them with a check.
     */
    private String lng;
    private String lat;
    /**
     * Null until set. The setter keeps the caller's list rather than a copy, so later changes to
     * it are seen here.
     */
    private List<TicketBean> ticket;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public List<TicketBean> getTicket() {
        return ticket;
    }

    public void setTicket(List<TicketBean> ticket) {
        this.ticket = ticket;
    }

    /**
     * One attendee ticket with its check code and QR image.
     */
    public static class TicketBean {

        private String name;
        private String ticket_time;
        private String u_name;
        private String u_tel;
        private String ticket_price;
        /**
         * code and image are stored apart, and nothing here builds the image from the code.
         */
        private String code;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTicket_time() {
            return ticket_time;
        }

        public void setTicket_time(String ticket_time) {
            this.ticket_time = ticket_time;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getU_tel() {
            return u_tel;
        }

        public void setU_tel(String u_tel) {
            this.u_tel = u_tel;
        }

        public String getTicket_price() {
            return ticket_price;
        }

        public void setTicket_price(String ticket_price) {
            this.ticket_price = ticket_price;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
