/*
 * Data answered by getWithdrawInfo and withdrawDeposit. Its string fields are set and read through
 * plain getters and setters with no checks.
 */
package com.brasabex.lib_common.entity;

/**
 * What a withdrawal needs: the balance, the fee rate and whether a pay password is set.
 */
public class WithdrawBean {

    private String id;
    private String account;
    /**
     * The fee rate is text, so callers parse it before computing a fee.
     */
    private String poundage;
    /**
     * is_pass is a string flag, not a boolean, so it must be compared as text.
     */
    private String is_pass;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }
}
