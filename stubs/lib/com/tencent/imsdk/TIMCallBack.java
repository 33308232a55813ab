// Stand-in for the Tencent IM SDK (com.tencent.imsdk), written for this app.
package com.tencent.imsdk;

/** Result of an asynchronous IM operation such as logout. */
public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
