/*
 * Callbacks the view model uses to hand goods pages or failures to the screen.
 */
package com.dorderia.app.main.di.mall;

import com.brasabex.lib_common.entity.MyGoods;

import java.util.List;

public interface MallView {

    void onRefreshComplete(List<MyGoods> list);

    void onLoadMoreComplete(List<MyGoods> list);

    void onFailed(int code, String msg);
}
