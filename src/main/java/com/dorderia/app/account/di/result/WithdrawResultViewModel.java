/*
 * Fetches the result of a withdrawal order through RetrofitService and passes the returned
 * WithdrawResultBean, or the failure code and message, to the view it was built with.
 */
package com.dorderia.app.account.di.result;

import com.brasabex.lib_common.entity.WithdrawResultBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class WithdrawResultViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private WithdrawResultView view;
    private boolean isActivity;

    public WithdrawResultViewModel(LifecycleProvider _lifecycle, RetrofitService _service, WithdrawResultView _view,boolean isActivity) {
        lifecycle = _lifecycle;
        service = _service;
        view = _view;
        this.isActivity = isActivity;
    }

    /**
     * Applies the shared RxSchedulers transformer, then binds the stream to the screen's
     * lifecycle. isActivity true ends it at ActivityEvent.DESTROY, and false at
     * FragmentEvent.DESTROY_VIEW. Each emitted bean goes straight to onSuccess without inspection.
     * Failures reach onFail through BaseObserver and are passed on unchanged.
     */
    public void withdrawDeposit(String orderid) {
        service.withdrawResult(orderid)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<WithdrawResultBean>() {
                    @Override
                    public void onNext(WithdrawResultBean data) {
                        view.onSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

}
