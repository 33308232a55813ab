/*
 * Unchecked exception that pairs a server error code with its message.
 */
package com.brasabex.lib_common.exception;

/**
 * A reply whose envelope carries an error code; BaseObserver hands code and msg to onFail.
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        // Passing msg to super makes getMessage return the same text as getMsg.
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
