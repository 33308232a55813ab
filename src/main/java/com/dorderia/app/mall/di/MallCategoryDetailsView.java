/*
 * Callbacks for MallCategoryDetailsViewModel: page-1 goods go to onRefreshComplete, later pages to
 * onLoadMoreComplete, and failures to onFailed.
 */
package com.dorderia.app.mall.di;

import com.brasabex.lib_common.entity.MyGoods;

import java.util.List;

public interface MallCategoryDetailsView {

    void onRefreshComplete(List<MyGoods> data);
    void onLoadMoreComplete(List<MyGoods> data);
    void onFailed(int code, String msg);
}
