// Stand-in for com.alipay.face.api.ZIMFacade (Alipay face verification SDK, not served). There is no
// camera here and no verification server: every verification ends unverified.
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Starts a face verification for a certify id that the app's server obtained. */
public class ZIMFacade {

    private static boolean installed;

    ZIMFacade() {
    }

    /** Prepares the SDK once per process. */
    public static void install(Context context) {
        installed = true;
    }

    public static boolean isInstalled() {
        return installed;
    }

    /**
     * Runs the verification and tells the callback afterwards, on the main thread. With no camera
     * to capture a face the answer is always {@link ZIMResponse#CODE_NOT_VERIFIED}; an empty
     * certify id is refused with the same code.
     */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        final ZIMResponse response = TextUtils.isEmpty(certifyId)
                ? new ZIMResponse(ZIMResponse.CODE_NOT_VERIFIED, "Z1001", "certifyId is empty")
                : new ZIMResponse(ZIMResponse.CODE_NOT_VERIFIED, "Z1002", "no camera available");
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
