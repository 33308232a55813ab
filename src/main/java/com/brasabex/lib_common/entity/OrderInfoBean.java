/*
 * Holds the fields of an order as nine Strings with plain getters and setters: the order number,
 * an ali_order value and seven wx_ values. Every field stays null until set, and nothing here
 * validates or combines them.
 */
package com.brasabex.lib_common.entity;

public class OrderInfoBean {
    /**
     * order_no is independent of the other fields; setting it does not fill ali_order or any wx_
     * field.
     */
    private String order_no;
    private String ali_order;
    /**
     * wx_timestamp is kept as a String rather than a number, so its text is stored exactly as set,
     * with no conversion or range check.
     */
    private String wx_timestamp;
    private String wx_sign;
    private String wx_prepay_id;
    private String wx_partner_id;
    private String wx_app_id;
    private String wx_nonce_str;
    private String wx_package_value;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getAli_order() {
        return ali_order;
    }

    public void setAli_order(String ali_order) {
        this.ali_order = ali_order;
    }

    public String getWx_timestamp() {
        return wx_timestamp;
    }

    public void setWx_timestamp(String wx_timestamp) {
        this.wx_timestamp = wx_timestamp;
    }

    public String getWx_sign() {
        return wx_sign;
    }

    public void setWx_sign(String wx_sign) {
        this.wx_sign = wx_sign;
    }

    public String getWx_prepay_id() {
        return wx_prepay_id;
    }

    public void setWx_prepay_id(String wx_prepay_id) {
        this.wx_prepay_id = wx_prepay_id;
    }

    public String getWx_partner_id() {
        return wx_partner_id;
    }

    public void setWx_partner_id(String wx_partner_id) {
        this.wx_partner_id = wx_partner_id;
    }

    public String getWx_app_id() {
        return wx_app_id;
    }

    public void setWx_app_id(String wx_app_id) {
        this.wx_app_id = wx_app_id;
    }

    public String getWx_nonce_str() {
        return wx_nonce_str;
    }

    public void setWx_nonce_str(String wx_nonce_str) {
        this.wx_nonce_str = wx_nonce_str;
    }

    public String getWx_package_value() {
        return wx_package_value;
    }

    public void setWx_package_value(String wx_package_value) {
        this.wx_package_value = wx_package_value;
    }
}
