// Stand-in for the Tencent TUIKit UI kit (com.tencent.qcloud.uikit), written for this app.
package com.tencent.qcloud.uikit.common;

/** Result of a TUIKit operation such as login. */
public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
