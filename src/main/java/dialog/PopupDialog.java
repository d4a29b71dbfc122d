package dialog;

import android.app.Activity;

import voice.VoiceRecognizer;

/**
 * A voice input popup: the recognizer it listens with and the settings the screen chose for it
 * (start at once or on tap, one utterance or continuous, timeouts, how the popup may be closed).
 * {@link speech.SpeechDialog} shows it and hands the recognized text on.
 *
 * @param <T> the recognizer type
 */
public class PopupDialog<T extends VoiceRecognizer> {

    final Activity activity;
    T recognizer;
    boolean autoStart = true;
    boolean continuous;
    boolean showHint = true;
    boolean debug;
    long silenceTimeout;
    long minDuration;
    boolean cancelable = true;
    boolean canceledOnTouchOutside = true;
    boolean dimEnabled = true;
    boolean autoDismiss = true;
    long timeout;
    long delay;

    PopupDialog(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public T getRecognizer() {
        return recognizer;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public boolean isShowHint() {
        return showHint;
    }

    public boolean isDebug() {
        return debug;
    }

    /** Milliseconds of silence that end an utterance. */
    public long getSilenceTimeout() {
        return silenceTimeout;
    }

    /** Shortest utterance, in milliseconds, that counts. */
    public long getMinDuration() {
        return minDuration;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public boolean isDimEnabled() {
        return dimEnabled;
    }

    /** Whether the popup closes by itself once a session ends. */
    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    /** Longest listening session, in milliseconds (0: no limit). */
    public long getTimeout() {
        return timeout;
    }

    /** Wait, in milliseconds, before listening starts. */
    public long getDelay() {
        return delay;
    }

    /** Listens once with the recognizer; a popup without one ends with no text. */
    public void listen(VoiceRecognizer.TextCallback callback) {
        if (recognizer == null) {
            callback.onText(null);
            return;
        }
        recognizer.start(callback);
    }
}
