/*
 * Pages through a user's luck list. refresh resets to page 1 and loadMore advances the page; both
 * share one request that sends the page number as a string. The request is bound to the host's
 * lifecycle and reports back through LuckListView. The shared page field decides whether a result
 * counts as a refresh or a load-more, and it is rolled back when a load-more fails.
 */
package com.dorderia.app.luck.di.list;

import com.brasabex.lib_common.entity.LuckListBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class LuckListViewModel {

    /**
     * Holds the current page, starting at 1. It is read when a response arrives rather than
     * captured when the request is sent, so overlapping requests all see whatever value is current
     * then.
     */
    private int page = 1;
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private LuckListView view;
    private boolean isActivity;

    public LuckListViewModel(LifecycleProvider lifecycle, RetrofitService service, LuckListView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    public void refresh(String userId) {
        // Example: after pages 1 to 3 are loaded, refresh sets page to 1 and the response goes to
        // onRefreshSuccess.
        page = 1;
        getLuckList(userId);
    }

    /**
     * The page is raised before the request and lowered again on failure, so after a failed
     * load-more the next one asks for the same page.
     */
    public void loadMore(String userId) {
        page++;
        getLuckList(userId);
    }

    private void getLuckList(String userId) {
        service.getLuckList(userId, String.valueOf(page))
                .compose(RxSchedulers.compose())
                // bound to the host's lifecycle: activity destroy or fragment view destroy
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<LuckListBean>>() {
                    @Override
                    public void onNext(List<LuckListBean> dataList) {
                        // Example: loadMore from page 1 sets page to 2, so this response goes to
                        // onLoadmoreSuccess.
                        if (page == 1) {
                            view.onRefreshSuccess(dataList);
                        } else {
                            view.onLoadmoreSuccess(dataList);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // The page never drops below 1, so a failed refresh stays at page 1.
                        // Example: if page 3 fails, the page goes back to 2.
                        if (page > 1) {
                            page--;
                        }
                        view.onFailed(errorCode, msg);
                    }
                });
    }

}
