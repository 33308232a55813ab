/*
 * Callback interface through which ConfirmOrderViewModel reports results: one success and failure
 * pair for actionSign, one for createNewOrder.
 */
package com.dorderia.app.ticket.di.confirm_order;

import com.brasabex.lib_common.entity.ActionSignBean;
import com.brasabex.lib_common.entity.OrderInfoBean;

import java.util.List;

public interface ConfirmOrderView {


    void onFailed(int code, String message);


    void onSuccess(List<ActionSignBean> bean);

    void onOrderComplete(OrderInfoBean bean);

    void onOrderFailed(int code, String message);
}
