package com.dorderia.app.my.address.di.editAddress;

/**
 * Callback for an address edit: the raw response data, or a code and message.
 */
public interface EditAddressView {

    void onSuccess(Object data);

    void onFailed(int code, String msg);
}
