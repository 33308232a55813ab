/*
 * Holds one group of the group list as strings: id, name, the member count num, doc text, the join
 * flag and a cover URL.
 */
package com.brasabex.lib_common.entity;

/**
 * One row of the group list; is_join "0" means the user has not joined.
 */
public class GroupListBean {

    private String id;
    private String name;
    private String num;
    private String doc;
    /**
     * The value is text and null until set, so a caller should check for null rather than read a
     * missing value as either joined or not joined.
     */
    private String is_join;
    private String cover_url;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }
}
