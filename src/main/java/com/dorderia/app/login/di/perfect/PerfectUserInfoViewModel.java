/*
 * Sends profile data and avatar images for the user-info screens and reports the results to a
 * PerfectUserInfoView. Both methods run a RetrofitService call through the shared RxSchedulers
 * transformer and bind it to end at the activity's DESTROY event. Each then subscribes with a
 * BaseObserver: a profile update reports onSuccess, an upload reports uploadPictureSuccess with
 * the returned image URL, and any failure goes to onFailed with its code and message.
 */
package com.dorderia.app.login.di.perfect;

import com.brasabex.lib_common.entity.UploadFileBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PerfectUserInfoViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private PerfectUserInfoView view;

    public PerfectUserInfoViewModel(LifecycleProvider lifecycle, RetrofitService service, PerfectUserInfoView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    /**
     * All six values are passed through unchanged; the response body is ignored, and only its
     * arrival triggers onSuccess.
     */
    public void perfectUserInfo(String userId, String nickname, String avatar, String signature, String sex, String birthday) {
        service.updateUserInfo(userId, nickname, avatar, signature, sex, birthday)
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

    /**
     * 图片上传
     *
     * @param filePath 文件路径
     */
    public void uploadPic(String userId, String filePath) {
        // The file is checked before any request: a missing path or a directory is reported
        // through onFailed with a fixed code and message, and no upload is made.
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            view.onFailed(111111,"文件不存在");
            return ;
        }
        // The user id is sent as its own form part alongside the image.
        RequestBody userIdPart = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        service.uploadPicture(userIdPart, body)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UploadFileBean>() {
                    @Override
                    public void onNext(UploadFileBean result) {
                        view.uploadPictureSuccess(result.getImg_url());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }
}
