/*
 * Loads a user's ticket list page by page from RetrofitService and reports results to a
 * TicketView. refresh resets the page counter to one and loadMore advances it; each then issues
 * one request. The shared page field decides whether results arrive as a refresh or as more items.
 * Delivery stops once the fragment reaches DESTROY.
 */
package com.dorderia.app.my.ticket.di.ticket;

import com.brasabex.lib_common.entity.TicketListBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class TicketViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private TicketView view;


    /**
     * Pages count from 1; the value is sent to the service as a string.
     */
    private int page = 1;


    public TicketViewModel(LifecycleProvider lifecycle, RetrofitService service, TicketView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }


    public void refresh(String userId) {
        page = 1;
        getMyTicket(userId);
    }


    public void loadMore(String userId) {
        // The increment happens before the request and is rolled back on failure, so a retry
        // requests the same page again.
        page++;
        getMyTicket(userId);

    }


    private void getMyTicket(String userId) {
        // Captured so that a failure can check whether the counter still points at this request's
        // page before rolling it back.
        final int requestPage = page;
        service.getMyTicket(userId, String.valueOf(page))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<TicketListBean>>() {
                               @Override
                               public void onNext(List<TicketListBean> entity) {
                                   if (page == 1) {
                                       view.onRefreshSuccess(entity);
                                   } else {
                                       view.onLoadmoreSuccess(entity);
                                   }

                               }

                               @Override
                               public void onFail(int errorCode, String msg) {
                                   // Example: page is 2, loadMore sets it to 3, and the request
                                   // fails, so page returns to 2. If refresh reset page to 1 in
                                   // between, page no longer equals 3 and nothing is undone. A
                                   // failed first page is never decremented.
                                   if (requestPage > 1 && page == requestPage) {
                                       page--;
                                   }
                                   view.onFailed(errorCode, msg);
                               }
                           }
                );
    }


}
