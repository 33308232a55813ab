// Stand-in for the Tencent IM SDK (com.tencent.imsdk), written for this app.
package com.tencent.imsdk;

import android.text.TextUtils;

/**
 * Process-wide IM session. Keeps the identifier of the signed-in user in memory; the chat
 * service itself is not contacted.
 */
public class TIMManager {

    /** Error code reported when logout is asked for while nobody is signed in. */
    private static final int ERR_NOT_LOGGED_IN = 6014;
    /** Error code reported when login gets an empty identifier or signature. */
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Signs in when both values are non-empty and records the identifier. Used by TUIKit.login
     * (a different package, hence public).
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            if (callBack != null) {
                callBack.onError(ERR_INVALID_PARAMETERS, "identifier and userSig must not be empty");
            }
            return;
        }
        synchronized (this) {
            loginUser = identifier;
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /** Clears the signed-in identifier; fails if nobody is signed in. */
    public void logout(TIMCallBack callBack) {
        boolean wasLoggedIn;
        synchronized (this) {
            wasLoggedIn = loginUser != null;
            loginUser = null;
        }
        if (callBack == null) {
            return;
        }
        if (wasLoggedIn) {
            callBack.onSuccess();
        } else {
            callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
        }
    }

    /** The identifier recorded by the last successful login, or null after logout. */
    public synchronized String getLoginUser() {
        return loginUser;
    }
}
