/*
 * Plain holder for one goods card, whose fields the goods endpoints of RetrofitService return in
 * lists. Every field is a String with a getter and setter, and nothing is parsed, checked or
 * defaulted, so unset fields stay null.
 */
package com.brasabex.lib_common.entity;

/**
 * A goods card of the mall lists, with its seller's name and avatar.
 */
public class MyGoods {

    private String id;
    private String title;
    private String name;
    /**
     * Kept as text rather than a number, so callers must convert it before comparing or adding
     * prices.
     */
    private String price;
    private String image;
    private String avatar;
    /**
     * Also text, like price, and never converted to a number here.
     */
    private String salenum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }
}
