package com.brasabex.lib_common.http;

import com.brasabex.lib_common.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the envelope: requests run on the io scheduler, results arrive on the main thread, and
 * an error code becomes an ApiException.
 */
public class RxSchedulers {

    /** Stands for null data on the way through RxJava, which carries no null; the last step turns it back. */
    private static final Object NO_DATA = new Object();

    public static <T> ObservableTransformer<BaseResponse<T>, T> compose() {
        return upstream -> upstream
                .flatMap(response -> {
                    if (!response.isSuccess()) {
                        return Observable.error(new ApiException(response.getCode(), response.getMsg()));
                    }
                    // A success without data (a plain acknowledgement) still reaches onNext, as null.
                    T data = response.getData();
                    return Observable.just(data == null ? (T) NO_DATA : data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(downstream -> new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        downstream.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T data) {
                        downstream.onNext(data == NO_DATA ? null : data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        downstream.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        downstream.onComplete();
                    }
                });
    }
}
