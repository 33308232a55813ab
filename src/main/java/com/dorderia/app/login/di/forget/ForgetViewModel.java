/*
 * Sends a forgetPassword request through RetrofitService and reports the result to a ForgetView.
 * The request is bound to the activity lifecycle.
 */
package com.dorderia.app.login.di.forget;

import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ForgetViewModel {

    private RetrofitService service;
    private ForgetView view;
    private LifecycleProvider lifecycle;

    public ForgetViewModel(LifecycleProvider lifecycle, RetrofitService service, ForgetView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void forgetPassword(String account, String password, String code) {
        // Each call starts its own request, and nothing here merges or cancels earlier ones.
        service.forgetPassword(account, password, code)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.forgetSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // This code parameter shadows the method's code argument. The view
                        // receives the failure code reported by the observer, not the one the user
                        // entered.
                        view.forgetFailed(code, msg);
                    }
                });
    }
}
