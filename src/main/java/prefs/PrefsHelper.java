package prefs;

/**
 * {@link PreferenceStore} under the name the pop-up dialogs write it by.
 */
public class PrefsHelper extends PreferenceStore {

    private PrefsHelper() {
    }
}
