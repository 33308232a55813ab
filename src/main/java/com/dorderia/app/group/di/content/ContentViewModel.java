/*
 * Issues three group requests through RetrofitService (join, leave and group details) and reports
 * each outcome to a ContentView. All three use the same chain: schedulers from
 * RxSchedulers.compose, a lifecycle binding that ends at the owner's destroy event, and a
 * BaseObserver. The observer sends data to a callback specific to each request and sends failures
 * to the shared onFailed.
 */
package com.dorderia.app.group.di.content;

import com.brasabex.lib_common.entity.GroupDetailsBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ContentViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ContentView view;
    private boolean isActivity;

    public ContentViewModel(LifecycleProvider lifecycle, RetrofitService service, ContentView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }


    /***
     * 申请加群
     */
    public void addGroup(String userId,String groupId) {
        // The response body is ignored: any emitted value counts as success, and the view always
        // receives 0. Failures go to onFailed, which all three requests share, so that callback
        // alone does not tell the view which request failed.
        service.applyAddGroup(userId,groupId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                        view.onAddGroupSuccess(0);
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        view.onFailed(code, errMsg);
                    }
                });
    }
    /***
     * 申请退群
     */
    public void removeGroup(String userId,String groupId) {
        // Uses the same chain as addGroup, but success is reported through onExitGroupSuccess,
        // again with a fixed 0 rather than the response.
        service.applyExitGroup(userId,groupId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                        view.onExitGroupSuccess(0);
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        view.onFailed(code, errMsg);
                    }
                });
    }

    public void groupDetails(String userId,String groupId) {
        // Unlike the join and leave calls, this one passes the parsed GroupDetailsBean itself to
        // onSuccess. The isActivity flag selects ActivityEvent.DESTROY or
        // FragmentEvent.DESTROY_VIEW as the point where the request is cut off.
        service.groupDetails(userId,groupId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<GroupDetailsBean>() {
                    @Override
                    public void onNext(GroupDetailsBean result) {
                        view.onSuccess(result);
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        view.onFailed(code, errMsg);
                    }
                });
    }
}
