/*
 * Receives the add-address request's result, either a response object or an error code and
 * message.
 */
package com.dorderia.app.my.address.di.addAddress;

public interface AddAddressView {
    void onSuccess(Object object);

    void onFailed(int code, String msg);
}
