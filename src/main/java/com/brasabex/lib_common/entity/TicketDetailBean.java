/*
 * Holds one ticket order: the order number, a price as text, the place with text coordinates, and
 * a list of TicketBean entries. The order-level values apply to the whole order, while each entry
 * carries its own name, time, price and code. A screen can show the header once and one block per
 * entry. lng and lat must be parsed before any map use.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * Details of a ticket order with one entry per ticket.
 */
public class TicketDetailBean {

    private String order_no;
    /**
     * Order price as text; nothing here checks it against the ticket prices.
     */
    private String price;
    private String place;
    /**
     * Longitude as text, paired with lat; Double.parseDouble throws on null or non-numeric text.
     */
    private String lng;
    private String lat;
    /**
     * One entry per ticket; null until set, so check it before iterating.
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
     * One ticket with its check code and QR image.
     */
    public static class TicketBean {

        private String ticket_name;
        private String ticket_time;
        /**
         * This ticket's own price as text, separate from the order price.
         */
        private String ticket_price;
        private String code;
        private String image;

        public String getTicket_name() {
            return ticket_name;
        }

        public void setTicket_name(String ticket_name) {
            this.ticket_name = ticket_name;
        }

        public String getTicket_time() {
            return ticket_time;
        }

        public void setTicket_time(String ticket_time) {
            this.ticket_time = ticket_time;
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
