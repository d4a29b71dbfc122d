// Stand-in for com.iflytek.cloud.ui.RecognizerDialog (iFlytek speech SDK, not served): speech engines are not rebuilt.
package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

/**
 * The dictation dialog. No recogniser exists here: showing it reports at once that nothing was
 * heard (code 10118), so no text ever arrives.
 */
public class RecognizerDialog {

    public static final int ERROR_NO_SPEECH = 10118;

    private final Map<String, String> params = new HashMap<>();
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onError(new SpeechError(ERROR_NO_SPEECH, "no speech heard"));
        }
    }

    public void dismiss() {
    }
}
