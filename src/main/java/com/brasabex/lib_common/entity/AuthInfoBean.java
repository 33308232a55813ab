/*
 * Holds four verification flags as Strings with plain getters and setters; each stays null until
 * set, and no boolean conversion happens here, so callers compare or parse the text themselves.
 */
package com.brasabex.lib_common.entity;

public class AuthInfoBean {

    private String is_personal;//个人认证
    private String is_business;//企业认证
    private String is_alipay;//支付宝认证
    private String is_pass;//真人认证

    public String getIs_personal() {
        return is_personal;
    }

    public void setIs_personal(String is_personal) {
        this.is_personal = is_personal;
    }

    public String getIs_business() {
        return is_business;
    }

    public void setIs_business(String is_business) {
        this.is_business = is_business;
    }

    public String getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(String is_alipay) {
        this.is_alipay = is_alipay;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }
}
