// Stand-in for the Tencent IM SDK (com.tencent.imsdk), written for this app.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chat with one peer: the messages sent in it, kept in memory. Sending needs a signed-in user.
 */
public class TIMConversation {
    /** Error code reported when a message is sent while nobody is signed in. */
    private static final int ERR_NOT_LOGGED_IN = 6014;

    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage message, TIMCallBack callBack) {
        String sender = TIMManager.getInstance().getLoginUser();
        if (sender == null) {
            callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        message.setSender(sender);
        synchronized (this) {
            messages.add(message);
        }
        callBack.onSuccess();
    }

    public synchronized List<TIMMessage> getMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }
}
