/*
 * Base RxJava observer that passes each item to onSuccess and turns any error into one
 * onFail(code, msg) call. Transport and parse errors are classified into an ExceptionReason, shown
 * as a toast and mapped to fixed negative codes. An ApiException instead passes its own code and
 * message straight through. The subscription is disposed on error or on completion.
 */
package com.brasabex.lib_common.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.brasabex.lib_common.exception.ApiException;
import com.brasabex.lib_common.exception.NoNetworkException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {


    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so that onError and onComplete can dispose it; both rely on onSubscribe having run
        // first, which the Observer contract requires.
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // The order of the checks decides the reason for subclasses: SocketTimeoutException is an
        // InterruptedIOException, so a timeout lands in CONNECT_TIMEOUT, and onException then
        // shows the network toast and calls onFail(-400, "").
        String msg = e.getMessage();
        if (e instanceof HttpException) {
            onException(ExceptionReason.BAD_NETWORK, msg);
        } else if (e instanceof NoNetworkException) {
            onException(ExceptionReason.NOT_NETWORK, msg);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR, msg);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT, msg);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR, msg);
        } else if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            onFail(exception.getCode(), exception.getMsg());
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR, msg);
        }
    }


    @Override
    public void onComplete() {
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public enum ExceptionReason {
        PARSE_ERROR,
        NOT_NETWORK,
        BAD_NETWORK,
        //连接错误
        CONNECT_ERROR,
        //连接超时
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR,
    }

    public void onSuccess(T t) {
    }


    public void onException(ExceptionReason reason, String msg) {
        // Parse errors give -500 and network-type errors give -400, both with an empty message;
        // anything else gives -10001 with the exception's message, which may be null.
        switch (reason) {
            case PARSE_ERROR:
                ToastUtil.show("数据有问题了");
                onFail(-500, "");
                break;
            case NOT_NETWORK:
            case BAD_NETWORK:
            case CONNECT_ERROR:
            case CONNECT_TIMEOUT:
                ToastUtil.show("网络异常");
                onFail(-400, "");
                break;
            default:
                ToastUtil.show("未知错误");
                onFail(-10001, msg);
                break;
        }

    }

    /**
     * 错误信息返回后调用
     */
    public abstract void onFail(int code, String msg);
}
