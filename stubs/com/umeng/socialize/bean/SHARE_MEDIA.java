// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share platforms; the SDK is not served).
package com.umeng.socialize.bean;

/**
 * The share and sign-in platforms the app offers.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE,
    SINA,
    MORE
}
