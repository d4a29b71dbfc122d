// Stand-in for com.iflytek.cloud.SpeechUtility (iFlytek speech SDK, not served): speech engines are not rebuilt.
package com.iflytek.cloud;

import android.content.Context;

/**
 * The speech service's start-up; only its parameters are kept.
 */
public class SpeechUtility {

    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
