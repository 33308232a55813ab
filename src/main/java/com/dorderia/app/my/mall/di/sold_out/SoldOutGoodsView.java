/*
 * Callbacks through which SoldOutGoodsViewModel reports results: refreshed or appended goods
 * lists, failures with a code and message, and the list positions of changed items.
 */
package com.dorderia.app.my.mall.di.sold_out;

import com.brasabex.lib_common.entity.MyGoods;

import java.util.List;

public interface SoldOutGoodsView {

    void onFailed(int code, String msg);

    void onRefreshComplete(List<MyGoods> goods);

    void onLoadMoreComplete(List<MyGoods> goods);

    void onUploadGoodsComplete(int position);

    void onDeleteGoodsComplete(int position);
}
