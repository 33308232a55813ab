/*
 * Issues the confirm-order screen's two network requests through RetrofitService and routes each
 * outcome to the ConfirmOrderView. Both calls apply the shared RxSchedulers transformer, then bind
 * to the activity lifecycle so the subscription ends at ActivityEvent.DESTROY. Each subscribes
 * with a BaseObserver subclass whose onNext and onFail forward to the matching view method; no
 * result is stored here.
 */
package com.dorderia.app.ticket.di.confirm_order;

import com.brasabex.lib_common.entity.ActionSignBean;
import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ConfirmOrderViewModel {
    /**
     * Used only to end the subscriptions at DESTROY, so results arriving after the activity is
     * destroyed are not delivered to the view.
     */
    private LifecycleProvider lifecycle;
    private RetrofitService   service;
    private ConfirmOrderView  view;

    public ConfirmOrderViewModel(LifecycleProvider lifecycle, RetrofitService service, ConfirmOrderView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Fetches the ActionSignBean list for the given actionId; success goes to view.onSuccess and
     * failure to view.onFailed.
     */
    public void actionSign(String actionId) {
        service.actionSign(actionId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<ActionSignBean>>() {
                    @Override
                    public void onNext(List<ActionSignBean> bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        view.onFailed(code, message);
                    }
                });
    }

    public void createNewOrder(String userId, String actionId, String orderPrice, String orderType, String payType, String orderInfo) {
        // Three fixed nulls fill the service parameters between payType and orderInfo; this method
        // never sends values for them.
        service.createNewOrder(userId, actionId, orderPrice, orderType, payType, null, null, null, orderInfo)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderInfoBean>() {
                    @Override
                    public void onNext(OrderInfoBean bean) {
                        view.onOrderComplete(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Order failures use onOrderFailed rather than onFailed, so the view can
                        // tell which of the two requests failed.
                        view.onOrderFailed(code, message);
                    }
                });
    }
}
