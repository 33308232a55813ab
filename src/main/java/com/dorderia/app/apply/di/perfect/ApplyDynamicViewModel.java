/*
 * Submits articles for the apply-dynamic screen and reports the results to an ApplyDynamicView.
 * commitArticle() posts text fields in one request. addArticle() first turns its text fields into
 * multipart parts, then hands them to compressImageView(), which compresses the photos off the
 * calling thread, wraps each surviving file as an image part and posts everything with
 * addDynamicArticle(). Each outcome, including a compression error, ends in onAddArticleSuccess()
 * or onAddArticleFailed().
 */
package com.dorderia.app.apply.di.perfect;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.brasabex.lib_common.entity.PhotoInfo;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.App;
import com.brasabex.lib_common.utils.BaseObserver;
import com.brasabex.lib_common.utils.StringUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class ApplyDynamicViewModel {
    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private ApplyDynamicView view;
    public ApplyDynamicViewModel(LifecycleProvider lifecycle, RetrofitService service, ApplyDynamicView view) {
        super();
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    public void commitArticle(String uid,
                              String category_id,
                              String group_name,
                              String group_id,
                              String title,
                              String type,
                              String content,
                              String extra) {
        // This is the same text-only request as the select-location view model, bound to DESTROY
        // so callbacks stop once the activity is destroyed.
        service.commitArticle(uid, category_id, group_name, group_id, title, type, content, extra).
                compose(RxSchedulers.compose()).
                compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        view.onAddArticleSuccess();
                  }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onAddArticleFailed(code, msg);
                  }
                });
    }

    public void addArticle(String uid,
                           String category_id,
                           String group_name,
                           String group_id,
                           String content,
                           List<PhotoInfo> list) {
        // Each field becomes a text/plain part keyed by its form name. Empty values are sent as an
        // empty string rather than skipped, so all five keys are always present.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("uid", RequestBody.create(MediaType.parse("text/plain"), getParameters(uid)));
        map.put("category_id", RequestBody.create(MediaType.parse("text/plain"), getParameters(category_id)));
        map.put("group_name", RequestBody.create(MediaType.parse("text/plain"), getParameters(group_name)));
        map.put("group_id", RequestBody.create(MediaType.parse("text/plain"), getParameters(group_id)));
        map.put("content", RequestBody.create(MediaType.parse("text/plain"), getParameters(content)));


        // Nothing is sent until compression finishes; the upload starts from inside
        // compressImageView().
        compressImageView(map, list);

    }
    @SuppressLint("CheckResult")
    private void compressImageView(Map<String, RequestBody> map, List<PhotoInfo> photos) {
        // Photos whose path StringUtils reports as empty are dropped, so a list of three with one
        // blank path compresses two.
        ArrayList<String> paths = new ArrayList<>();
        for (PhotoInfo info : photos) {
            if (!StringUtils.isEmpty(info.getPath()))
                paths.add(info.getPath());
        }
        // observeOn(io) moves the blocking Luban.get() off the caller's thread before map runs.
        Flowable.just(paths).observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        // Luban leaves files under the ignoreBy threshold uncompressed, writes its
                        // output into getPath() and keeps alpha channels. get() blocks until all
                        // files are processed and may throw, which routes to the error consumer.
                        return Luban.with(App.getInstance())
                                .ignoreBy(500)
                                .setTargetDir(getPath())
                                .setFocusAlpha(true)
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> list) throws Exception {
                        List<MultipartBody.Part> partList = new ArrayList<>(list.size());
                        for (File file : list) {
                            if (file.exists()) {
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                                MultipartBody.Part part = MultipartBody.Part.createFormData("image[]", file.getName(), requestBody);
                                partList.add(part);
                            }
                        }
                        // Only this inner request is bound to DESTROY; a failure in compression
                        // is reported through the error consumer below.
                        service.addDynamicArticle(map, partList).
                                compose(RxSchedulers.compose()).
                                compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY)).
                                subscribe(new BaseObserver<Object>() {
                                    @Override
                                    public void onNext(Object o) {
                                        view.onAddArticleSuccess();
                                    }

                                    @Override
                                    public void onFail(int code, String msg) {
                                        view.onAddArticleFailed(code, msg);
                                    }
                                });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Compression failures are reported with code -1 and the exception's
                        // message, which may be null.
                        view.onAddArticleFailed(-1, throwable.getMessage());
                    }
                });
    }
    /**
     * Returns "" for any value StringUtils.isEmpty accepts and the value itself otherwise; for
     * example, "abc" comes back as "abc".
     */
    public String getParameters(String value) {
        return StringUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Returns the Luban directory under external storage whether or not mkdirs() created it.
     * mkdirs() returns false when the directory already exists, and both branches yield the same
     * path.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
