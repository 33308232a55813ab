/*
 * The callbacks AuthViewModel uses to report the outcome of an upload.
 */
package com.dorderia.app.auth.di.pserson_auth;

/**
 * 类描述：实名认证Vm对应的View接口
 */
public interface AuthView {



    void uploadFileFailed(int code,String response);

    void uploadFileSuccess();

}
