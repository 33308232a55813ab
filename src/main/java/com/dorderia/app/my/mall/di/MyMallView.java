/*
 * Callbacks through which MyMallViewModel reports goods pages, state changes by list position, and
 * request failures.
 */
package com.dorderia.app.my.mall.di;

import com.brasabex.lib_common.entity.MyGoods;

import java.util.List;

public interface MyMallView {
	void onRefreshComplete(List<MyGoods> result);
	
	void onLoadMoreComplete(List<MyGoods> result);
	
	void onDownGoodsComplete(int result);
	
	void onDeleteGoodsComplete(int result);
	
	void onFailed(int code, String message);
}
