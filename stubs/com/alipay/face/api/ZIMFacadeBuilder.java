// Stand-in for com.alipay.face.api.ZIMFacadeBuilder (Alipay face verification SDK, not served).
package com.alipay.face.api;

import android.content.Context;

/** Gives the verification entry point. */
public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
