/*
 * Reads and writes the night-mode flag under one preference key through PreferenceStore, returning
 * false when nothing is stored; NightModeLifecycle reads it on each resume.
 */
package app.nightmode;

import android.content.Context;

import prefs.PreferenceStore;

public class NightModePrefs {

    public static final String NIGHT_MODE_KEY = "is_night_mode_sp";

    public static boolean isNightMode(Context context) {
        return PreferenceStore.getBoolean(context, NIGHT_MODE_KEY, false);
    }

    public static void setNightMode(Context context, boolean isNightMode) {
        PreferenceStore.putBoolean(context, NIGHT_MODE_KEY, isNightMode);
    }
}
