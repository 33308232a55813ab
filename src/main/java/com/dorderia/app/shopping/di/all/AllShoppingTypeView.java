/*
 * Callbacks the view model uses to report category lists, first or later goods pages, and failures
 * back to the screen.
 */
package com.dorderia.app.shopping.di.all;

import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.entity.ShoppingTypeBean;

import java.util.List;

public interface AllShoppingTypeView {
    void onShoppingTypeSuccess(List<ShoppingTypeBean> response);

    void onShoppingTypeFailed(int code, String msg);

    void onRefreshComplete(List<MyGoods> myGoods);

    void onLoadmoreComplete(List<MyGoods> myGoods);

    void onShoppingFailed(int code, String msg);
}
