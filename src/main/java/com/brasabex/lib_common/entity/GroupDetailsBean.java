/*
 * Carries a group's details as ten String fields with matching getters and setters; counts and
 * times such as member_num and time are kept as text, so callers must parse them.
 */
package com.brasabex.lib_common.entity;

public class GroupDetailsBean {

    /**
     * The fields have package-private access, so code in this package can read or write them
     * directly without the setters; every field is null until assigned.
     */
    String role;
    String is_join;
    String name;
    String type;
    String type_name;
    String doc;
    String notice;
    String cover_url;
    String time;
    /**
     * Kept as a String, so a value such as "12" must be parsed, for example with Integer.parseInt,
     * before any arithmetic, and a null or non-numeric value makes that parse throw.
     */
    String member_num;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }
}
