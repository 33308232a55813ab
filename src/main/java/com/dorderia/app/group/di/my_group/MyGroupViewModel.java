/*
 * Loads a user's groups page by page and reports the results to a MyGroupView. refresh resets to
 * page 1 and loadmore advances the page; both send the same request. The page number decides
 * whether a success is reported as a refresh or a load-more. Each request runs through the shared
 * scheduler transformer and is bound to the owner's lifecycle.
 */
package com.dorderia.app.group.di.my_group;

import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class MyGroupViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private MyGroupView view;
    /**
     * One-based page of the latest request; the callbacks read it to choose refresh versus
     * load-more and to undo a failed advance.
     */
    private int pager = 1;
    private boolean isActivity;

    public MyGroupViewModel(LifecycleProvider lifecycle, RetrofitService service, MyGroupView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }


    private void myGroup(String userId) {
        service.myGroup(userId, String.valueOf(pager))
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<NewsCategoryBean>>() {
                    @Override
                    public void onNext(List<NewsCategoryBean> data) {
                        if (pager == 1) {
                            view.onRefreshSuccess(data);
                        } else {
                            view.onLoadmoreSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Page 1 is never decremented, so a failed refresh leaves the pager at 1.
                        if (pager > 1) {
                            pager--;
                        }
                        view.onFailed(code, msg);
                    }
                });
    }

    public void refresh(String userId) {
        pager = 1;
        myGroup(userId);
    }

    public void loadmore(String userId) {
        // Advances before the request and is rolled back on failure, so a failed page 3 makes
        // the next load-more ask for page 3 again.
        pager++;
        myGroup(userId);
    }
}
