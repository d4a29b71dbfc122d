// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng analytics set-up; the SDK is not served).
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Analytics start-up. The analytics service is not rebuilt: this only remembers what it was given,
 * so the app's start path runs; nothing is collected or sent.
 */
public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }
}
