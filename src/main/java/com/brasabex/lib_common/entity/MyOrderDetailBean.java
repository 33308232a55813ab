/*
 * Holds one order's details: number, state, seller name and avatar, goods amount, shipping fee,
 * order price, three times, pay type, an AddressBean and a list of OrderBean goods lines. The
 * address reuses AddressBean, so its default marker and region ids come along too. All values are
 * strings with no logic, so callers parse amounts and compare states as text.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * Details of an order: state, address, seller, goods, amounts and times.
 */
public class MyOrderDetailBean {

    private String order_no;
    /**
     * order_state is text, and this class fixes no set of allowed values.
     */
    private String order_state;
    private String name;
    private String avatar;
    /**
     * goods_amount, shipping_fee and order_price are stored apart, and nothing here checks that
     * order_price equals the other two added; for example, "20.00" plus "5.00" against "25.00".
     */
    private String goods_amount;
    private String shipping_fee;
    private String order_price;
    private String create_time;
    /**
     * create_time, payment_time and finished_time are independent strings. Each stays null until
     * its setter is called, and their order is not checked.
     */
    private String payment_time;
    private String finished_time;
    private String pay_type;
    /**
     * A nested AddressBean, null until set. The setter keeps the caller's object rather than a
     * copy, so later edits to it show here.
     */
    private AddressBean address;
    private List<OrderBean> order;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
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

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getFinished_time() {
        return finished_time;
    }

    public void setFinished_time(String finished_time) {
        this.finished_time = finished_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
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
         * order_amount is text and is not derived from goods_num here.
         */
        private String order_amount;
        private String goods_num;
        /**
         * A single image string per goods line.
         */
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

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
