/*
 * Receives the outcome of a password request: success, or failure with a code and message.
 */
package com.dorderia.app.account.di.password;

public interface SettingPasswordView {
    void onSuccess();

    //失败
    void onFailed(int code, String msg);

}
