/*
 * Sends a set-password request through RetrofitService and reports the outcome to the view it was
 * built with.
 */
package com.dorderia.app.account.di.password;

import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class SettingPasswordViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private SettingPasswordView view;
    private boolean isActivity;

    public SettingPasswordViewModel(LifecycleProvider _lifecycle, RetrofitService _service, SettingPasswordView _view,boolean isActivity) {
        lifecycle = _lifecycle;
        service = _service;
        view = _view;
        this.isActivity = isActivity;
    }

    /**
     * Applies the shared RxSchedulers transformer, then binds the stream to the screen's
     * lifecycle. isActivity true ends it at ActivityEvent.DESTROY, and false at
     * FragmentEvent.DESTROY_VIEW. Any emitted value counts as success, and its content is ignored.
     * Failures reach onFail through BaseObserver with a code and message, which are passed on
     * unchanged.
     */
    public void setPlayPassword(String userId, String code, String password) {
        service.setPlayPassword(userId, code,password)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        view.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

}
