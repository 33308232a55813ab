/*
 * Fetches goods categories through RetrofitService and reports the list or the failure to the
 * SelectCategoryView, with the request tied to the activity lifecycle.
 */
package com.dorderia.app.apply.di.category;

import com.brasabex.lib_common.entity.GoodCategoryBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SelectCategoryViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private SelectCategoryView view;
    public SelectCategoryViewModel(LifecycleProvider lifecycle, RetrofitService service, SelectCategoryView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * The isTop string goes to the service unchanged; a successful response always goes to
     * onRefreshSuccess, never onLoadmoreSuccess, so each result arrives as a refresh.
     */
    public void getGoodCategorys(String isTop){
        // bindUntilEvent with ActivityEvent.DESTROY ends the subscription when the activity is
        // destroyed, so neither callback reaches the view afterwards.
        service.getGoodCategory(isTop)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<GoodCategoryBean>>() {

                    @Override
                    public void onNext(List<GoodCategoryBean> response) {
                        view.onRefreshSuccess(response);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code,msg);
                    }
                });
    }


}
