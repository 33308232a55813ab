// Stand-in for the Umeng social SDK (com.umeng.socialize), written for this app.
package com.umeng.socialize.bean;

/** Third-party platforms the app offers for sign-in and sharing. */
public enum SHARE_MEDIA {
    WEIXIN,
    QQ,
    SINA
}
