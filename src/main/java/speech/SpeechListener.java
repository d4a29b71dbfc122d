package speech;

import android.app.Activity;

import voice.VoiceRecognizer;

/**
 * The recognizer that the hot-search voice popup listens with (see {@link VoiceRecognizer}).
 */
public class SpeechListener extends VoiceRecognizer {

    public SpeechListener(Activity activity, AuthRequester authRequester) {
        super(activity, authRequester);
    }
}
