package app.recognition;

import android.app.Activity;

import voice.VoiceRecognizer;

/**
 * The search screen's speech recognizer under the name the classified search gives it: it asks
 * the app for the speech credentials through the given requester, as {@link VoiceRecognizer}.
 */
public class SpeechCallback extends VoiceRecognizer {

    public SpeechCallback(Activity activity, AuthRequester authRequester) {
        super(activity, authRequester);
    }
}
