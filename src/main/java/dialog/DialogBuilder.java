/*
 * Gathers the settings of a voice input PopupDialog in a fluent chain. The constructor creates the
 * dialog at once, and every setter writes straight into one of its fields, so the builder holds no
 * copy of the settings. Both build methods return that same instance, so building twice yields one
 * dialog, and a setter called after building still changes it.
 */
package dialog;

import android.app.Activity;

import voice.VoiceRecognizer;

/**
 * Builds a voice input {@link PopupDialog}. Screens use one of two spellings of the same setters
 * (setRecognizer/setAutoStart/.../builder() or listener/cancelable/.../build()).
 */
public class DialogBuilder {

    /**
     * Created together with the builder; each setter writes into it directly.
     */
    private final PopupDialog<VoiceRecognizer> dialog;

    /**
     * Private, so callers obtain a builder through newBuilder or create, which do the same thing.
     */
    private DialogBuilder(Activity activity) {
        dialog = new PopupDialog<>(activity);
    }

    public static DialogBuilder newBuilder(Activity activity) {
        return new DialogBuilder(activity);
    }

    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }

    public DialogBuilder setRecognizer(VoiceRecognizer recognizer) {
        dialog.recognizer = recognizer;
        return this;
    }

    /**
     * Another name for setRecognizer; it takes a recognizer, not a separate listener.
     */
    public DialogBuilder listener(VoiceRecognizer recognizer) {
        return setRecognizer(recognizer);
    }

    public DialogBuilder setAutoStart(boolean autoStart) {
        dialog.autoStart = autoStart;
        return this;
    }

    public DialogBuilder setContinuous(boolean continuous) {
        dialog.continuous = continuous;
        return this;
    }

    public DialogBuilder setShowHint(boolean showHint) {
        dialog.showHint = showHint;
        return this;
    }

    public DialogBuilder setDebug(boolean debug) {
        dialog.debug = debug;
        return this;
    }

    public DialogBuilder setSilenceTimeout(long millis) {
        dialog.silenceTimeout = millis;
        return this;
    }

    public DialogBuilder setMinDuration(long millis) {
        dialog.minDuration = millis;
        return this;
    }

    public DialogBuilder cancelable(boolean cancelable) {
        dialog.cancelable = cancelable;
        return this;
    }

    public DialogBuilder canceledOnTouchOutside(boolean cancel) {
        dialog.canceledOnTouchOutside = cancel;
        return this;
    }

    public DialogBuilder dimEnabled(boolean dim) {
        dialog.dimEnabled = dim;
        return this;
    }

    public DialogBuilder autoDismiss(boolean autoDismiss) {
        dialog.autoDismiss = autoDismiss;
        return this;
    }

    public DialogBuilder timeout(long millis) {
        dialog.timeout = millis;
        return this;
    }

    public DialogBuilder delay(long millis) {
        dialog.delay = millis;
        return this;
    }

    /**
     * Returns the dialog held since construction rather than a new one on each call.
     */
    public PopupDialog<VoiceRecognizer> build() {
        return dialog;
    }

    public PopupDialog<VoiceRecognizer> builder() {
        return build();
    }
}
