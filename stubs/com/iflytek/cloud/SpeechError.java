// Stand-in for com.iflytek.cloud.SpeechError (iFlytek speech SDK, not served): speech engines are not rebuilt.
package com.iflytek.cloud;

/**
 * A speech failure: a code and its description.
 */
public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (code " + errorCode + ")" : getMessage();
    }
}
