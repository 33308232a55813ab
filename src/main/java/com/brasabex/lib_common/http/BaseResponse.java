/*
 * Generic reply envelope wrapping every endpoint's data. Callers check isSuccess before they use
 * data.
 */
package com.brasabex.lib_common.http;

/**
 * The server's envelope: code 200 carries data, any other code is an error with msg.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Only exactly 200 counts as success. Any other code, including other 2xx values, is an error.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
