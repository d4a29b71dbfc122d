package voice;

import pm.SpeechAuth;

/**
 * Receives the speech credentials that a recognizer asked for.
 */
public interface SpeechResult {

    void onResult(SpeechAuth auth);
}
