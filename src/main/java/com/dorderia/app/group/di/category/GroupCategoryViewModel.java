/*
 * Fetches the group category list from RetrofitService and reports it to a GroupCategoryView: data
 * goes to onSuccess, and failures go to onFailed with a code and message. The request runs on the
 * schedulers from RxSchedulers.compose and is bound to the owner's lifecycle, so it ends at the
 * matching destroy event.
 */
package com.dorderia.app.group.di.category;

import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class GroupCategoryViewModel {

    private int page = 1;

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private GroupCategoryView view;
    private boolean isActivity;

    public GroupCategoryViewModel(LifecycleProvider lifecycle, RetrofitService service, GroupCategoryView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }


    /**
     * 获取群分类
     */
    public void getActivityList() {
        // The isActivity flag selects the end event: ActivityEvent.DESTROY for an activity owner
        // or FragmentEvent.DESTROY_VIEW for a fragment. The stream is cut off at that event, so no
        // later result reaches onNext. The argument is passed as a fixed string.
        service.getGroupClass("1")
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<NewsCategoryBean>>() {
                    @Override
                    public void onNext(List<NewsCategoryBean> result) {
                        view.onSuccess(result);
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        view.onFailed(code, errMsg);
                    }
                });
    }
}
