/*
 * Fetches top details for one id through RetrofitService and sends the result to a
 * TicketActionView. The request goes through the shared RxSchedulers transformer and is bound to
 * the activity's DESTROY event, so callbacks stop once that event fires. All three collaborators
 * come in through the constructor, and the model never replaces them.
 */
package com.dorderia.app.ticket.di.ticket_action_service;

import com.brasabex.lib_common.entity.NewActionTopBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class TicketActionModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private TicketActionView view;

    /**
     * All three arguments are stored as given; the module and its factory proxies check them for
     * null before they get here.
     */
    public TicketActionModel(LifecycleProvider l, RetrofitService s, TicketActionView v) {
        this.lifecycle = l;
        this.service = s;
        this.view = v;
    }

    /**
     * Each call starts its own request; nothing here caches results or cancels an earlier request
     * with the same id.
     */
    public void getActionTopDetails(String id) {
        // Only the activity DESTROY event is bound, so the lifecycle passed in has to emit
        // activity events for the binding to end the subscription.
        service.actionTopInfo(id)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<NewActionTopBean>() {
                    @Override
                    public void onNext(NewActionTopBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // The code and message that BaseObserver reports are passed through
                        // unchanged; this model adds no retry.
                        view.onFailed(code, message);
                    }
                });
    }

}
