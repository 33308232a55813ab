/*
 * Uploads one identity image together with a user id and a type as a multipart request, then
 * reports the outcome to an AuthView. The activity lifecycle limits how long the request may
 * deliver results. Exactly one view callback fires per upload call, unless the activity is
 * destroyed before the response arrives.
 */
package com.dorderia.app.auth.di.pserson_auth;

import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类描述：请求网络数据
 */
public class AuthViewModel {

    /**
     * The retrofit service that sends the multipart request.
     */
    private RetrofitService service;
    private LifecycleProvider lifecycle;
    /**
     * Receives every result, success or failure, including the local failure when the file is
     * missing.
     */
    private AuthView view;

    /**
     * 分页处理
     */
    private int page = 1;

    public AuthViewModel(LifecycleProvider lifecycle, RetrofitService retrofitService, AuthView view) {
        this.lifecycle = lifecycle;
        this.service = retrofitService;
        this.view = view;
    }


    /**
     * 上传实名认证资料，文件不存在时直接回调失败
     */
    public void uploadFile(  String userId, String type,String filePath){
        // Only a path that exists and names a regular file is uploaded. A missing path or a
        // directory goes to the else branch.
        File file = new File(filePath);
        if(file.exists()&&file.isFile()){
            // User id and type go as plain form parts beside the image part named image.
            RequestBody userIdPart = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
            RequestBody typePart = RequestBody.create(MediaType.parse("multipart/form-data"), type);
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

            // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so neither
            // callback runs after that point.
            service.personAuth(userIdPart,typePart,imagePart)
                    .compose(RxSchedulers.compose())
                    .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object obj) {
                            // Any emitted value counts as success; the response body is not passed
                            // on.
                            view.uploadFileSuccess();
                        }
                        @Override
                        public void onFail(int code, String response) {
                            // The code and message come from BaseObserver and reach the view
                            // unchanged.
                            view.uploadFileFailed(code,response);
                        }
                    });
        }else{
            // No request is sent here. The view hears about the failure at once, on the caller's
            // thread, with this fixed code and message.
            view.uploadFileFailed(111111,"文件不存在");
            return;
        }

    }

}
