/*
 * Uploads a local image file together with a user id, then reports the returned image URL or an
 * error to an ApplyNameView.
 */
package com.dorderia.app.ticket.di.apply_name;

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

public class ApplyNameViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;

    public ApplyNameViewModel(LifecycleProvider lifecycle, RetrofitService service,
                              ApplyNameView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    private ApplyNameView view;

    /**
     * position is never sent to the server. It is final so the observer can capture it and echo it
     * back to uploadPictureSuccess, which lets the view put the URL in the right slot.
     */
    public void uploadPic(final int position, String userId, String filePath) {
        final File file = new File(filePath);
        // A path that is missing or that names a directory never reaches the network: the view
        // gets onFailed at once with code 111111 and a fixed message.
        if (file.exists() && file.isFile()) {
            // The user id is sent as its own part next to the image file.
            RequestBody userIdPart =
                    RequestBody.create(MediaType.parse("multipart/form-data"), userId);
            // Manual creation of multipart requests
            // Creating MultipartBody.Part
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The form field is named "image", and the filename sent is the file's own name, not
            // its full path.
            MultipartBody.Part photo = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
            // The call is bound to the activity's DESTROY event, so once the activity is destroyed
            // the stream stops and no callback reaches the view.
            service.uploadPicture(userIdPart, photo)
                    .compose(RxSchedulers.<UploadFileBean>compose())
                    .compose(lifecycle.<UploadFileBean>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<UploadFileBean>() {
                        @Override
                        public void onNext(UploadFileBean result) {
                            view.uploadPictureSuccess(position, result.getImg_url());
                        }

                        @Override
                        public void onFail(int error_code, String msg) {
                            view.onFailed(error_code, msg);
                        }
                    });
        } else {
            view.onFailed(111111, "文件不存在");
        }

    }


}
