// Stand-in for com.iflytek.cloud.RecognizerResult (iFlytek speech SDK, not served): speech engines are not rebuilt.
package com.iflytek.cloud;

/**
 * A recognition result as the engine's JSON text.
 */
public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
