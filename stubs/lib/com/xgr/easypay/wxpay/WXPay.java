// Stand-in for the EasyPay library (com.xgr.easypay), written for this app.
package com.xgr.easypay.wxpay;

import android.content.Context;

/** Selects WeChat Pay, for the given WeChat app id, as the channel for {@code EasyPay.pay}. */
public class WXPay {

    private final String appId;

    private WXPay(String appId) {
        this.appId = appId;
    }

    public static WXPay getInstance(Context context, String appId) {
        return new WXPay(appId);
    }

    public String getAppId() {
        return appId;
    }
}
