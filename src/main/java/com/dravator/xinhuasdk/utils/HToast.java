package com.dravator.xinhuasdk.utils;

import android.content.Context;

/**
 * Toast helper of the SDK layer; keeps the application context given at start for its toasts.
 */
public final class HToast {

    private static Context appContext;

    private HToast() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
