/*
 * Runs three requests for one group: fetching its details, joining it and leaving it. Each result
 * goes to a MemberView. Every request runs through RxSchedulers and is bound to the lifecycle
 * until ActivityEvent.DESTROY or FragmentEvent.DESTROY_VIEW, picked by isActivity, so callbacks
 * stop reaching the view after that event. There is no shared state between calls beyond the
 * injected dependencies.
 */
package com.dorderia.app.group.di.member;

import com.brasabex.lib_common.entity.GroupIntroduceBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class MemberViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private MemberView view;
    private boolean isActivity;
    public MemberViewModel(LifecycleProvider lifecycle, RetrofitService service, MemberView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

    public void circleDetails(String userId,String circleId) {
        service.circleIntroduce(userId,circleId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY :FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<GroupIntroduceBean>() {
                    @Override
                    public void onNext(GroupIntroduceBean groupDetailsBean) {
                        view.onSuccess(groupDetailsBean);
                    }

                    @Override
                    public void onFail(int code, String err) {
                        view.onFailed(code, err);
                    }
                });
    }

    public void addGroup(String userId,String circleId) {
        service.applyAddGroup(userId ,circleId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY :FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // Reports a fixed position of 0, because this method takes no position
                        // from its caller.
                        view.onAddGroupSuccess(0);
                    }

                    @Override
                    public void onFail(int code, String err) {
                        view.onFailed(code, err);
                    }
                });
    }

    /**
     * Mirrors addGroup but calls applyExitGroup. A failure goes to the same onFailed callback, so
     * the view cannot tell from the callback alone whether a join or an exit failed.
     */
    public void removeGroup(String userId,String circleId) {
        service.applyExitGroup(userId ,circleId)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY :FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // Like the join callback, this always passes position 0.
                        view.onExitGroupSuccess(0);
                    }

                    @Override
                    public void onFail(int code, String err) {
                        view.onFailed(code, err);
                    }
                });
    }
}
