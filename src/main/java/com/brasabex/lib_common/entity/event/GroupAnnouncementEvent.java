/*
 * Event object with a single announcement string, stored as given and null until setAnnouncement
 * is called.
 */
package com.brasabex.lib_common.entity.event;

/**
 * Posted with the announcement typed for a new group.
 */
public class GroupAnnouncementEvent {

    private String announcement;

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }
}
