/*
 * Plain data holder for the walletDetails reply: two balance figures kept as text plus a list of
 * InfoBean records. Every member is read and written only through getters and setters, with no
 * checks or conversions.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * The wallet balance with one page of its records.
 */
public class WalletBalanceBean {

    /**
     * Both figures are strings, so callers must parse them before any arithmetic. Each stays null
     * until it is set.
     */
    private String account;
    private String freeze_account;
    /**
     * Stays null until set, and may be empty when the page has no records, so check it before
     * iterating.
     */
    private List<InfoBean> info;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getFreeze_account() {
        return freeze_account;
    }

    public void setFreeze_account(String freeze_account) {
        this.freeze_account = freeze_account;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * A wallet record; type 1-7 tells sales, refunds, withdrawals and platform records apart.
     */
    public static class InfoBean {

        /**
         * Every record field is a string stored exactly as given. Nothing here validates, trims or
         * converts it.
         */
        private String id;
        /**
         * type is text, so checking it against the 1-7 codes needs a string comparison or a parse
         * first.
         */
        private String type;
        private String type_tips;
        private String account;
        private String buy_user;
        private String no;
        private String goodsName;
        private String drawing_tips;
        /**
         * The time is kept as text in whatever format it arrives. Nothing here parses it or orders
         * records by it.
         */
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_tips() {
            return type_tips;
        }

        public void setType_tips(String type_tips) {
            this.type_tips = type_tips;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBuy_user() {
            return buy_user;
        }

        public void setBuy_user(String buy_user) {
            this.buy_user = buy_user;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getDrawing_tips() {
            return drawing_tips;
        }

        public void setDrawing_tips(String drawing_tips) {
            this.drawing_tips = drawing_tips;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
