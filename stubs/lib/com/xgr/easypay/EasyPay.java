// Stand-in for the EasyPay library (com.xgr.easypay), written for this app.
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.alipay.AliPay;
import com.xgr.easypay.alipay.AlipayInfoImpli;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.easypay.wxpay.WXPay;
import com.xgr.easypay.wxpay.WXPayInfoImpli;

/**
 * Entry point for paying an order. The Alipay and WeChat Pay services are not part of this
 * build, so no payment is ever made: every request is answered "unpaid", by calling
 * {@link IPayCallback#failed()}, posted to the main thread. Only a test can change that answer,
 * through {@link #answerForTests(Boolean)}.
 */
public final class EasyPay {

    /** null = the default unpaid answer. */
    private static volatile Boolean answerForTests;

    private EasyPay() {
    }

    /**
     * The channel, activity and order are all ignored, unlike EasyPay, which opens the Alipay
     * client with the order string.
     */
    public static void pay(AliPay payWay, Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        answer(callback);
    }

    public static void pay(WXPay payWay, Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        answer(callback);
    }

    /**
     * FOR TESTS ONLY; app code must never call this. Sets the answer every later {@code pay}
     * call gives: {@code true} reports success, {@code false} reports failure, and {@code null}
     * restores the default unpaid answer (failure). Tests that set it should reset it to null.
     */
    public static void answerForTests(Boolean paid) {
        answerForTests = paid;
    }

    private static void answer(final IPayCallback callback) {
        if (callback == null) {
            return;
        }
        final boolean paid = Boolean.TRUE.equals(answerForTests);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    callback.success();
                } else {
                    callback.failed();
                }
            }
        });
    }
}
