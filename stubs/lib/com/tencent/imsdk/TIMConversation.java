// Stand-in for the Tencent IM SDK (com.tencent.imsdk), written for this app.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The signed-in user's chat with one peer; TIMManager keeps its messages in memory, per user.
 * Sending needs a signed-in user.
 */
public class TIMConversation {
    /** Error code reported when a message is sent while nobody is signed in. */
    private static final int ERR_NOT_LOGGED_IN = 6014;

    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage message, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        String sender;
        synchronized (manager) {
            sender = manager.getLoginUser();
            if (sender != null) {
                message.setSender(sender);
                manager.messages(peer).add(message);
            }
        }
        if (sender == null) {
            callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // The callback runs at once on the calling thread; the real SDK reports through a
        // TIMValueCallBack after the server answers.
        callBack.onSuccess();
    }

    public List<TIMMessage> getMessages() {
        TIMManager manager = TIMManager.getInstance();
        synchronized (manager) {
            return Collections.unmodifiableList(new ArrayList<>(manager.messages(peer)));
        }
    }
}
