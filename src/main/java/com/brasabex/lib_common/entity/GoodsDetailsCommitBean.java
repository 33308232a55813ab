/*
 * Describes one goods line of an order as strings: goods id, name, type, count, amounts, shipping
 * fee, shop flag, store id, and a start and end time. It only stores what the caller sets. Nothing
 * here derives goods_amount from goods_num or checks the order of the times.
 */
package com.brasabex.lib_common.entity;

/**
 * A goods line of an order, sent as JSON when the order is created.
 */
public class GoodsDetailsCommitBean {

    private String goods_id;
    private String goods_name;
    private String goods_type;
    /**
     * goods_num and the amount fields are strings, so any arithmetic needs parsing first, and a
     * result must be turned back into text before it is set.
     */
    private String goods_num;
    private String goods_amount;
    /**
     * goods_origin_amount is stored beside goods_amount, and neither is computed from the other
     * here.
     */
    private String goods_origin_amount;
    private String shipping_fee;
    /**
     * is_shops and store_id are set separately, so a caller has to keep them consistent itself.
     */
    private String is_shops;
    private String store_id;
    /**
     * start_time and end_time are free text; this class neither parses them nor requires end_time
     * to follow start_time.
     */
    private String start_time;
    private String end_time;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getGoods_origin_amount() {
        return goods_origin_amount;
    }

    public void setGoods_origin_amount(String goods_origin_amount) {
        this.goods_origin_amount = goods_origin_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getIs_shops() {
        return is_shops;
    }

    public void setIs_shops(String is_shops) {
        this.is_shops = is_shops;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
