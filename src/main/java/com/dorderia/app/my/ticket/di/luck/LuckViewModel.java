/*
 * Loads a paged MyPrizeBean list for a mobile value and reports the results to a LuckView. refresh
 * and loadMore set the page and call getMyPrizeList. That method runs the request through
 * RxSchedulers, ends it at the fragment's DESTROY event, and routes results by page.
 */
package com.dorderia.app.my.ticket.di.luck;

import com.brasabex.lib_common.entity.MyPrizeBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class LuckViewModel {
    private LuckView view;
    private LifecycleProvider lifecycle;
    private RetrofitService service;

    /**
     * One-based page shared by every in-flight request, and sent to the service as a string.
     */
    private int page = 1;
    public LuckViewModel(LifecycleProvider lifecycle, RetrofitService service, LuckView view){
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void refresh(String mobile){
        page = 1;
        getMyPrizeList(mobile);
    }

    /**
     * The page advances before the request and rolls back on failure. After a failed page 2, the
     * next loadMore asks for page 2 again.
     */
    public void loadMore(String mobile){
        page += 1;
        getMyPrizeList(mobile);
    }


    private void getMyPrizeList(String mobile) {
        // Snapshot of the page, used on failure to check that page has not moved since this
        // request started.
        final int requestedPage = page;
        service.getMyPrizeList(mobile, String.valueOf(page))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<MyPrizeBean>>() {
                    @Override
                    public void onNext(List<MyPrizeBean> bean) {
                        if (page == 1)
                            view.onRefreshSuccess(bean);
                        else
                            view.onLoadmoreSuccess(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Rolls back only while page still equals this request's page. For
                        // example, if page 3 fails, page goes back to 2; if a refresh reset page
                        // to 1 in the meantime, it stays 1. A failed page 1 changes nothing.
                        if (requestedPage > 1 && page == requestedPage)
                            page = requestedPage - 1;
                        view.onFailed(code, msg);
                    }
                });
    }
}
