// Stand-in for the Tencent TUIKit UI kit (com.tencent.qcloud.uikit), written for this app.
package com.tencent.qcloud.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

/**
 * Entry point of the IM kit. init keeps the configuration and reports the kit as connected;
 * login signs in through TIMManager, which records the identifier until logout.
 */
public final class TUIKit {

    private static final String MODULE = "TUIKit";

    private static Context appContext;
    private static int sdkAppId;
    private static BaseUIKitConfigs configs;

    private TUIKit() {
    }

    /**
     * Keeps the settings, then tells the optional callback that initialisation succeeded and the
     * configured listener (if any) that the kit is connected.
     */
    public static void init(Context context, int appId, BaseUIKitConfigs uiKitConfigs, IUIKitCallBack callBack) {
        // The SDK config is kept but never read and no IM SDK is started, unlike TUIKit, which
        // initialises the IM SDK with it before reporting success.
        BaseUIKitConfigs kept = uiKitConfigs != null ? uiKitConfigs : BaseUIKitConfigs.getDefaultConfigs();
        synchronized (TUIKit.class) {
            appContext = context != null ? context.getApplicationContext() : null;
            sdkAppId = appId;
            configs = kept;
        }
        if (callBack != null) {
            callBack.onSuccess(null);
        }
        IMEventListener listener = kept.getIMEventListener();
        if (listener != null) {
            listener.onConnected();
        }
    }

    /** Succeeds when identifier and userSig are both non-empty; otherwise reports an error. */
    public static void login(String identifier, String userSig, final IUIKitCallBack callBack) {
        TIMManager.getInstance().login(identifier, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }
        });
    }
}
