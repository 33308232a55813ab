/*
 * Loads a paged list of ticket services through RetrofitService and sends the pages to a
 * TicketServiceListView. refresh() resets to page 1 and loadMore() moves forward one page; both
 * run the same private fetch. The page counter is shared between the fetch and its callbacks. It
 * decides whether a result is a refresh or a load-more, and a failure moves it back. Whether
 * subscriptions end on activity DESTROY or on fragment DESTROY_VIEW is chosen by isActivity.
 */
package com.dorderia.app.ticket.di.ticket_list;

import com.brasabex.lib_common.entity.TicketServiceBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class TicketServiceListModel {
    /**
     * One-based page index; onFail never lowers it below 1.
     */
    private int page = 1;
    /**
     * true picks ActivityEvent.DESTROY as the end event, false picks FragmentEvent.DESTROY_VIEW,
     * so it must match the kind of lifecycle passed in.
     */
    private boolean isActivity;
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private TicketServiceListView view;

    public TicketServiceListModel(LifecycleProvider l, RetrofitService s, TicketServiceListView v,boolean isActivity) {
        this.lifecycle = l;
        this.service = s;
        this.view = v;
        this.isActivity = isActivity;
    }

    private void getTicketServiceList(String activityId, String state) {
        // The page is sent as a decimal string, for example "3" for page 3.
        service.ticketServiceList(activityId, state, String.valueOf(page))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity?ActivityEvent.DESTROY: FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<TicketServiceBean>>() {
                    @Override
                    public void onNext(List<TicketServiceBean> list) {
                        // page is read when the response arrives, not when the request is sent.
                        // For example, a result delivered while page is 1 goes to
                        // onRefreshSuccess.
                        if (page == 1) {
                            view.onRefreshSuccess(list);
                        } else {
                            view.onLoadmoreSuccess(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // A failure rolls back page, so the next loadMore requests the page that
                        // failed again. For example, if page 2 fails, the next call requests page
                        // 2.
                        if (page > 1) {
                            page--;
                        }
                        view.onFailed(code, message);
                    }
                });
    }

    /**
     * Resets to the first page, then fetches with no activity or state filter.
     */
    public void refresh() {
        page = 1;
        getTicketServiceList(null,null);
    }

    /**
     * Increments before fetching. For example, after refresh() sets page to 1, loadMore() requests
     * page 2.
     */
    public void loadMore() {
        page++;
        getTicketServiceList(null,null);
    }
}
