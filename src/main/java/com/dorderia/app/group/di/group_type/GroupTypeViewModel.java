/*
 * Fetches group-type categories for a GroupTypeView, page by page. Both public methods set pager
 * and then call getGroupTypeList. That method sends the page as a string, binds the request to the
 * host lifecycle, and passes the list or the error to the view.
 */
package com.dorderia.app.group.di.group_type;

import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * Loads group types; refresh asks for page "1" and loadmore asks for the page pager holds.
 */
public class GroupTypeViewModel {
    /**
     * Last page requested. Because loadmore increments first, after a refresh the next loadmore
     * sends "2", then "3".
     */
    private int pager = 1;
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private GroupTypeView view;
    private boolean isActivity;

    public GroupTypeViewModel(LifecycleProvider lifecycle,
                          RetrofitService service, GroupTypeView view,
                          boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    private void getGroupTypeList(String page) {
        // The subscription ends at ActivityEvent.DESTROY or FragmentEvent.DESTROY_VIEW. isActivity
        // must match the events this lifecycle emits.
        service.groupTypeList(page)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY :
                        FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<NewsCategoryBean>>() {
                    @Override
                    public void onNext(List<NewsCategoryBean> list) {
                        // Refresh and loadmore results both arrive here, so the view is not told
                        // which one produced the list.
                        view.onSuccess(list);

                    }

                    @Override
                    public void onFail(int code, String message) {
                        view.onFailed(code, message);
                    }
                });
    }


    public void refresh() {
        // pager restarts at 1, the page this request asks for.
        pager = 1;
        getGroupTypeList("1");
    }


    public void loadmore() {
        pager++;
        getGroupTypeList(String.valueOf(pager));
    }

}
