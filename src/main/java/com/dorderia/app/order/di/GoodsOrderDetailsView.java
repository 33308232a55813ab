/*
 * Receives the outcome of an order request from the view model.
 */
package com.dorderia.app.order.di;

import com.brasabex.lib_common.entity.OrderInfoBean;

public interface GoodsOrderDetailsView {

    void onOrderComplete(OrderInfoBean bean);

    void onOrderFailed(int code, String e);
}
