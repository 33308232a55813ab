// Stand-in for the Tencent TUIKit UI kit (com.tencent.qcloud.uikit), written for this app.
package com.tencent.qcloud.uikit;

import com.tencent.imsdk.TIMConversation;

import java.util.List;

/** Connection and session events of the IM kit; override only the ones needed. */
public abstract class IMEventListener {

    /** The account was signed in on another device. */
    public void onForceOffline() {
    }

    /** The user signature is no longer valid. */
    public void onUserSigExpired() {
    }

    /** The kit is ready; called by TUIKit.init. */
    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    public void onWifiNeedAuth(String name) {
    }

    public void onRefreshConversation(List<TIMConversation> conversations) {
    }
}
