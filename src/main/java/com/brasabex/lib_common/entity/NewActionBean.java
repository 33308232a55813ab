/*
 * Carries one row of the activity list as strings and also acts as a multi-item entity for the
 * com.chad.library adapter, which calls getItemType to pick a row layout. The server values and
 * the layout key are kept apart: type arrives as text, while itemType is an int that only
 * setItemType changes, so it stays 0 until the loading code sets it.
 */
package com.brasabex.lib_common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An activity or lucky-draw row of the activity list; type "3" marks a lucky draw.
 */
public class NewActionBean implements MultiItemEntity {

    private String id;
    private String name;
    private String price;
    private String start_time;
    private String place;
    private String state;
    private String image;
    /**
     * A flag kept as text rather than a boolean; compare it with equals against the expected
     * string.
     */
    private String is_luck;
    /**
     * Text, not an int, so a check must look like "3".equals(getType()); written that way it is
     * also false when type is null.
     */
    private String type;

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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIs_luck() {
        return is_luck;
    }

    public void setIs_luck(String is_luck) {
        this.is_luck = is_luck;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Not a JSON field: the list layout, set by the code that loads the list.
     */
    private int itemType;

    /**
     * Called by the adapter for each row; rows never given a type all return 0 and so share one
     * layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
