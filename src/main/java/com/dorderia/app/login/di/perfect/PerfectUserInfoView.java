package com.dorderia.app.login.di.perfect;

/**
 * Callbacks for profile updates and picture uploads; both operations report failures through
 * onFailed.
 */
public interface PerfectUserInfoView {

    /**
     * Receives the image URL from the upload response.
     */
    void uploadPictureSuccess(String url);

    /**
     * 完善数据成功
     */
    void onSuccess();

    /**
     * 完善数据失败
     *
     * @param error
     * @param msg
     */
    void onFailed(int error, String msg);
}
