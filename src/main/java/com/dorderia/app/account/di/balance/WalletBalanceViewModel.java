package com.dorderia.app.account.di.balance;

import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.entity.WalletBalanceBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class WalletBalanceViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private WalletBalanceView view;
    private boolean isActivity;
    /**
     * Pages start at 1; page 1 means a refresh, any higher page means a load-more.
     */
    private int page = 1;

    public WalletBalanceViewModel(LifecycleProvider lifecycle, RetrofitService service, WalletBalanceView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    /**
     * The page value is read when the request is built; onNext reads it again when the result
     * arrives.
     */
    private void walletDetails(String userId) {
        service.walletDetails(userId, String.valueOf(page))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<WalletBalanceBean>() {
                    @Override
                    public void onNext(WalletBalanceBean response) {
                        // Because page is read on arrival, a refresh started during a load-more
                        // makes the older result count as a refresh.
                        if (page == 1)
                            view.onRefreshSuccess(response);
                        else view.onLoadmoreSuccess(response);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

    public void refresh() {
        page = 1;
        // 获取用户Id
        String userId = GlobalContants.getUserId();
        walletDetails(userId);
    }

    public void loadMore() {
        // The page number is not rolled back on failure, so after a failed load-more the next one
        // skips a page.
        page += 1;
        // 获取用户Id
        String userId = GlobalContants.getUserId();
        walletDetails(userId);
    }
}
