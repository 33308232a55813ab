/*
 * Event object holding one place string, stored unchecked and null until setPlace is called.
 */
package com.brasabex.lib_common.entity.event;

/**
 * Posted with the chosen place, its names joined by spaces.
 */
public class LocationEvent {

    private String place;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}
