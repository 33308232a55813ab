/*
 * Fetches the express list through RetrofitService and passes the outcome to SelectExpressView.
 */
package com.dorderia.app.express.di;

import com.brasabex.lib_common.entity.ExpressBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SelectExpressViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private SelectExpressView view;


    public SelectExpressViewModel(LifecycleProvider lifecycle, RetrofitService service, SelectExpressView view){
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * Each call starts a new request, passing both arguments through unchanged. The subscription
     * is bound to the lifecycle, so it ends at ActivityEvent.DESTROY, and no result reaches the
     * view after that. The list goes to onSuccess. Whatever BaseObserver reports as a failure goes
     * to onFailed with its code and message.
     */
    public void getExpressList(String expressNo,String inputValue){
        service.getExpressList(expressNo,inputValue)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<ExpressBean>>() {
                    @Override
                    public void onNext(List<ExpressBean> s) {
                        view.onSuccess(s);
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

}
