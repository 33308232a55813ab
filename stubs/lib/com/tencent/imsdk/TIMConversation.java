// Stand-in for the Tencent IM SDK (com.tencent.imsdk), written for this app.
package com.tencent.imsdk;

/**
 * A chat conversation. The app only receives these in IMEventListener.onRefreshConversation and
 * never reads them; this stand-in does no messaging, so none are ever produced.
 */
public class TIMConversation {
}
