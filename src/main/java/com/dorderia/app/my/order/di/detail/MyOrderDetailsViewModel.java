/*
 * Fetches one order's details from RetrofitService and reports the result to a MyOrderDetailsView.
 */
package com.dorderia.app.my.order.di.detail;

import com.brasabex.lib_common.entity.MyOrderDetailBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MyOrderDetailsViewModel {

   private LifecycleProvider lifecycle;
   private RetrofitService service;
   private MyOrderDetailsView view;

    public MyOrderDetailsViewModel(LifecycleProvider lifecycle, RetrofitService service, MyOrderDetailsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Each call starts an independent request, and nothing cancels an earlier one. The
     * subscription is dropped when the lifecycle emits ActivityEvent.DESTROY, so neither callback
     * reaches the view after that.
     */
    public void getMyOrderDetail(String order) {
        service.getMyOrderDetail(order)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyOrderDetailBean>() {
                    @Override
                    public void onNext(MyOrderDetailBean data) {
                        view.onComplete(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        view.onFailed(errorCode,msg);
                    }
                });
    }

}
