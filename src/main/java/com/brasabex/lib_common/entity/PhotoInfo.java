/*
 * Describes one picture by path, name and a long time value. The no-argument constructor leaves
 * path and name null and time 0, which gives an empty instance.
 */
package com.brasabex.lib_common.entity;

/**
 * A picture on the device; an empty one stands for the add-picture cell.
 */
public class PhotoInfo {

    private String path;
    private String name;
    private long time;

    public PhotoInfo() {
    }

    public PhotoInfo(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
