// Stand-in for the EasyPay library (com.xgr.easypay), written for this app.
package com.xgr.easypay.callback;

/** Result of a payment request; exactly one method is called, on the main thread. */
public interface IPayCallback {

    void success();

    void failed();

    void cancel();
}
