/*
 * Fetches a group's members one page at a time and reports each page to a GroupMemberListView.
 * refresh and loadMore only adjust the page counter and then call groupMemberList. That method
 * sends the page, keeps the request alive only while the host lives, and passes the list or error
 * back to the view. The page field is shared by both entry points and the failure callback.
 */
package com.dorderia.app.group.di.group_member;

import com.brasabex.lib_common.entity.GroupMemberBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class GroupMemberListViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private GroupMemberListView view;
    private boolean isActivity;
    /**
     * Page to request next. A loadMore before any refresh asks for page 2.
     */
    private int page = 1;

    public GroupMemberListViewModel(LifecycleProvider lifecycle,
                          RetrofitService service, GroupMemberListView view,
                          boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    private void groupMemberList(String groupId) {
        final int requestPage = page;
        // bindUntilEvent ends the subscription at ActivityEvent.DESTROY or
        // FragmentEvent.DESTROY_VIEW. isActivity must match the kind of events this lifecycle
        // emits.
        service.groupMemberList(groupId, String.valueOf(requestPage))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY :
                        FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<GroupMemberBean>>() {
                    @Override
                    public void onNext(List<GroupMemberBean> list) {
                        // Page is the one sent with this request, so a refresh issued
                        // meanwhile does not change which callback fires.
                        if (requestPage == 1){
                            view.onRefreshSuccess(list);
                        }else {
                            view.onLoadmoreSuccess(list);
                        }

                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Rolls back only if no later call moved page on. Example: loading page 3
                        // fails while page is still 3, so page becomes 2. If a refresh reset page
                        // to 1 meanwhile, it stays 1.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        view.onFailed(code, message);
                    }
                });
    }


    public void refresh(String grouId) {
        page = 1;
        groupMemberList(grouId);
    }


    public void loadMore(String groupId) {
        // Incremented before the request; a failed load rolls it back, so the next
        // loadMore asks for the same page again.
        page++;
        groupMemberList(groupId);
    }

}
