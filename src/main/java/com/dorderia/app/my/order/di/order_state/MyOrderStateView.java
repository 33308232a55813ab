/*
 * Callbacks through which the order-state view model reports the fetched list or a failure.
 */
package com.dorderia.app.my.order.di.order_state;

import com.brasabex.lib_common.entity.OrderStateBean;

import java.util.List;

public interface MyOrderStateView {

    void onComplete(List<OrderStateBean> myOrderBean);

    void onFailed(int code, String msg);

}
