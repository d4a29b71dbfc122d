package voice;

import android.app.Activity;

import pm.SpeechAuth;

/**
 * One speech recognizer of a voice popup. Before it listens it asks the app for credentials
 * through the given {@link AuthRequester} (the app fetches them from its server and answers the
 * {@link SpeechResult}); recognized text then goes to the popup.
 * <p>
 * The recognition engine itself is an outside SDK that this build does not carry: with the
 * credentials in hand, this stand-in hears nothing, so a session ends without text.
 */
public class VoiceRecognizer {

    /** Asks the app for speech credentials. */
    public interface AuthRequester {
        void requestAuth(SpeechResult callback);
    }

    /** Told the outcome of one listening session: the text, or null when nothing was heard. */
    public interface TextCallback {
        void onText(String text);
    }

    private final Activity activity;
    private final AuthRequester authRequester;
    private SpeechAuth auth;

    public VoiceRecognizer(Activity activity, AuthRequester authRequester) {
        this.activity = activity;
        this.authRequester = authRequester;
    }

    public Activity getActivity() {
        return activity;
    }

    /** The credentials received last, or null before any arrived. */
    public SpeechAuth getAuth() {
        return auth;
    }

    /**
     * Starts one listening session: credentials are asked for first; the callback gets the
     * engine's text (none without the engine).
     */
    public void start(final TextCallback callback) {
        if (authRequester == null) {
            callback.onText(null);
            return;
        }
        authRequester.requestAuth(received -> {
            auth = received;
            // Without the recognition engine there is no speech to turn into text.
            callback.onText(null);
        });
    }
}
