/*
 * Extends IOException, so handlers of network-call failures receive it as an I/O error.
 */
package com.brasabex.lib_common.exception;

import java.io.IOException;

/**
 * Thrown by the network interceptor when the device has no connection.
 */
public class NoNetworkException extends IOException {
    public NoNetworkException() {
        super("no network");
    }
}
