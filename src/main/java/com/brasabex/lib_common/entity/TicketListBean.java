/*
 * Holds five text values for one list row, with plain accessors and no checks. goods_num is a
 * number kept as text, so counting or comparing it needs Integer.parseInt, which throws on null or
 * empty text. order_no is the only field that names the order.
 */
package com.brasabex.lib_common.entity;

/**
 * One row of the user's tickets or activities.
 */
public class TicketListBean {

    private String order_no;
    private String name;
    private String image;
    private String goods_name;
    private String goods_num;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }
}
