/*
 * Sends shopping requests through the Retrofit service and reports each result to the view. Every
 * method follows the same chain: call the service, apply the shared RxSchedulers transformer, bind
 * to the lifecycle until the activity's DESTROY event, then subscribe a BaseObserver whose onNext
 * and onFail forward to the matching view callbacks. No per-request state is kept in fields.
 */
package com.dorderia.app.shopping.di;

import com.brasabex.lib_common.entity.GoodsDetailsBean;
import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ShoppingDetailsViewModel {
    /**
     * The constructor sets all three fields once, and every request method shares them.
     */
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ShoppingDetailsView view;

    public ShoppingDetailsViewModel(LifecycleProvider lifecycle, RetrofitService service, ShoppingDetailsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * All values are passed through as strings unchanged; no check is made on num or ids here.
     */
    public void addShoppingCart(String userId, String goodsId, String num, String price) {
        service.addShoppingCart(userId, goodsId, num, price)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object user) {
                        ShoppingDetailsViewModel.this.view.onAddComplete();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ShoppingDetailsViewModel.this.view.onFailed(code, msg);
                    }
                });
    }

    public void getGoodsDetails(String goodsId) {
        service.getGoodsDetails(goodsId).compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<GoodsDetailsBean>() {
                    @Override
                    public void onNext(GoodsDetailsBean bean) {
                        ShoppingDetailsViewModel.this.view.onGetGoodsDetailsComplete(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed lookup goes to onGetGoodsFailed, which keeps it apart from cart
                        // failures that use onFailed.
                        ShoppingDetailsViewModel.this.view.onGetGoodsFailed(code, msg);
                    }
                });
    }

    public void getPayOrder(String userId, String orderPrice, String payType, String addressId, String content,
                            String body, String orderInfo) {
        // The seven strings are forwarded by position in declaration order, so callers must match
        // that order; no value is checked here.
        service.getPayOrder(userId, orderPrice, payType, addressId, content, body, orderInfo)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderInfoBean>() {
                    @Override
                    public void onNext(OrderInfoBean bean) {
                        ShoppingDetailsViewModel.this.view.onOrderComplete(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ShoppingDetailsViewModel.this.view.onOrderFailed(code, msg);
                    }
                });
    }

}
