// Stand-in for com.umeng.socialize.PlatformConfig (Umeng share SDK, not served).
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the platform keys the app configures; no platform is contacted.
 */
public final class PlatformConfig {

    private static final Map<String, String> VALUES = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String secret) {
        VALUES.put("weixin.id", appId);
        VALUES.put("weixin.secret", secret);
    }

    public static void setWXFileProvider(String authority) {
        VALUES.put("weixin.provider", authority);
    }

    public static void setQQZone(String appId, String secret) {
        VALUES.put("qq.id", appId);
        VALUES.put("qq.secret", secret);
    }

    public static void setQQFileProvider(String authority) {
        VALUES.put("qq.provider", authority);
    }

    public static void setSinaWeibo(String appKey, String secret, String redirectUrl) {
        VALUES.put("sina.id", appKey);
        VALUES.put("sina.secret", secret);
        VALUES.put("sina.redirect", redirectUrl);
    }

    public static void setSinaFileProvider(String authority) {
        VALUES.put("sina.provider", authority);
    }

    public static String get(String key) {
        return VALUES.get(key);
    }
}
