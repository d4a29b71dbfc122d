// Stand-in for com.facebook.stetho.common.LogUtil (stetho, not served).
package com.facebook.stetho.common;

import android.util.Log;

/**
 * Debug logging under one tag; the parts given are joined by spaces.
 */
public final class LogUtil {

    private static final String TAG = "stetho";

    private LogUtil() {
    }

    private static String join(String first, Object... rest) {
        StringBuilder sb = new StringBuilder(String.valueOf(first));
        for (Object part : rest) {
            sb.append(' ').append(part);
        }
        return sb.toString();
    }

    public static void e(String message, Object... rest) {
        Log.e(TAG, join(message, rest));
    }

    public static void w(String message, Object... rest) {
        Log.w(TAG, join(message, rest));
    }

    public static void d(String message, Object... rest) {
        Log.d(TAG, join(message, rest));
    }
}
