// Stand-in for com.alipay.face.api.ZIMCallback (Alipay face verification SDK, not served).
package com.alipay.face.api;

/** Told the outcome of a verification; returns whether the SDK may close its screen. */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
