package com.dorderia.app.login.di.login;

import com.brasabex.lib_common.entity.UserInfo;

/**
 * Callbacks the login view model reports results to.
 */
public interface LoginView {
    /**
     * 登录成功
     *
     * @param user
     */
    void loginSuccess(UserInfo user);

    /**
     * 登录失败
     *
     * @param error
     * @param msg
     */
    void loginFailed(int error, String msg);

    /**
     * Registration failures come here, while a successful registration still goes to loginSuccess.
     */
    void registFailed(int error, String msg);
}
