/*
 * Sends the create-group and picture-upload requests through RetrofitService, applies
 * RxSchedulers' thread handling, and ends each subscription when the bound lifecycle event fires.
 * Outcomes reach the screen only through ApplyGroupView: onSuccess or uploadPictureSuccess on
 * data, onFailed on an error or a missing file.
 */
package com.dorderia.app.group.di.apply;

import com.brasabex.lib_common.entity.UploadFileBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyGroupViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ApplyGroupView view;
    private boolean isActivity;

    public ApplyGroupViewModel(LifecycleProvider lifecycle, RetrofitService service, ApplyGroupView view, boolean isActivity) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
        this.isActivity = isActivity;
    }

  /**
   * Passes all seven strings to the service unchanged; any response body is ignored and only
   * triggers onSuccess.
   */
  public void createGroup(String userId, String category, String name, String type, String description, String notice, String cover) {
        // For an activity the subscription ends at ActivityEvent.DESTROY, for a fragment at
        // FragmentEvent.DESTROY_VIEW, so results are not delivered to a view that is already torn
        // down.
        service.createGroup(userId,category,name,type,description,notice,cover)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(isActivity ? ActivityEvent.DESTROY : FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        view.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onFailed(code, msg);
                    }
                });
    }

    public void uploadPic(String token, String path) {
        File file = new File(path);
        // Only an existing regular file is sent; a directory or a missing path goes straight to
        // onFailed without any request.
        if (file.exists()&& file.isFile()){
            // The token travels as its own multipart text part next to the image part.
            RequestBody RBtoken = RequestBody.create(MediaType.parse("multipart/form-data"), token);
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // MultipartBody.Part  和后端约定好Key，这里的partName是用image
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

            service.uploadPicture(RBtoken,body)
                    .compose(RxSchedulers.compose())
                    .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<UploadFileBean>() {
                        @Override
                        public void onNext(UploadFileBean data) {
                            // Hands the uploaded image's URL from the response to the view.
                            view.uploadPictureSuccess(data.getImg_url());
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            view.onFailed(code, msg);
                        }
                    });
        }else {
            // Reported through the same onFailed callback as a request error, with a fixed code
            // and message, so the view handles both paths alike.
            view.onFailed(111111,"文件不存在");
        }
    }

}
