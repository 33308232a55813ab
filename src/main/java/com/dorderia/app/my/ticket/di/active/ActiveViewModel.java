/*
 * Pages through a user's activity order list from RetrofitService and pushes each page to an
 * ActiveView. refresh and loadMore only set the page counter before sharing one request method.
 * That method's result handler reads page again to choose between the refresh and load-more
 * callbacks. The subscription is bound to the fragment's DESTROY event, so it is disposed once the
 * fragment is destroyed.
 */
package com.dorderia.app.my.ticket.di.active;

import com.brasabex.lib_common.entity.TicketListBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class ActiveViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ActiveView view;

    /**
     * Holds the number of the last requested page, starting at 1; the request and its callbacks
     * all share it.
     */
    private int page = 1;   //分页条件

    public ActiveViewModel(LifecycleProvider lifecycle, RetrofitService service, ActiveView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }


    /**
     * 刷新
     */
    public void refresh(String userId) {
        page = 1;
        getActivityOrderList(userId);
    }

    /**
     * 加载更多
     */
    public void loadMore(String userId) {
        // The page is raised before the request; a failed load-more steps the counter back.
        page = page + 1;
        getActivityOrderList(userId);
    }

    /**
     * 获取活动订单列表
     */
    private void getActivityOrderList(String userId) {
        service.getActivityOrderList(userId, String.valueOf(page))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<TicketListBean>>() {
                    @Override
                    public void onNext(List<TicketListBean> bean) {

                        // A page-1 response goes to the refresh callback. For example, after a
                        // refresh and two loadMore calls, page is 3 and the result goes to
                        // onLoadmoreSuccess.
                        if (page == 1) {
                            view.onRefreshSuccess(bean);
                        } else {
                            view.onLoadmoreSuccess(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // page never drops below 1. After a failed third page, page returns to 2,
                        // so the next loadMore asks for page 3 again.
                        if (page > 1) {
                            page = page - 1;
                        }
                        view.onFailed(code, msg);
                    }
                });
    }
}
