/*
 * Runs group-list requests and reports the results to a GroupListView. refresh() and loadMore()
 * set the shared page counter and then call circleList(), which requests that page. addGroup()
 * sends a join request and echoes back the caller's position. Every request runs through
 * RxSchedulers and is bound to the lifecycle until ActivityEvent.DESTROY or
 * FragmentEvent.DESTROY_VIEW, chosen by isActivity, so callbacks stop reaching the view after that
 * event.
 */
package com.dorderia.app.group.di.list;

import com.brasabex.lib_common.entity.GroupListBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class GroupListViewModel {
    /**
     * Page for the next request. It starts at 1, refresh() resets it to 1, loadMore() raises it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private GroupListView view;
    private boolean isActivity;

    public GroupListViewModel(LifecycleProvider lifecycle, RetrofitService service, GroupListView view,
                              boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    /**
     * position is never sent to the server; it only comes back through onAddGroupSuccess so the
     * caller can update that row.
     */
    public void addGroup(final int position, String userId,String groupId) {
        service.applyAddGroup(userId ,groupId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY :FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        view.onAddGroupSuccess(position);
                    }

                    @Override
                    public void onFail(int code, String err) {
                        view.onFailed(code, err);
                    }
                });
    }

    /**
     * The current page is sent as a string, for example page 3 becomes "3". Results go to refresh
     * or load-more depending on the page the request was sent for.
     */
    private void circleList(String userId,String categoryId) {
        // Captured so the callbacks route and roll back by the page this request asked for, even
        // if a later refresh or load-more changes page first.
        final int requestPage = page;
        service.circleList(userId,categoryId, String.valueOf(requestPage))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY :FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<GroupListBean>>() {
                    @Override
                    public void onNext(List<GroupListBean> list) {
                        // Routes by the page the request was sent for, not the current page.
                        if (requestPage == 1) {
                            view.onRefreshSuccess(list);
                        } else {
                            view.onLoadmoreSuccess(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String err) {
                        // Rolls back only if no later call has moved page. For example, a
                        // load-more sets page to 3 and fails while page is still 3, so page
                        // returns to 2 and the next load-more asks for 3 again. A refresh in
                        // between would have set page to 1, and that value is kept.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        view.onFailed(code, err);
                    }
                });
    }

    public void refresh(String userId,String categoryId) {
        page = 1;
        circleList(userId,categoryId);
    }

    public void loadMore(String userId,String categoryId) {
        // Increments before the request and is rolled back if that load-more fails.
        page += 1;
        circleList(userId,categoryId);
    }
}
