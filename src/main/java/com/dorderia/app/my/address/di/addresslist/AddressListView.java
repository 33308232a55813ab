/*
 * Callback for the address list request: the list on success, or a code and message on failure.
 */
package com.dorderia.app.my.address.di.addresslist;

import com.brasabex.lib_common.entity.AddressBean;

import java.util.List;

public interface AddressListView {

    void onSuccess(List<AddressBean> data);

    void onFailed(int code, String msg);
}
