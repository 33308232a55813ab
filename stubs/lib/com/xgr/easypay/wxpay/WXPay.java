// Stand-in for the EasyPay library (com.xgr.easypay), written for this app.
package com.xgr.easypay.wxpay;

import android.content.Context;

/** Selects WeChat Pay as the channel for {@code EasyPay.pay}. */
public class WXPay {

    private WXPay() {
    }

    /** The app id names the app registered with WeChat; no WeChat connection exists here. */
    public static WXPay getInstance(Context context, String appId) {
        return new WXPay();
    }
}
