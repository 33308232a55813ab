/*
 * Fetches exhibition details by id through RetrofitService and passes the resulting
 * ExhibitionBean, or an error code and message, to the TicketServiceView. The lifecycle, service
 * and view are supplied once through the constructor.
 */
package com.dorderia.app.ticket.di.ticket_service;

import com.brasabex.lib_common.entity.ExhibitionBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class TicketServiceModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private TicketServiceView view;

    public TicketServiceModel(LifecycleProvider lifecycle, RetrofitService service, TicketServiceView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * The request goes through RxSchedulers.compose() and is then bound to the lifecycle until
     * ActivityEvent.DESTROY. After that event, neither onSuccess nor onFailed reaches the view.
     * Each call starts a separate request.
     */
    public void getActiveDetails(String id){
        service.getActiveDetails(id)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ExhibitionBean>() {
                    @Override
                    public void onNext(ExhibitionBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        view.onFailed(errorCode,msg);
                    }
                });
    }

}
