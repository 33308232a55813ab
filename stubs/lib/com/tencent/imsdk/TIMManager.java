// Stand-in for the Tencent IM SDK (com.tencent.imsdk), written for this app.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.text.TextUtils;

/**
 * Process-wide IM session. Keeps the identifier of the signed-in user and each user's chats in
 * memory; the chat service itself is not contacted.
 */
public class TIMManager {

    /** Error code reported when logout is asked for while nobody is signed in. */
    private static final int ERR_NOT_LOGGED_IN = 6014;
    /** Error code reported when login gets an empty identifier or signature. */
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser;
    /** Each signed-in user's messages by peer, the conversations in the order started. */
    private final Map<String, Map<String, List<TIMMessage>>> chats = new HashMap<>();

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
            // Success is reported at once on the calling thread for any non-empty signature; the
            // real SDK reports only after the service has checked it.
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

    /** The conversation with peer, of whoever is signed in when it is used. */
    public TIMConversation getConversation(String peer) {
        // This takes only the peer, while the SDK's getConversation also takes a
        // TIMConversationType such as C2C or Group.
        return new TIMConversation(peer);
    }

    /** The signed-in user's conversations that hold at least one message, most recent first. */
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, List<TIMMessage>> chat : chats(loginUser).entrySet()) {
            if (!chat.getValue().isEmpty()) {
                list.add(0, new TIMConversation(chat.getKey()));
            }
        }
        return list;
    }

    /** The signed-in user's messages with peer, kept as long as the process. */
    synchronized List<TIMMessage> messages(String peer) {
        List<TIMMessage> messages = chats(loginUser).get(peer);
        if (messages == null) {
            messages = new ArrayList<>();
            chats(loginUser).put(peer, messages);
        }
        return messages;
    }

    private Map<String, List<TIMMessage>> chats(String user) {
        Map<String, List<TIMMessage>> mine = chats.get(user);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            chats.put(user, mine);
        }
        return mine;
    }

    /** The identifier recorded by the last successful login, or null after logout. */
    public synchronized String getLoginUser() {
        return loginUser;
    }
}
