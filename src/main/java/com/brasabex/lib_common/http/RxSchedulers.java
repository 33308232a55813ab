/*
 * Turns a stream of BaseResponse envelopes into a stream of their payloads, for use with
 * compose(). flatMap checks each response, and the scheduler calls then apply to the whole chain.
 */
package com.brasabex.lib_common.http;

import com.brasabex.lib_common.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the envelope: requests run on the io scheduler, results arrive on the main thread, and
 * an error code becomes an ApiException.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<BaseResponse<T>, T> compose() {
        return upstream -> upstream
                .flatMap(response -> {
                    // A failed response ends the stream through onError, so no later emission from
                    // the same upstream reaches the subscriber.
                    if (!response.isSuccess()) {
                        return Observable.error(new ApiException(response.getCode(), response.getMsg()));
                    }
                    // A success without data (a plain acknowledgement) still reaches onNext.
                    T data = response.getData();
                    return Observable.just(data == null ? (T) new Object() : data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
