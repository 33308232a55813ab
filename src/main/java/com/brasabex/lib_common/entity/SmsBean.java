/*
 * Holds a single String named verity, null until set, with a getter and a setter.
 */
package com.brasabex.lib_common.entity;

public class SmsBean {

    private String  verity;

    public String getVerity() {
        return verity;
    }

    public void setVerity(String verity) {
        this.verity = verity;
    }

}
