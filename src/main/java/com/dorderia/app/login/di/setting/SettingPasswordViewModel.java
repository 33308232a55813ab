/*
 * Sends a set-password request through the Retrofit service and reports the result to the view.
 * setPassword applies RxSchedulers' composition and binds the stream to the lifecycle until the
 * DESTROY event. A success is forwarded to forgetSuccess, and a failure's code and message go to
 * forgetFailed.
 */
package com.dorderia.app.login.di.setting;

import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SettingPasswordViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private SettingPasswordView view;

    public SettingPasswordViewModel(LifecycleProvider lifecycle, RetrofitService service, SettingPasswordView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Sends the password and the SMS code to the server as given; nothing here checks for empty
     * strings.
     */
    public void setPassword(String phone, String password, String code) {
        service.setPassword(phone, password, code).compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // The emitted data is ignored; any value counts as success.
                        SettingPasswordViewModel.this.view.forgetSuccess();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        SettingPasswordViewModel.this.view.forgetFailed(code, message);
                    }
                });

    }

}
