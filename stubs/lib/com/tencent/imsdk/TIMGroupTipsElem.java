// Stand-in for the Tencent IM SDK (com.tencent.imsdk), written for this app.
package com.tencent.imsdk;

/**
 * A group notification element. The app only names this type in a listener method; this
 * stand-in has no groups, so none are ever produced.
 */
public class TIMGroupTipsElem {
}
