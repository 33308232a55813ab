/*
 * Wires a lifecycle, a RetrofitService and a VersionView together for a single version request
 * whose result reaches the view through loginSuccess.
 */
package com.dorderia.app.main.di.version;

import com.brasabex.lib_common.entity.VersionBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Asks the server for the newest version and hands it to the view; a failure is left unreported.
 */
public class VersionViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private VersionView view;

    public VersionViewModel(LifecycleProvider lifecycle, RetrofitService service, VersionView view){
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Each call starts a new request; the response passes through the shared RxSchedulers
     * transformer and is then bound to the activity lifecycle.
     */
    public void checkVersion() {
        // Binds to ActivityEvent rather than FragmentEvent, so the stream ends when the activity
        // emits DESTROY and loginSuccess is not called after that.
        service.getVersion()
                .compose(RxSchedulers.<VersionBean>compose())
                .compose(lifecycle.<VersionBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean versionBean) {
                        view.loginSuccess(versionBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
