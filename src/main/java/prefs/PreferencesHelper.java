package prefs;

import android.content.Context;

/**
 * {@link PreferenceStore} for code that has no context at hand: the application hands its
 * context over once with {@link #init(Context)} at start, then any new instance reads and writes.
 */
public class PreferencesHelper {

    private static Context appContext;

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The default value until {@link #init} has run. */
    public boolean getBoolean(String key, boolean defaultValue) {
        return appContext == null ? defaultValue : PreferenceStore.getBoolean(appContext, key, defaultValue);
    }

    /** Dropped until {@link #init} has run. */
    public void putBoolean(String key, boolean value) {
        if (appContext != null) {
            PreferenceStore.putBoolean(appContext, key, value);
        }
    }
}
