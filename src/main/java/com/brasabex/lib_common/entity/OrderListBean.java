/*
 * Holds one order for the order list: header values about the seller, the state and the totals,
 * plus a list of OrderBean lines for its goods. Every amount, count and state is text. order_num
 * and order_price are stored as received, and nothing here recomputes them from the lines. A list
 * row can show the header once and then repeat a goods layout for each OrderBean.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * One order of the order list with the goods it contains.
 */
public class OrderListBean {

    private String order_no;
    private String name;
    private String avatar;
    /**
     * Flag kept as text; ShoppingCartBean has a field with the same key and type.
     */
    private String is_shops;
    /**
     * State code as text; OrderStateBean.state is also text, so matching an order to a tab is an
     * equals check.
     */
    private String order_state;
    /**
     * Count as text; parse it before doing any arithmetic.
     */
    private String order_num;
    /**
     * Total as text; parsing it to BigDecimal keeps decimal amounts exact.
     */
    private String order_price;
    private String shipping_type;
    /**
     * Null unless the source sends it, so check it before display.
     */
    private String reason;
    /**
     * Goods lines in the order received; check for null before iterating.
     */
    private List<OrderBean> order;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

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

    public String getIs_shops() {
        return is_shops;
    }

    public void setIs_shops(String is_shops) {
        this.is_shops = is_shops;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * A goods line of the order.
     */
    public static class OrderBean {

        private String goods_name;
        /**
         * Amount as text for this line only, kept apart from the order-level totals.
         */
        private String order_amount;
        private String img;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
