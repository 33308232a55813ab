/*
 * Gathers everything an activity details screen needs into one object: plain text fields, a list
 * of time strings, one nested Superior, and two lists of the nested ActionInfo type. All values
 * stay exactly as received, with no parsing or checks, so coordinates, prices and flags are
 * strings the caller must convert. The luck and levels lists share the ActionInfo shape, so any
 * change to that class affects both lists. The superior field and every list stay null unless set,
 * so callers check them before use.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * Details of an activity: web content, place, times, lucky draws and in-venue activities.
 */
public class NewActionDetailsBean {

    private String id;
    private String title;
    private String content_url;
    private String place;
    private String place_details;
    /**
     * Longitude as text, paired with lat below; parse both before any map or distance use, for
     * example with Double.parseDouble, which throws on null or non-numeric text.
     */
    private String lng;
    /**
     * Latitude as text; it is only meaningful together with lng.
     */
    private String lat;
    private String is_give;
    private String level_num;
    /**
     * The three share values are separate strings; nothing here fills one from another, so each
     * can be null on its own.
     */
    private String share_url;
    private String share_explain;
    private String share_image;
    /**
     * Time strings in the order received; null until set, so check it before iterating.
     */
    private List<String> time;
    /**
     * A single nested object, not a list; null when the source sends no superior entry.
     */
    private Superior superior;
    /**
     * Lucky draws of this activity, using the shared ActionInfo shape.
     */
    private List<ActionInfo> luck;
    /**
     * In-venue activities, in the same ActionInfo shape as luck.
     */
    private List<ActionInfo> levels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace_details() {
        return place_details;
    }

    public void setPlace_details(String place_details) {
        this.place_details = place_details;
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

    public String getIs_give() {
        return is_give;
    }

    public void setIs_give(String is_give) {
        this.is_give = is_give;
    }

    public String getLevel_num() {
        return level_num;
    }

    public void setLevel_num(String level_num) {
        this.level_num = level_num;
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

    public Superior getSuperior() {
        return superior;
    }

    public void setSuperior(Superior superior) {
        this.superior = superior;
    }

    public List<ActionInfo> getLuck() {
        return luck;
    }

    public void setLuck(List<ActionInfo> luck) {
        this.luck = luck;
    }

    public List<ActionInfo> getLevels() {
        return levels;
    }

    public void setLevels(List<ActionInfo> levels) {
        this.levels = levels;
    }

    /**
     * The superior ticket that is given with, or needed for, this activity.
     */
    public static class Superior {

        private String id;
        private String name;
        /**
         * Price as text, like every price in these beans; parse it before doing arithmetic.
         */
        private String price;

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
    }

    /**
     * A lucky draw or an in-venue activity of an activity.
     */
    public static class ActionInfo {

        private String id;
        private String name;
        private String image;
        /**
         * State as text; compare it with equals, not ==, because each value is its own String
         * object.
         */
        private String state;
        /**
         * Start time as text in whatever form the source sends; nothing here parses it.
         */
        private String start;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }
    }
}
