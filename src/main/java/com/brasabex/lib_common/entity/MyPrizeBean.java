/*
 * Holds one won prize as four text values with plain getters and setters; nothing is checked or
 * converted, and any field the source leaves out stays null.
 */
package com.brasabex.lib_common.entity;

/**
 * A prize the user won.
 */
public class MyPrizeBean {

    private String prize_id;
    private String name;
    private String image;
    /**
     * Kept as text like the other fields, so any arithmetic or comparison by size needs parsing
     * first.
     */
    private String num;

    public String getPrize_id() {
        return prize_id;
    }

    public void setPrize_id(String prize_id) {
        this.prize_id = prize_id;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
