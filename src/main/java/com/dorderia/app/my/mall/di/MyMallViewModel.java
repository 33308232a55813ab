/*
 * Loads a user's goods page by page and changes goods state through RetrofitService, reporting
 * each outcome to MyMallView. Every request is scheduled by RxSchedulers and bound to the
 * lifecycle until DESTROY. refresh and loadMore share the page counter. Results are routed by the
 * page each request carried, and a failure moves the counter back only when it is for the latest
 * page.
 */
package com.dorderia.app.my.mall.di;

import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class MyMallViewModel {
	private LifecycleProvider lifecycle;
	private RetrofitService service;
	private MyMallView view;
	/**
	 * Page counter shared by refresh and loadMore; it starts at 1 and refresh sets it back to 1.
	 */
	private int page = 1;
	private int pageSize = 20;
	
	public MyMallViewModel(LifecycleProvider lifecycle, RetrofitService service, MyMallView view) {
		this.lifecycle = lifecycle;
		this.service = service;
		this.view = view;
	}
	
	public void refresh(String userId) {
		page = 1;
		// The state filter is sent as null for both refresh and load-more.
		getGoods(null, userId, String.valueOf(page));
	}
	
	public void loadMore(String userId) {
		// The page advances before the request and is rolled back on failure, so a failed
		// load-more retries that page next time.
		page = page + 1;
		getGoods(null, userId, String.valueOf(page));
	}
	
	private void getGoods(String state, String userId, final String page) {
		service.getGoods(state, userId, page)
				.compose(RxSchedulers.<List<MyGoods>>compose())
				.compose(lifecycle.<List<MyGoods>>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new BaseObserver<List<MyGoods>>() {
					@Override
					public void onNext(List<MyGoods> data) {
						// Reads the page this request was sent with, so a refresh during a pending
						// load-more does not route that result as a refresh.
						if ("1".equals(page)) {
							view.onRefreshComplete(data);
						} else {
							view.onLoadMoreComplete(data);
						}
					}
					
					@Override
					public void onFail(int errorCode, String message) {
						// Example: after two loadMore calls the counter is 3. If the request for
						// page 2 fails, nothing changes because 3 does not match 2, while a
						// failure of page 3 drops the counter to 2. After a refresh the counter is
						// 1, so a late load-more failure leaves it alone.
						if (MyMallViewModel.this.page > 1
								&& String.valueOf(MyMallViewModel.this.page).equals(page)) {
							MyMallViewModel.this.page = MyMallViewModel.this.page - 1;
						}
						view.onFailed(errorCode, message);
					}
				});
	}
	
	public void downGoods(final int position, String goodsId, String userId) {
		// On success the position the caller passed in is reported back unchanged.
		service.editGoodsState(goodsId, userId, "0")
				.compose(RxSchedulers.<Object>compose())
				.compose(lifecycle.<Object>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new BaseObserver<Object>() {
					@Override
					public void onNext(Object data) {
						view.onDownGoodsComplete(position);
					}
					
					@Override
					public void onFail(int errorCode, String message) {
						view.onFailed(errorCode, message);
					}
				});
	}
	
	public void deleteGoods(final int position, String goodsId, String userId) {
		// Same flow as downGoods, but it sends state "4" and reports through
		// onDeleteGoodsComplete.
		service.editGoodsState(goodsId, userId, "4")
				.compose(RxSchedulers.<Object>compose())
				.compose(lifecycle.<Object>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new BaseObserver<Object>() {
					@Override
					public void onNext(Object data) {
						view.onDeleteGoodsComplete(position);
					}
					
					@Override
					public void onFail(int errorCode, String message) {
						view.onFailed(errorCode, message);
					}
				});
	}
}
