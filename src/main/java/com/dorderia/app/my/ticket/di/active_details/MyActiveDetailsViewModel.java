/*
 * Fetches active details for an id and reports the outcome to the view. The request goes through
 * the shared RxSchedulers transformer and is bound to the lifecycle, so the stream ends at
 * ActivityEvent.DESTROY. Each emitted item goes to onSuccess, and failures that BaseObserver
 * routes to onFail go to onFailed.
 */
package com.dorderia.app.my.ticket.di.active_details;

import com.brasabex.lib_common.entity.MyActiveDetailBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MyActiveDetailsViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private MyActiveDetailsView view;

    public MyActiveDetailsViewModel(LifecycleProvider lifecycle,
                              RetrofitService service, MyActiveDetailsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void getTicketDetailById(String id) {
        // Queries the service's getActivityOrderList call with the given id. Each call starts a
        // separate request.
        service.getActivityOrderList(id)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MyActiveDetailBean >() {
                    @Override
                    public void onNext(MyActiveDetailBean  data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }
}
