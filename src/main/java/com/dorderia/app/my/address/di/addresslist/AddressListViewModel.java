/*
 * Fetches a user's saved addresses through RetrofitService and reports the outcome to the
 * AddressListView given at construction.
 */
package com.dorderia.app.my.address.di.addresslist;

import com.brasabex.lib_common.entity.AddressBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class AddressListViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private AddressListView view;

    public AddressListViewModel(LifecycleProvider lifecycle, RetrofitService service, AddressListView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Issues one request per call; the result arrives asynchronously through view, not as a return
     * value.
     */
    public void getAdressList(String userId){
        service.getAdressList(userId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AddressBean>>(){

                    @Override
                    public void onNext(List<AddressBean> data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures reported by BaseObserver are passed on unchanged as a code and
                        // a message.
                        view.onFailed(code,msg);
                    }
                });
    }
}
