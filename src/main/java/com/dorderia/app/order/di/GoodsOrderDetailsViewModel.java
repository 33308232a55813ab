/*
 * Sends a pay-order request through RetrofitService and reports the result to the
 * GoodsOrderDetailsView it was built with, binding the request to the lifecycle provider.
 */
package com.dorderia.app.order.di;

import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class GoodsOrderDetailsViewModel {

    private GoodsOrderDetailsView view;

    private RetrofitService service;

    private LifecycleProvider lifecycle;

    public GoodsOrderDetailsViewModel(LifecycleProvider lifecycle, RetrofitService service, GoodsOrderDetailsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void getPayOrder(String user_id, String order_price, String pay_type, String address_id,
                            String content, String body, String order_info) {

        service.getPayOrder(user_id, order_price, pay_type, address_id,
                content, body, order_info)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderInfoBean>() {
                    @Override
                    public void onNext(OrderInfoBean bean) {
                        // Each OrderInfoBean emitted is passed to the view unchanged.
                        view.onOrderComplete(bean);

                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        // Failures reach the view as the error code and message that BaseObserver
                        // passes to onFail.
                        view.onOrderFailed(errCode, msg);
                    }
                });
    }
}
