// Stand-in for com.umeng.socialize.UMShareConfig (Umeng share SDK, not served).
package com.umeng.socialize;

/**
 * Options for sign-in; only kept.
 */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    public boolean needAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
