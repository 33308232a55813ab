// Stand-in for the EasyPay library (com.xgr.easypay), written for this app.
package com.xgr.easypay.alipay;

/** An Alipay order, as the signed order string the app's server returns. */
public class AlipayInfoImpli {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
