package com.dorderia.app.my.feedback.di;

import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Sends the user's feedback and reports the outcome to the FeedbackView; the request ends with
 * the activity.
 */
public class FeedbackViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private FeedbackView view;

    public FeedbackViewModel(LifecycleProvider lifecycle, RetrofitService service, FeedbackView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * 提交意见反馈
     *
     * @param userId  用户id
     * @param content 反馈内容
     */
    public void feedBack(String userId, String content) {
        service.feedBack(userId, content)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                        view.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }
}
