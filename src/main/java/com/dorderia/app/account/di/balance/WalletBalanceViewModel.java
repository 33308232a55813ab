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
     * The page value is read when the request is built; onNext uses that same value when the
     * result arrives.
     */
    private void walletDetails(String userId) {
        final int requestPage = page;
        service.walletDetails(userId, String.valueOf(page))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<WalletBalanceBean>() {
                    @Override
                    public void onNext(WalletBalanceBean response) {
                        // The page captured at request time decides refresh or load-more.
                        if (requestPage == 1)
                            view.onRefreshSuccess(response);
                        else view.onLoadmoreSuccess(response);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (requestPage > 1 && page == requestPage)
                            page = requestPage - 1;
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
        // The page number is rolled back on failure, so the next load-more retries the same page.
        page += 1;
        // 获取用户Id
        String userId = GlobalContants.getUserId();
        walletDetails(userId);
    }
}
