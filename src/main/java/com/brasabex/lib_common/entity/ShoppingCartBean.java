/*
 * Models the cart as shops, each holding InfoBean goods, with a select flag at both levels for the
 * tick boxes. The two flags are plain booleans with no link between them: ticking a shop does not
 * tick its goods, and ticking every item does not tick the shop, so the screen must keep the two
 * levels in step. Prices, quantities and shipping are text, so any total must parse them; for
 * example, a price of "9.90" with goods_num "2" gives 19.80, and parsing to BigDecimal avoids
 * rounding error.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * A shop in the shopping cart with the goods bought from it.
 */
public class ShoppingCartBean {

    private String user_id;
    private String store_id;
    private String name;
    /**
     * Flag kept as text; OrderListBean has a field with the same key.
     */
    private String is_shops;
    /**
     * Goods of this shop; null until set, so check it before iterating or summing.
     */
    private List<InfoBean> info;
    private boolean select; // not a JSON field: ticked in the cart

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_shops() {
        return is_shops;
    }

    public void setIs_shops(String is_shops) {
        this.is_shops = is_shops;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Starts false and changes only through setSelect.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A goods item in the cart; goods_num and the prices are numbers kept as text.
     */
    public static class InfoBean {

        private String goods_id;
        private String name;
        private String image;
        private String price;
        /**
         * Two price fields with no rule here linking them; pick the one the screen needs and parse
         * it before use.
         */
        private String goods_price;
        /**
         * Quantity as text; to change it, parse, adjust and write it back, for example "2" plus
         * one gives "3". Integer.parseInt throws on null or empty text.
         */
        private String goods_num;
        /**
         * Flag kept as text; shipping_fee below is a separate text amount.
         */
        private String is_shipping;
        /**
         * Amount as text; parse it before adding it to a total.
         */
        private String shipping_fee;
        private boolean select; // not a JSON field: ticked in the cart

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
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

        /**
         * Per-item tick, independent of the shop's own select flag.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
