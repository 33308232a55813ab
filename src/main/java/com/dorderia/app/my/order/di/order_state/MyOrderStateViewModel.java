/*
 * Requests a user's order-state list through RetrofitService and forwards the outcome to the view
 * captured at construction. The request runs through RxSchedulers.compose() and is bound to the
 * activity lifecycle until DESTROY. Results or errors arriving after the activity is destroyed
 * therefore never reach the view.
 */
package com.dorderia.app.my.order.di.order_state;

import com.brasabex.lib_common.entity.OrderStateBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class MyOrderStateViewModel {

    private LifecycleProvider lifecycle;

    private RetrofitService service;

    private MyOrderStateView view;

    public MyOrderStateViewModel(LifecycleProvider lifecycle, RetrofitService service, MyOrderStateView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Sends the request for the given userId and reports the list, or the failure, to the view.
     */
    public void getMyOrderDetail(String userId) {
        // RxSchedulers.compose() is applied first and the lifecycle binding second. Once the
        // ActivityEvent.DESTROY event fires, the stream completes and neither callback below runs.
        service.myOrderTypeList(userId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<OrderStateBean>>() {
                    @Override
                    public void onNext(List<OrderStateBean> orderStateBeans) {
                        // The whole list is passed through unchanged, including an empty one.
                        MyOrderStateViewModel.this.view.onComplete(orderStateBeans);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Whatever code and message BaseObserver delivers through onFail are
                        // handed straight to the view.
                        MyOrderStateViewModel.this.view.onFailed(code, msg);
                    }
                });
    }
}
