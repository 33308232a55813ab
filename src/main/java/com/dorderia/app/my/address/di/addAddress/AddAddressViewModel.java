/*
 * Sends add-address requests and reports each outcome to the view.
 */
package com.dorderia.app.my.address.di.addAddress;

import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class AddAddressViewModel {
    private LifecycleProvider lifecycle;
    private AddAddressView view;
    private RetrofitService service;

    public AddAddressViewModel(LifecycleProvider lifecycle, RetrofitService service, AddAddressView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Every field is passed through as given; isDefault is a string flag, and the adapter treats
     * "1" as default.
     */
    public void addAddress(String userId, String name, String provinceId, String cityId, String areaId, String detail, String mobile, String isDefault) {
        // Calls the Retrofit endpoint, applies the shared RxSchedulers transformer, and ties the
        // subscription to the activity lifecycle.
        service.addAddress(userId, name, provinceId, cityId, areaId, detail, mobile, isDefault)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // Passes the server's response to the view unchanged.
                        view.onSuccess(object);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures go to the view unchanged, including the code and message from
                        // BaseObserver.
                        view.onFailed(code, msg);
                    }
                });
    }
}
