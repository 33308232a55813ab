// Stand-in for the Tencent IM SDK (com.tencent.imsdk), written for this app.
package com.tencent.imsdk;

/**
 * A chat message. The app only names this type in a listener method it never gets called on;
 * this stand-in does no messaging.
 */
public class TIMMessage {
}
