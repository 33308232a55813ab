/*
 * Loads a paged list of actions through the Retrofit service and passes the results to the view.
 * refresh and loadMore set the shared page counter and then call newActionList. newActionList
 * sends that page, tags each item with an adapter layout type and picks the refresh or load-more
 * callback by page number.
 */
package com.dorderia.app.active.di.list;

import com.brasabex.lib_common.entity.NewActionBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.dorderia.app.main.adapter.ActionAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class ActiveListViewModel {

    private boolean isActivity;
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ActiveListView view;

    /**
     * One-based page sent with the next request; changed by refresh, loadMore and a failed
     * load-more.
     */
    private int page = 1;

    public ActiveListViewModel(LifecycleProvider lifecycle, RetrofitService service, ActiveListView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    private void newActionList(String searchName, String actionAddress, String minPrice, String maxPrice, 
                               String latitude, String longitude) {
        // Captures the page this request asked for, because page can change before the response
        // arrives; onFail compares the two.
        final int requestPage = page;
        service.newActionList(searchName, actionAddress, minPrice, maxPrice, latitude, longitude,String.valueOf(page))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<NewActionBean>>() {
                    @Override
                    public void onNext(List<NewActionBean> list) {
                        // type "3" uses the second item layout
                        for (NewActionBean bean : list){
                            // Items whose type is "3" get TYPE_LUCK; every other item, including a
                            // null type, gets TYPE_ACTION.
                            bean.setItemType("3".equals(bean.getType())?ActionAdapter.TYPE_LUCK:ActionAdapter.TYPE_ACTION);
                        }
                        if (page == 1) {
                            view.onRefreshSuccess(list);
                        } else {
                            view.onLoadmoreSuccess(list);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Example: loadMore moves page from 1 to 2 and the request fails, so
                        // requestPage and page are both 2 and page drops back to 1. If refresh had
                        // reset page to 1 in the meantime, page no longer equals requestPage and
                        // nothing is rolled back. A failed first-page request never decrements.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        view.onFailed(errorCode, errorMsg);
                    }
                });
    }

    public void refresh(String searchName, String actionAddress, String minPrice, String maxPrice,
                        String latitude, String longitude) {
        page = 1;
        newActionList(searchName, actionAddress, minPrice, maxPrice, latitude, longitude);
    }

    public void loadMore(String searchName, String actionAddress, String minPrice, String maxPrice,
                         String latitude, String longitude) {
        // Incremented before the request and rolled back if it fails, so the next loadMore
        // requests the same page again.
        page++;
        newActionList(searchName, actionAddress, minPrice, maxPrice, latitude, longitude);
    }

}
