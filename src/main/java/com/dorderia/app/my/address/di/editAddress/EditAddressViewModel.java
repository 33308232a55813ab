/*
 * Sends an edited address through RetrofitService and reports the outcome to the EditAddressView
 * from its constructor.
 */
package com.dorderia.app.my.address.di.editAddress;

import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class EditAddressViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private EditAddressView view;

    public EditAddressViewModel(LifecycleProvider lifecycle, RetrofitService service, EditAddressView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * All eight fields travel as Strings, in this order, to service.editAddress; the response is
     * delivered asynchronously, not returned.
     */
    public void editAddress(String addressId,String name, String provinceId, String cityId,
                                String areaId, String detail,  String mobile,
                                String isDefault){
        service.editAddress(addressId,name,provinceId,cityId,areaId,detail,
                mobile,isDefault)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>(){

                    @Override
                    public void onNext(Object data) {
                        // The response body is untyped, so the view receives it as a plain Object.
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code,msg);
                    }
                });
    }
}
