/*
 * Stores one delivery address as strings: the name parts, mobile, detail text, the default marker
 * and the province, city and area ids. The class only holds values, and nothing here checks that
 * the three ids agree or that only one address is the default.
 */
package com.brasabex.lib_common.entity;

/**
 * A delivery address of the user; isdefault "1" marks the default one.
 */
public class AddressBean {

    private String id;
    private String surname;
    private String realname;
    private String mobile;
    private String detail;
    /**
     * Kept as text rather than a boolean, and null until set.
     */
    private String isdefault;
    /**
     * The three region ids are separate strings with no link between them here, so setting a new
     * province does not clear city_id or area_id.
     */
    private String province_id;
    private String city_id;
    private String area_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
