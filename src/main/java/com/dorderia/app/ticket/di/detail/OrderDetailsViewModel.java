/*
 * Performs the ticket-service screen's two network requests, ticket info lookup and pay order
 * creation, and forwards each result to OrderDetailsView. Both apply the shared RxSchedulers
 * transformer and then bind to the activity lifecycle until DESTROY, so late results are not
 * delivered after the activity ends. A BaseObserver subclass per request maps onNext to the
 * success callback and onFail to the failure callback; nothing is cached here.
 */
package com.dorderia.app.ticket.di.detail;

import com.brasabex.lib_common.entity.ExhibitionTicketInfoBean;
import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class OrderDetailsViewModel {
    /**
     * Only used to stop both subscriptions at ActivityEvent.DESTROY.
     */
    private LifecycleProvider lifecycle;
    private RetrofitService   service;
    private OrderDetailsView  view;

    public OrderDetailsViewModel(LifecycleProvider lifecycle, RetrofitService service, OrderDetailsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Looks up ExhibitionTicketInfoBean by the given code; inside onFail below, code refers to the
     * int error code, not this argument.
     */
    public void getTicketServiceList(String code) {
        service.getExhibitionTicketInfo(code)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ExhibitionTicketInfoBean>() {
                    @Override
                    public void onNext(ExhibitionTicketInfoBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        view.onFailed(code, message);
                    }
                });
    }

    public void getPayOrder(String userId,
                            String orderPrice,
                            String payType,
                            String addressId,
                            String content,
                            String body,
                            String orderInfo) {
        // Arguments pass straight through in the same order with no checks here, so empty or null
        // strings reach the service as given.
        service.getPayOrder(userId, orderPrice, payType, addressId, content, body, orderInfo)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderInfoBean>() {
                    @Override
                    public void onNext(OrderInfoBean bean) {
                        view.onOrderComplete(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Pay order failures use onOrderFailed, kept apart from onFailed so the
                        // view knows which request failed.
                        view.onOrderFailed(code, message);
                    }
                });
    }
}
