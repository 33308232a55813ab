/*
 * Holds one comment: its id, the commenter's user_id, name and avatar, the portal_id it belongs
 * to, its text and time, and its like data. Every value is a string set through setters. There is
 * no logic, so counts and flags are parsed or compared by callers.
 */
package com.brasabex.lib_common.entity;

/**
 * A comment on an article; is_like is "1" when the current user liked it.
 */
public class CommentBean {

    private String id;
    private String user_id;
    private String portal_id;
    private String name;
    private String avatar;
    private String content;
    private String create_time;
    /**
     * like_count is text, so raising it by one means parsing, adding and storing the string again;
     * "4" becomes "5".
     */
    private String like_count;
    /**
     * The field is null until set, so it matches neither the liked nor the unliked value before
     * then.
     */
    private String is_like;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPortal_id() {
        return portal_id;
    }

    public void setPortal_id(String portal_id) {
        this.portal_id = portal_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }
}
