/*
 * Fetches paged group label lists and adds labels through RetrofitService, reporting results to a
 * GroupLabelView. The pager field is shared between refresh, loadmore and the response callbacks.
 * Page 1 results go to onRefreshSuccess and later pages go to onLoadSuccess. Each request is bound
 * to the lifecycle, so its subscription ends at Activity destroy or at Fragment view destroy,
 * chosen by isActivity.
 */
package com.dorderia.app.group.di.group_label;

import com.brasabex.lib_common.entity.GroupLabelBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class GroupLabelViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private GroupLabelView view;
    private boolean isActivity;
    /**
     * Current page, starting at 1. It is read when a response arrives, not when the request was
     * made.
     */
    private int pager = 1;

    public GroupLabelViewModel(LifecycleProvider lifecycle, RetrofitService service,
                               GroupLabelView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    private void getGroupTypeList(String key) {
        service.getGroupLabelList(key,String.valueOf(pager))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<GroupLabelBean>>() {
                    @Override
                    public void onNext(List<GroupLabelBean> bean) {
                        // For example, after refresh pager is 1 and the list goes to
                        // onRefreshSuccess. After one loadmore it is 2 and the list goes to
                        // onLoadSuccess.
                        if (pager==1){
                            view.onRefreshSuccess(bean);
                        }else view.onLoadSuccess(bean);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Undoes loadmore's increment so a retry asks for the same page. A failed
                        // refresh leaves pager at 1.
                        if (pager > 1) pager--;
                        view.onFailed(errorCode,errorMsg);
                    }
                });
    }

    /**
     * Does not touch pager, so adding a label leaves paging where it was.
     */
    public void addLatel(String label){
        service.addLabel(label).compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNext(Object bean) {
                        view.onAddSuccess();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        view.onFailed(errorCode,errorMsg);
                    }
                });
    }
    public void refresh(String key) {
        pager = 1;
        getGroupTypeList(key);
    }

    /**
     * Advances the page before fetching. For example, pager 1 becomes 2, and the result arrives
     * through onLoadSuccess. Pager is rolled back if the request fails.
     */
    public void loadmore(String key) {
        pager = ++pager;
        getGroupTypeList(key);
    }
}
