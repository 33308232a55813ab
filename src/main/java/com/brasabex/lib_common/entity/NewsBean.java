/*
 * Carries one feed item of any kind in a single flat shape. Counts, flags and text are all strings
 * except show_type, and there are two nested lists: atlas of image strings and user of recommended
 * users. As a com.chad.library multi-item entity, the adapter reads getItemType, not getShow_type,
 * so itemType alone chooses the layout. An item whose itemType was never set reports 0, whatever
 * its show_type is.
 */
package com.brasabex.lib_common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One feed item (article, dynamic or recommended users); show_type picks its layout.
 */
public class NewsBean implements MultiItemEntity {

    private String id;
    private String user_id;
    private String title;
    private String content;
    private String source;
    private String nickname;
    private String avatar;
    private String group_name;
    private String create_time;
    /**
     * Count kept as text; to change it, parse, adjust and write it back as text, for example "12"
     * plus one gives "13". Integer.parseInt throws NumberFormatException on null or empty text.
     */
    private String digg_count;
    /**
     * Kept as text, like the other counts and flags here.
     */
    private String reply;
    /**
     * Follow flag as text; UserBean has its own is_gz, and the two are separate fields, so
     * changing one never updates the other.
     */
    private String is_gz;
    /**
     * Flag kept as text; compare it as a string.
     */
    private String user_digg;
    private String share_url;
    private String share_title;
    private String share_content;
    /**
     * The only int among the server fields; if it is never set it stays 0, the Java default, so 0
     * needs its own handling.
     */
    private int show_type;
    /**
     * Image strings in display order; may be null or empty, so check the size before taking the
     * first entry.
     */
    private List<String> atlas;
    /**
     * Recommended users as a list even when only one is sent; null until set.
     */
    private List<UserBean> user;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDigg_count() {
        return digg_count;
    }

    public void setDigg_count(String digg_count) {
        this.digg_count = digg_count;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getIs_gz() {
        return is_gz;
    }

    public void setIs_gz(String is_gz) {
        this.is_gz = is_gz;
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

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public List<String> getAtlas() {
        return atlas;
    }

    public void setAtlas(List<String> atlas) {
        this.atlas = atlas;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    /**
     * Not a JSON field: the list layout, set by the view models from show_type.
     */
    private int itemType;

    /**
     * Returns the layout key the adapter asks for at each position; it is independent of show_type
     * until some code copies one into the other.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * A recommended user shown in the horizontal lists of types 6 and 9.
     */
    public static class UserBean {

        private String id;
        private String name;
        private String avatar;
        /**
         * Text value; nothing here converts it to a number.
         */
        private String read;
        /**
         * Follow flag for this listed user; each entry keeps its own copy.
         */
        private String is_gz;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRead() {
            return read;
        }

        public void setRead(String read) {
            this.read = read;
        }

        public String getIs_gz() {
            return is_gz;
        }

        public void setIs_gz(String is_gz) {
            this.is_gz = is_gz;
        }
    }
}
