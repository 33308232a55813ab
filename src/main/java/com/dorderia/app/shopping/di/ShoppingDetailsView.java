/*
 * Callback contract the view model reports to: each request has one success method and one failure
 * method that takes a numeric code and a message.
 */
package com.dorderia.app.shopping.di;

import com.brasabex.lib_common.entity.GoodsDetailsBean;
import com.brasabex.lib_common.entity.OrderInfoBean;

public interface ShoppingDetailsView {
    void onFailed(int code, String message);

    void onGetGoodsDetailsComplete(GoodsDetailsBean bean);

    void onGetGoodsFailed(int code, String message);

    void onAddComplete();

    void onOrderComplete(OrderInfoBean bean);

    void onOrderFailed(int code, String message);
}
