/*
 * Fetches one luck activity's details through RetrofitService and reports the result to
 * LuckH5View. The request runs through the shared RxSchedulers transformer. It is bound to the
 * host's lifecycle, so it stops at the activity DESTROY event.
 */
package com.dorderia.app.luck.di.h5;

import com.brasabex.lib_common.entity.LuckDetailsBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class LuckH5ViewModel {

    private int page = 1;
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private LuckH5View view;

    public LuckH5ViewModel(LifecycleProvider lifecycle, RetrofitService service, LuckH5View view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void getLuckDetails(String activityId) {
        service.getLuckDetails(activityId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<LuckDetailsBean>() {
                    @Override
                    public void onNext(LuckDetailsBean bean) {
                        view.onSuccess(bean);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Failures arrive through BaseObserver's onFail and are passed on with
                        // their code and message unchanged.
                        view.onFailed(errorCode, msg);
                    }
                });
    }

}
