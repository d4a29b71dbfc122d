/*
 * Checks that a boolean written through PrefsHelper is read back by ConfigPrefs under the same
 * key.
 */
package prefs;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceStoreTest {

    @Test
    public void flagWrittenByDialogIsReadByMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Writing false and reading with a default of true tells a stored value apart from the
        // fallback.
        PrefsHelper.putBoolean(context, "KEY_SHOW_BINDING_STREET_GUILD_DIALOG", false);
        assertFalse(ConfigPrefs.getBoolean(context, "KEY_SHOW_BINDING_STREET_GUILD_DIALOG", true));
    }
}
