/*
 * Receives the shopping view model's results: a type list, a header category list, or a failure
 * signal.
 */
package com.dorderia.app.main.di.shopping;

import com.brasabex.lib_common.entity.ShoppingTypeBean;

import java.util.List;

public interface ShoppingView {
    void onSuccess(List<ShoppingTypeBean> shoppingTypeBeans);

    void onHeaderCategorySuccess(List<ShoppingTypeBean> data);

    void onFailed();

}
