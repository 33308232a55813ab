/*
 * Holds one activity's details for display: names, price, place, image, a content page URL, the
 * lng and lat coordinates, the share data and a list of time strings. Values are kept as given, so
 * coordinates and price must be parsed before use as numbers.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * Details of an activity shown on the activity details screen.
 */
public class ExhibitionBean {

    private String name;
    private String title;
    private String price;
    private String place;
    private String image;
    private String content_url;
    /**
     * lng and lat are separate strings, so a caller parsing them must handle null or non-numeric
     * text; for example, Double.parseDouble(null) throws.
     */
    private String lng;
    private String lat;
    /**
     * share_url, share_explain and share_image are independent, and none defaults to content_url,
     * title or image when null.
     */
    private String share_url;
    private String share_explain;
    private String share_image;
    /**
     * time holds a list rather than a single value. It is null until set, and the setter keeps the
     * caller's list, not a copy.
     */
    private List<String> time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_explain() {
        return share_explain;
    }

    public void setShare_explain(String share_explain) {
        this.share_explain = share_explain;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }
}
