/*
 * Holds the withdrawResult reply for one withdrawal as six string fields. They are set and read
 * through plain getters and setters, with no checks.
 */
package com.brasabex.lib_common.entity;

/**
 * The state of a withdrawal request.
 */
public class WithdrawResultBean {

    private String no;
    private String account;
    /**
     * charge and account are text, so any sum or difference between them needs parsing first.
     */
    private String charge;
    private String time;
    /**
     * type and account_type are opaque codes here. Nothing in this class maps them to meanings.
     */
    private String type;
    private String account_type;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }
}
