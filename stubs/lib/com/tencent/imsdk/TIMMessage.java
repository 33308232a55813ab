// Stand-in for the Tencent IM SDK (com.tencent.imsdk), written for this app.
package com.tencent.imsdk;

/**
 * A text message and who sent it.
 */
public class TIMMessage {
    private final String text;
    private String sender;

    public TIMMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getSender() {
        return sender;
    }

    void setSender(String sender) {
        this.sender = sender;
    }
}
