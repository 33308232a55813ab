/*
 * Fetches action details by id and reports the outcome to a TicketActionDetailsView.
 */
package com.dorderia.app.ticket.di.action_details;

import com.brasabex.lib_common.entity.NewActionDetailsBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class TicketActionDetailsModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;

    public TicketActionDetailsModel(LifecycleProvider lifecycle, RetrofitService service,
                                    TicketActionDetailsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    private TicketActionDetailsView view;

    /**
     * The request passes through RxSchedulers.compose and is bound to the fragment's DESTROY
     * event, so once the fragment is destroyed the stream ends and neither view callback fires. A
     * successful response goes to onSuccess, and errors surfaced by BaseObserver go to onFailed
     * with their code and message.
     */
    public void getActionTopDetails(String action_id) {
        service.actionDetails(action_id).compose(RxSchedulers.<NewActionDetailsBean>compose()).compose(lifecycle.<NewActionDetailsBean>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new BaseObserver<NewActionDetailsBean>() {
            @Override
            public void onNext(NewActionDetailsBean result) {
                view.onSuccess(result);
            }

            @Override
            public void onFail(int error_code, String msg) {
                view.onFailed(error_code, msg);
            }
        });
    }

}
