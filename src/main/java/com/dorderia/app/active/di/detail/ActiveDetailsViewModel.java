/*
 * Sends the details screen's network requests and forwards each result to the ActiveDetailsView it
 * was built with. Each method calls one RetrofitService endpoint, applies the shared RxSchedulers
 * transform and binds the stream to the activity lifecycle. It then subscribes a BaseObserver
 * whose onNext and onFail map to one pair of view callbacks. Calls are independent and may
 * overlap; only the lifecycle binding ends them.
 */
package com.dorderia.app.active.di.detail;

import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.entity.TicketServiceBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ActiveDetailsViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ActiveDetailsView view;

    /**
     * Sent as the page argument of the ticket service list; it starts at 1 and no method here
     * changes it.
     */
    private int page = 1;

    public ActiveDetailsViewModel(LifecycleProvider lifecycle, RetrofitService service, ActiveDetailsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void getTicketServiceList(String activity_id, String state) {
        // The page is sent as a decimal string, so the first request asks for page "1".
        service.ticketServiceList(activity_id, state, String.valueOf(page))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<TicketServiceBean>>() {
                    @Override
                    public void onNext(List<TicketServiceBean> listBaseResult) {
                        view.onSuccess(listBaseResult);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

    /**
     * Forwards all seven arguments to the service in this order. A result reaches the view through
     * onOrderComplete, and a failure reaches onOrderFailed with the code and message from
     * BaseObserver.
     */
    public void getPayOrder(String user_id, String order_price, String pay_type, String address_id,
                            String content, String body, String order_info) {
        service.getPayOrder(user_id, order_price, pay_type, address_id, content, body, order_info)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderInfoBean>() {
                    @Override
                    public void onNext(OrderInfoBean orderInfoBeanBaseResult) {
                        view.onOrderComplete(orderInfoBeanBaseResult);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onOrderFailed(code, msg);
                    }
                });
    }

    /**
     * Same order flow as getPayOrder for an event (activity_id and title in place of address_id,
     * content and body); both report through onOrderComplete and onOrderFailed, so the view
     * cannot tell which call answered.
     */
    public void getActivityOrder(String user_id, String activity_id, String order_price, String pay_type, String title, String order_info) {
        // Uses the same scheduler transform and DESTROY binding as the other two requests.
        service.getActivityOrder(user_id, activity_id, order_price, pay_type, title, order_info)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderInfoBean>() {
                    @Override
                    public void onNext(OrderInfoBean orderInfoBean) {
                        view.onOrderComplete(orderInfoBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onOrderFailed(code, msg);
                    }
                });
    }

}
