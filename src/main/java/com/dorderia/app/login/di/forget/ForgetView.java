/*
 * Receives the outcome of a forgetPassword request: success, or a failure code and message.
 */
package com.dorderia.app.login.di.forget;

public interface ForgetView {

    void forgetSuccess();

    void forgetFailed(int code, String msg);

}
