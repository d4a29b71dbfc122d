package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file: flags that must survive a restart (night mode, prompts already
 * shown). {@link ConfigPrefs} and {@link PrefsHelper} are the same store under the names some
 * screens use, so a flag written under one is read under the other.
 */
public class PreferenceStore {

    static final String FILE_NAME = "app_preferences";

    protected PreferenceStore() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
