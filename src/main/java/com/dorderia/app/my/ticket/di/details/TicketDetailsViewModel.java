/*
 * Loads ticket details for an id and reports the outcome to the view. The request passes through
 * the shared RxSchedulers transformer and is bound to the lifecycle until ActivityEvent.DESTROY.
 * Each emitted item goes to onSuccess, and failures routed by BaseObserver to onFail go to
 * onFailed.
 */
package com.dorderia.app.my.ticket.di.details;

import com.brasabex.lib_common.entity.TicketDetailBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class TicketDetailsViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private TicketDetailsView view;

    public TicketDetailsViewModel(LifecycleProvider lifecycle,
                              RetrofitService service, TicketDetailsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void getTicketDetailById(String id) {
        // Each call issues a separate request for the given id.
        service.getTicketDetailById(id)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<TicketDetailBean >() {
                    @Override
                    public void onNext(TicketDetailBean  data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }
}
