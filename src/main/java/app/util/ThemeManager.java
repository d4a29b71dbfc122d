package app.util;

/**
 * The user's dark-mode choice. It is kept under the same preference key that
 * app.nightmode.NightModePrefs reads, so every screen sees one setting; "dark mode", "night mode"
 * and "dark theme" are the names different callers use for it.
 */
public class ThemeManager {

    public static final String NIGHT_MODE_KEY = "is_night_mode_sp";

    private static final ThemeManager INSTANCE = new ThemeManager();

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public boolean isDarkMode() {
        return AppUtils.getAppContext() != null
                && SpUtils.getBoolean(AppUtils.getAppContext(), NIGHT_MODE_KEY, false);
    }

    public boolean isNightMode() {
        return isDarkMode();
    }

    public boolean isDarkTheme() {
        return isDarkMode();
    }

    public void setDarkMode(boolean darkMode) {
        SpUtils.putBoolean(AppUtils.getAppContext(), NIGHT_MODE_KEY, darkMode);
    }
}
