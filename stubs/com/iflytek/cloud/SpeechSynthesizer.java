// Stand-in for com.iflytek.cloud.SpeechSynthesizer (iFlytek speech SDK, not served): speech engines are not rebuilt.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Text to speech. No engine exists here: the parameters are kept, and each text ends at once
 * with an error saying no engine is available.
 */
public class SpeechSynthesizer {

    /** Code reported when there is no engine to speak with. */
    public static final int ERROR_NO_ENGINE = 21001;

    private static SpeechSynthesizer synthesizer;
    private final Map<String, String> params = new HashMap<>();
    private boolean speaking;

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            listener.onInit(ERROR_NO_ENGINE);
        }
        return synthesizer;
    }

    public static SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    /** A null value clears the parameter, and "params" with null clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        if (listener != null) {
            listener.onCompleted(new SpeechError(ERROR_NO_ENGINE, "speech engine not available"));
        }
        return ERROR_NO_ENGINE;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void pauseSpeaking() {
    }

    public void resumeSpeaking() {
    }

    public void stopSpeaking() {
        speaking = false;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
