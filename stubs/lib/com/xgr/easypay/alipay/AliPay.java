// Stand-in for the EasyPay library (com.xgr.easypay), written for this app.
package com.xgr.easypay.alipay;

/** Selects Alipay as the channel for {@code EasyPay.pay}. */
public class AliPay {
}
