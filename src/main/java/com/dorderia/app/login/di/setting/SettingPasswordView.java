/*
 * Callbacks through which the view model reports a password-setting result.
 */
package com.dorderia.app.login.di.setting;

public interface SettingPasswordView {
    void forgetSuccess();
    void forgetFailed(int code, String message);
}
