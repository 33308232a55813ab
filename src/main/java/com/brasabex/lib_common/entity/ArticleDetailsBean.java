/*
 * Carries one article or dynamic as shown to the current user: author data, title, content, url,
 * time, reply and digg counts, share data and several per-user flags. All fields are strings that
 * start as null. The class has no logic, so counts such as digg_count must be parsed before
 * arithmetic and the flags compared as text.
 */
package com.brasabex.lib_common.entity;

/**
 * Details of an article or dynamic, with the current user's follow, like and collect flags.
 */
public class ArticleDetailsBean {

    private String user_id;
    /**
     * author and nickname have separate setters, and neither falls back to the other when it is
     * null.
     */
    private String author;
    private String nickname;
    private String avatar;
    private String title;
    private String content;
    private String url;
    private String time;
    private String reply;
    /**
     * A count held as text, so changing it means parsing, adjusting and storing the string back;
     * for example "12" plus one becomes "13".
     */
    private String digg_count;
    /**
     * is_gz, is_up and user_digg are text values that start as null and are never converted to
     * booleans here.
     */
    private String is_gz;
    private String is_up;
    private String user_digg;
    /**
     * share_url and share_title are set independently; nothing here pairs them or falls back to
     * url or title when they are null.
     */
    private String share_url;
    private String share_title;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getDigg_count() {
        return digg_count;
    }

    public void setDigg_count(String digg_count) {
        this.digg_count = digg_count;
    }

    public String getIs_gz() {
        return is_gz;
    }

    public void setIs_gz(String is_gz) {
        this.is_gz = is_gz;
    }

    public String getIs_up() {
        return is_up;
    }

    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }

    public String getUser_digg() {
        return user_digg;
    }

    public void setUser_digg(String user_digg) {
        this.user_digg = user_digg;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }
}
