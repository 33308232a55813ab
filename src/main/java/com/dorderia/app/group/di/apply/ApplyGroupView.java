/*
 * Callbacks through which the view model reports results and failures to the screen.
 */
package com.dorderia.app.group.di.apply;

public interface ApplyGroupView {

    void onSuccess();
    void onFailed(int code, String msg);

    void uploadPictureSuccess(String url);
}
