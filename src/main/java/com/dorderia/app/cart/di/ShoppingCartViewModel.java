/*
 * Runs the cart's server calls through RetrofitService and reports the results to a
 * ShoppingCartView. Each request gets the schedulers from RxSchedulers.compose() and is bound to
 * the activity lifecycle, so it is dropped at DESTROY. Cart loading is paged: refresh resets page
 * to 1, and loadMore advances it.
 */
package com.dorderia.app.cart.di;

import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.entity.ShoppingCartBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ShoppingCartViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ShoppingCartView view;
    /**
     * The current cart page, starting at 1 and shared by refresh and loadMore.
     */
    private int page = 1;
    private int pageSize = 20;

    public ShoppingCartViewModel(LifecycleProvider lifecycleProvider, RetrofitService service, ShoppingCartView shoppingCartView) {
        this.lifecycle = lifecycleProvider;
        this.service = service;
        this.view = shoppingCartView;
    }

    public void refresh(String user_id) {
        // Resetting page to 1 makes the reply go to onRefreshComplete.
        page=1;
        getShoopingCartList(user_id,String.valueOf(page));
    }

    public void loadMore(String user_id) {
        // page is raised before the request and lowered again if it fails.
        page++;
        getShoopingCartList(user_id,String.valueOf(page));
    }

    private void getShoopingCartList(String user_id,String page) {
        // The string is parsed back into a number once, so both callbacks compare against the
        // value this request sent.
        final int requestedPage = Integer.parseInt(page);
        service.getShoopingCartList(user_id,page)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<ShoppingCartBean>>() {
                    @Override
                    public void onNext(List<ShoppingCartBean> bannerBeans) {
                        // This reads the page that was requested, not the current field.
                        if (requestedPage == 1){
                            view.onRefreshComplete(bannerBeans);
                        }else {
                            view.onLoadMoreComplete(bannerBeans);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only a failed later page is undone, and only if no newer call has moved
                        // the field. If page 3 fails while page is still 3, page goes back to 2
                        // and the next loadMore retries page 3. If refresh set page to 1 in the
                        // meantime, it stays 1.
                        if (requestedPage != 1 && ShoppingCartViewModel.this.page == requestedPage) {
                            ShoppingCartViewModel.this.page--;
                        }
                        view.onFailed(code, msg);
                    }
                });
    }

    /**
     * Success is ignored; a failed update is reported to the view.
     */
    public void updateGoodsNum(String user_id,String qty,String goods_id) {
        service.updateGoodsNum(user_id,qty,goods_id)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object bannerBeans) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

    /**
     * All seven values are passed through unchanged as strings. Success goes to onOrderComplete,
     * and failure goes to onOrderFailed rather than onFailed.
     */
    public void getPayOrder(String user_id, String order_price, String pay_type, String address_id, String content, String body, String order_info){
        service.getPayOrder(user_id, order_price, pay_type, address_id, content, body, order_info)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderInfoBean>() {
                    @Override
                    public void onNext(OrderInfoBean bannerBeans) {
                        view.onOrderComplete(bannerBeans);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onOrderFailed(code,msg);
                    }
                });
    }

}
