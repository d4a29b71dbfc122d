// Stand-in for com.alipay.face.api.ZIMResponse (Alipay face verification SDK, not served).
package com.alipay.face.api;

/** The outcome of one face verification: a code (1000 is verified), a reason and a message. */
public class ZIMResponse {

    /** The face was verified. */
    public static final int CODE_VERIFIED = 1000;
    /** This stand-in's code for a verification that could not run: there is no camera here. */
    public static final int CODE_NOT_VERIFIED = 1001;

    public int code;
    public String reason;
    public String msg;

    public ZIMResponse(int code, String reason, String msg) {
        this.code = code;
        this.reason = reason;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ZIMResponse{code=" + code + ", reason=" + reason + ", msg=" + msg + "}";
    }
}
