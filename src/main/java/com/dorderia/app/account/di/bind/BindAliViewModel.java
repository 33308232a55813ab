/*
 * Sends a bindWalletNo request through RetrofitService and reports the outcome to a BindAliView.
 * The call runs through RxSchedulers.compose and is bound to the lifecycle provider until the
 * DESTROY event. A successful emission calls onSuccess without reading the response, and a failure
 * forwards code and message.
 */
package com.dorderia.app.account.di.bind;

import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class BindAliViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private BindAliView view;
    private boolean isActivity;

    public BindAliViewModel(LifecycleProvider lifecycle, RetrofitService service, BindAliView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    /**
     * 绑定用户支付宝
     */
    public void bindWalletNo(String userId, String type, String account) {
        service.bindWalletNo(userId, type, account)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object response) {
                        // The response is typed as Object and ignored, so each emission results in
                        // exactly one onSuccess call.
                        view.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }
}
