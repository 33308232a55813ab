/*
 * Fetches the PrizeDetailBean list for a mobile and id and passes the outcome to a
 * PrizeDetailsView. The request runs through RxSchedulers and is bound to the lifecycle provider,
 * so the stream ends at ActivityEvent.DESTROY.
 */
package com.dorderia.app.my.ticket.di.prize;

import com.brasabex.lib_common.entity.event.PrizeDetailBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class PrizeDetailsViewModel {
    private PrizeDetailsView view;
    private LifecycleProvider lifecycle;
    private RetrofitService service;

    public PrizeDetailsViewModel(LifecycleProvider lifecycle, RetrofitService service, PrizeDetailsView view){
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Both values are sent unchanged. Overlapping calls can reach onSuccess out of order.
     */
    public void getPrizeDetails(String mobile, String id){
        service.getPrizeDetails(mobile, id)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<PrizeDetailBean>>() {
                    @Override
                    public void onNext(List<PrizeDetailBean> bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // No state is kept, so a failure only forwards the code and message; a
                        // retry means another getPrizeDetails call.
                        view.onFailed(code, msg);
                    }
                });
    }
}
