/*
 * Callbacks through which the view model reports cart pages (first page versus later pages), load
 * or update failures, and order results.
 */
package com.dorderia.app.cart.di;

import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.entity.ShoppingCartBean;

import java.util.List;

public interface ShoppingCartView {
    void onRefreshComplete(List<ShoppingCartBean> list);
    void onLoadMoreComplete(List<ShoppingCartBean> list);
    void onFailed(int code, String msg);
    void onOrderComplete(OrderInfoBean bean);
    void onOrderFailed(int code, String msg);
}
