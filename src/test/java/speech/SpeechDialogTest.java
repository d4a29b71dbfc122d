/*
 * Checks a speech dialog session against a recognizer dialog built by a test provider. The
 * provider's listener counts credential requests and answers each one at once with a fixed key,
 * token and lifetime. show() then advances the main looper by one second of virtual time, longer
 * than the 600 passed to delay, so the assertions see the dialog after that delay.
 */
package speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dialog.DialogBuilder;
import pm.SpeechAuth;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpeechDialogTest {

    /**
     * authRequests is a one-element array so the lambda can count into it. autoDismiss decides
     * whether the popup closes on its own.
     */
    private static SpeechDialog show(Activity activity, boolean autoDismiss, int[] authRequests) {
        SpeechDialog dialog = new SpeechDialog(activity);
        dialog.setRecognizerProvider(a -> DialogBuilder.create(a)
                .listener(new SpeechListener(a, callback -> {
                    authRequests[0]++;
                    callback.onResult(new SpeechAuth("key", "token", 7200000L));
                }))
                .autoDismiss(autoDismiss).delay(600).build());
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return dialog;
    }

    @Test
    public void aSessionAsksForCredentialsAndClosesWhenNothingWasHeard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] authRequests = {0};
        SpeechDialog dialog = show(activity, true, authRequests);
        // With auto-dismiss on and nothing said, exactly one credential request is made, its token
        // reaches the recognizer, and the dialog has closed.
        assertEquals(1, authRequests[0]);
        assertEquals("token", dialog.getPopup().getRecognizer().getAuth().getToken());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPopupThatDoesNotDismissItselfStaysOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpeechDialog dialog = show(activity, false, new int[1]);
        // The same second passes with auto-dismiss off, and the dialog is still showing.
        assertTrue(dialog.isShowing());
    }
}
