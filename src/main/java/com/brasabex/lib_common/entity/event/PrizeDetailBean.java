/*
 * Data holder for one entry of a getPrizeDetails reply. Its string fields are set and read through
 * plain getters and setters, with no checks.
 */
package com.brasabex.lib_common.entity.event;

/**
 * One prize of a prize order with its check code and QR image.
 */
public class PrizeDetailBean {

    private String name;
    private String prize_name;
    /**
     * rank is text, so ordering prizes by it needs parsing first.
     */
    private String rank;
    private String time;
    /**
     * tel holds the phone number as given; nothing here checks or formats it.
     */
    private String tel;
    private String code;
    /**
     * image is a string, not a decoded picture, so callers must load it themselves.
     */
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
