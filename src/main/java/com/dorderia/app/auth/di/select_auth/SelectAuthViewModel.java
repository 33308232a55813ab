/*
 * Runs two remote calls for the auth type screens: fetching a user's auth info, and binding a
 * wallet account. Each result goes to the shared SelectAuthView. Both calls are tied to the
 * activity's DESTROY event, so no callback runs after the activity is gone. Failures from both
 * calls arrive through the same onFailed.
 */
package com.dorderia.app.auth.di.select_auth;

import com.brasabex.lib_common.entity.AuthInfoBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 类描述：请求网络数据
 */
public class SelectAuthViewModel {

    private RetrofitService service;
    private LifecycleProvider lifecycle;
    /**
     * Receives results from both calls. onSuccess is for auth info, onBindSuccess is for binding,
     * and onFailed is shared by both.
     */
    private SelectAuthView view;

    public SelectAuthViewModel(LifecycleProvider lifecycle, RetrofitService retrofitService, SelectAuthView view) {
        this.lifecycle = lifecycle;
        this.service = retrofitService;
        this.view = view;
    }


    /**
     * 获取认证信息
     *
     * @param userId
     */
    public void getAuthInfo(String userId){

            // The returned AuthInfoBean goes to view.onSuccess without any change.
            // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed.
            service.getAuthInfo(userId)
                    .compose(RxSchedulers.compose())
                    .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<AuthInfoBean>() {
                        @Override
                        public void onNext(AuthInfoBean obj) {
                            view.onSuccess(obj);
                        }
                        @Override
                        public void onFail(int code, String response) {
                            // The code and message from BaseObserver are passed through unchanged.
                            // Nothing in the callback shows that the failure came from getAuthInfo
                            // and not from bindWalletNo.
                            view.onFailed(code,response);
                        }
                    });
    }

    /**
     * 绑定钱包账号
     *
     * @param userId
     */
    public void bindWalletNo(  String userId, String type,String account){


        // The user id, type and account are sent as given, with no local checks.
        service.bindWalletNo(userId,type,account)
                    .compose(RxSchedulers.compose())
                    .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object obj) {
                            // Any emitted value counts as success; the body is dropped, and the
                            // view only learns that the bind succeeded.
                            view.onBindSuccess();
                        }
                        @Override
                        public void onFail(int code, String response) {
                            // This is the same onFailed used by getAuthInfo, so the view cannot
                            // tell from this callback which call failed.
                            view.onFailed(code,response);
                        }
                    });

    }

}
