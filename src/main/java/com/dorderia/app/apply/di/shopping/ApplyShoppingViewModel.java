/*
 * Submits a shop or commodity application as a single multipart request. commitShoppingAndImage
 * wraps each text field as a text/plain part keyed by the server's field name, then hands the map
 * to compressImageView. That method compresses the photos on an IO thread and, back on the main
 * thread, attaches the resulting files as image[] parts before calling the service. Every outcome
 * is reported through the injected ApplyShoppingView, so the view must still be able to handle
 * callbacks when the request finishes.
 */
package com.dorderia.app.apply.di.shopping;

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

public class ApplyShoppingViewModel {


    /**
     * Used only to end the network call when the activity reaches DESTROY.
     */
    private LifecycleProvider lifecycle;

    private RetrofitService service;

    private ApplyShoppingView view;

    public ApplyShoppingViewModel(LifecycleProvider lifecycle, RetrofitService service, ApplyShoppingView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }

    // Sends the form fields and the compressed photos in one multipart request
    public void commitShoppingAndImage(String user_name, String user_id, String phone, String is_new, String is_ykj, String inventory, String express, String content,
                                       String store_id, String is_shops, String gc_id, String gc_id_1, String price, String market_price, String unused, String delivery_price, String num, List<PhotoInfo> photoList) {
        // The keys are the server's field names and differ from the argument names: user_name goes
        // under "name", phone under "mail", inventory under "place", express under "coordinate",
        // market_price under "marketprice" and delivery_price under "freight". For example,
        // user_name "Ann" becomes a part named "name" whose body is "Ann". The unused argument is
        // not added. Every key is always present, with empty values sent as empty parts.
        Map<String, RequestBody> maps = new HashMap<>();
        maps.put("name", RequestBody.create(MediaType.parse("text/plain"), getParameters(user_name)));
        maps.put("user_id", RequestBody.create(MediaType.parse("text/plain"), getParameters(user_id)));
        maps.put("mail", RequestBody.create(MediaType.parse("text/plain"), getParameters(phone)));
        maps.put("is_new", RequestBody.create(MediaType.parse("text/plain"), getParameters(is_new)));
        maps.put("is_ykj", RequestBody.create(MediaType.parse("text/plain"), getParameters(is_ykj)));
        maps.put("place", RequestBody.create(MediaType.parse("text/plain"), getParameters(inventory)));
        maps.put("coordinate", RequestBody.create(MediaType.parse("text/plain"), getParameters(express)));
        maps.put("content", RequestBody.create(MediaType.parse("text/plain"), getParameters(content)));
        maps.put("store_id", RequestBody.create(MediaType.parse("text/plain"), getParameters(store_id)));
        maps.put("is_shops", RequestBody.create(MediaType.parse("text/plain"), getParameters(is_shops)));
        maps.put("gc_id", RequestBody.create(MediaType.parse("text/plain"), getParameters(gc_id)));
        maps.put("gc_id_1", RequestBody.create(MediaType.parse("text/plain"), getParameters(gc_id_1)));
        maps.put("price", RequestBody.create(MediaType.parse("text/plain"), getParameters(price)));//现价
        maps.put("marketprice", RequestBody.create(MediaType.parse("text/plain"), getParameters(market_price)));//原价
        maps.put("freight", RequestBody.create(MediaType.parse("text/plain"), getParameters(delivery_price)));//运费
        maps.put("num", RequestBody.create(MediaType.parse("text/plain"), getParameters(num)));
        // Returns at once. The request is sent later, asynchronously, and the result arrives only
        // through the view callbacks.
        compressImageView(maps, photoList);

    }

    /**
     * The subscription's Disposable is discarded, and the suppression silences Android lint's
     * warning about that.
     */
    @SuppressLint("CheckResult")
    private void compressImageView(Map<String, RequestBody> maps, List<PhotoInfo> photoList) {
        // Photos whose path StringUtils reports as empty are dropped before compression. Two
        // photos where one has an empty path yield a one-element list.
        final List<String> list = new ArrayList<>();
        for (PhotoInfo info : photoList) {
            if (!StringUtils.isEmpty(info.getPath())) {
                list.add(info.getPath());
            }
        }
        // observeOn before map moves the compression off the calling thread. The second observeOn
        // returns to the main thread so the network call and the view callbacks start there.
        Flowable.just(list)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<String> list) throws Exception {
                        // Luban compresses each path into getPath(), keeping the alpha channel.
                        // Images under the 500 threshold (kilobytes in Luban) are left as they
                        // are. get() blocks, which is acceptable only because this runs on the IO
                        // scheduler.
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
                        // Compressed files that no longer exist on disk are skipped, so the part
                        // count can be lower than the photo count. Every part shares the field
                        // name "image[]", so the server receives them as an array.
                        List<MultipartBody.Part> parts = new ArrayList<>(list.size());
                        for (File file : list) {
                            if (file.exists()) {
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                                MultipartBody.Part imgPart = MultipartBody.Part.createFormData("image[]", file.getName(), requestBody);
                                parts.add(imgPart);// 添加文件
                            }
                        }
                        // RxSchedulers.compose sets the request's threads. bindUntilEvent ends the
                        // request when the activity is destroyed, and after that neither callback
                        // fires. BaseObserver sends the server's success to onNext and its error
                        // codes to onFail.
                        service.applyCommodityAndImage(maps, parts)
                                .compose(RxSchedulers.<Object>compose())
                                .compose(lifecycle.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new BaseObserver<Object>() {
                                    @Override
                                    public void onNext(Object o) {
                                        view.onApplyShoppingSuccess();
                                    }

                                    @Override
                                    public void onFail(int code, String msg) {
                                        view.onApplyShoppingFailed(code, msg);
                                    }
                                });
                    }
                }, new Consumer<Throwable>() {
                    // Reached when listing or compressing throws. The request is then never sent,
                    // and the view gets code -1 with the exception message, which may be null.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onApplyShoppingFailed(-1, throwable.getMessage());
                    }
                });
    }

    /**
     * Replaces any value StringUtils.isEmpty reports as empty with "", so RequestBody.create
     * always receives a string. "abc" stays "abc".
     */
    public String getParameters(String textValue) {
        return StringUtils.isEmpty(textValue) ? "" : textValue;
    }

    /**
     * 返回压缩图片目录
     */
    private String getPath() {
        // The path is built under external storage. mkdirs returns false when the directory
        // already exists, and the same path is returned in both cases, so a failure to create the
        // directory surfaces later inside Luban.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }


}
