/*
 * Issues the two withdraw requests through the Retrofit service and routes each result to the
 * WithdrawView. Both requests apply the shared RxSchedulers transformer, then bind to the
 * lifecycle so the subscription ends on activity DESTROY or, for fragments, on DESTROY_VIEW.
 * Success or failure is delivered through a BaseObserver.
 */
package com.dorderia.app.account.di.withdraw;

import com.brasabex.lib_common.entity.WithdrawBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class WithdrawViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private WithdrawView view;
    /**
     * True selects ActivityEvent.DESTROY and false selects FragmentEvent.DESTROY_VIEW as the event
     * passed to bindUntilEvent, for both requests.
     */
    private boolean isActivity;

    public WithdrawViewModel(LifecycleProvider lifecycle, RetrofitService mRetrofitService, WithdrawView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = mRetrofitService;
        this.view = view;
        this.isActivity = isActivity;
    }

    public void getWithdrawInfo(String userId) {
        service.getWithdrawInfo(userId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<WithdrawBean>() {
                    @Override
                    public void onNext(WithdrawBean data) {
                        view.onLoadInfoSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String s) {
                        view.onFailed(code, s);
                    }
                });
    }

    /**
     * Sends the amount and password strings as received. On success, the returned WithdrawBean
     * goes to onWithdrawSuccess. On failure, the code and message go to onFailed, the same
     * callback getWithdrawInfo uses.
     */
    public void withdrawDeposit(String userId, String amount, String password) {
        service.withdrawDeposit(userId, amount, password)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<WithdrawBean>() {
                    @Override
                    public void onNext(WithdrawBean data) {
                        view.onWithdrawSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String s) {
                        view.onFailed(code, s);
                    }
                });
    }
}
