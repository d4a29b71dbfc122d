package prefs;

/**
 * {@link PreferenceStore} under the name the main screen reads it by.
 */
public class ConfigPrefs extends PreferenceStore {

    private ConfigPrefs() {
    }
}
