/*
 * Holds one group's introduction: name, doc text, type name, member count, join flag, cover URL,
 * and two lists of MemberBean, one for members and one for admins. Both lists reuse MemberBean, so
 * each entry carries only a name and an avatar.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * A group's introduction with its members and administrators.
 */
public class GroupIntroduceBean {

    private String name;
    private String doc;
    private String type_name;
    /**
     * member_num is text and is not derived from the member list, so the two can differ.
     */
    private String member_num;
    private String is_join;
    private String cover_url;
    private List<MemberBean> member;
    /**
     * admin is a separate list, and a person can appear in both lists, since nothing here removes
     * duplicates.
     */
    private List<MemberBean> admin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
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

    public List<MemberBean> getMember() {
        return member;
    }

    public void setMember(List<MemberBean> member) {
        this.member = member;
    }

    public List<MemberBean> getAdmin() {
        return admin;
    }

    public void setAdmin(List<MemberBean> admin) {
        this.admin = admin;
    }
}
