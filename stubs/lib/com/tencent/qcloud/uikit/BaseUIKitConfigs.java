// Stand-in for the Tencent TUIKit UI kit (com.tencent.qcloud.uikit), written for this app.
package com.tencent.qcloud.uikit;

import com.tencent.imsdk.TIMSdkConfig;

/** Settings passed to TUIKit.init: the SDK config and the event listener. */
public class BaseUIKitConfigs {

    private TIMSdkConfig sdkConfig;
    private IMEventListener eventListener;

    /** A fresh configuration with no SDK config and no listener. */
    public static BaseUIKitConfigs getDefaultConfigs() {
        return new BaseUIKitConfigs();
    }

    public BaseUIKitConfigs setTIMSdkConfig(TIMSdkConfig config) {
        this.sdkConfig = config;
        return this;
    }

    public BaseUIKitConfigs setIMEventListener(IMEventListener listener) {
        this.eventListener = listener;
        return this;
    }

    IMEventListener getIMEventListener() {
        return eventListener;
    }
}
