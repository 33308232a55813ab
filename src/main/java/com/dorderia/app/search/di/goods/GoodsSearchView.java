/*
 * Receives the search view model's results: a first page, a further page, or a failure code and
 * message.
 */
package com.dorderia.app.search.di.goods;

import com.brasabex.lib_common.entity.MyGoods;

import java.util.List;

public interface GoodsSearchView {
    void onRefreshComplete(List<MyGoods> list);

    void onLoadMoreComplete(List<MyGoods> list);

    void onFailed(int code, String msg);
}
