/*
 * Runs the three account requests for the login screen and reports each outcome to the LoginView.
 * Each method calls the matching RetrofitService endpoint, applies the shared RxSchedulers
 * transformer and binds the stream to end when the activity reaches DESTROY. It then subscribes
 * with a BaseObserver whose onNext and onFail route to the view. Success of any of the three goes
 * to loginSuccess with the returned UserInfo; failures of regist go to registFailed and those of
 * the two login methods to loginFailed. The methods return at once, and the view is called later,
 * or not at all if the activity is destroyed first.
 */
package com.dorderia.app.login.di.login;

import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class LoginViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private LoginView view;

    public LoginViewModel(LifecycleProvider lifecycle, RetrofitService service, LoginView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void regist(String phone, String deviceToken) {
        service.regist(phone, deviceToken)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo result) {
                        view.loginSuccess(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.registFailed(code, msg);
                    }
                });
    }

    /**
     * 验证码登录
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public void smsLogin(String phone, String code,String deviceToken) {
        service.smsLogin(phone, code, deviceToken)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo result) {
                        view.loginSuccess(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.loginFailed(code, msg);
                    }
                });
    }

    /**
     * 密码登录
     *
     * @param username 用户名
     * @param pwd      密码
     */
    public void passwordLogin(String username, String pwd,String deviceToken) {
        service.passwordLogin(username, pwd, deviceToken)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo result) {
                        view.loginSuccess(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.loginFailed(code, msg);
                    }
                });
    }
}
