package speech;

import android.app.Activity;

import dialog.PopupDialog;

/**
 * Builds the voice popup that a {@link SpeechDialog} shows, with the screen's recognizer settings.
 */
public interface SpeechDialogProvider {

    PopupDialog<?> createDialog(Activity activity);
}
