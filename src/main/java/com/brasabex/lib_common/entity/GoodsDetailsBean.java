/*
 * Holds one goods item as shown on its details page: ids, name, prices, sales count, links, the
 * seller's user and store ids, shop name, shipping data and a list of images. Each image is
 * wrapped in an ImageBean that carries a single image string. Prices, counts and fees are text, so
 * callers parse them before any sum.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * Details of a goods item with its shop and images.
 */
public class GoodsDetailsBean {

    private String id;
    private String name;
    /**
     * price and marketprice are separate strings; nothing here checks one against the other or
     * works out a discount.
     */
    private String price;
    private String marketprice;
    private String salenum;
    private String url;
    private String share_url;
    /**
     * identifier is a separate field from id, and the class treats both as opaque text.
     */
    private String identifier;
    private String user_id;
    private String store_id;
    private String shop_name;
    /**
     * is_shops and is_shipping are text flags that stay null until set. shipping_fee is stored
     * apart and is not zeroed when is_shipping changes.
     */
    private String is_shops;
    private String is_shipping;
    private String shipping_fee;
    /**
     * The list holds ImageBean wrappers rather than plain strings, so a caller needs getImage() on
     * each item. The list is null until set.
     */
    private List<ImageBean> image;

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

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getIs_shops() {
        return is_shops;
    }

    public void setIs_shops(String is_shops) {
        this.is_shops = is_shops;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public List<ImageBean> getImage() {
        return image;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    /**
     * One picture of the goods.
     */
    public static class ImageBean {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
