package app.advert;

import android.content.Context;
import android.os.Build;

import app.util.SpUtils;

/**
 * The build variant's switches for the home and detail screens, beside the constants in
 * app.config.AppConfig. This build is the plain variant: the default header and sticky-news
 * layout, no start video, no special edition. The one user-held switch is the basic functions
 * mode, chosen on the splash screen when the privacy terms are refused.
 */
public class AppConfig {

    /** Preference set while the app runs with basic functions only. */
    public static final String KEY_BASIC_FUNCTIONS = "KEY_BASIC_FUNCTIONS_MODE";

    /** Header style of the news list: 0 is the plain banner header (2 to 7 pick the others). */
    private static final int DEFAULT_ROWS = 0;

    /** Columns of the sticky news block; 0 keeps sticky news inside the list. */
    private static final int DEFAULT_COLUMNS = 0;

    /** Bits of the numbered switches that isFlagEnabled reads. */
    private static final int FLAGS = 0;

    public static int getDefaultRows() {
        return DEFAULT_ROWS;
    }

    public static int getDefaultColumns() {
        return DEFAULT_COLUMNS;
    }

    /** Whether the numbered switch is on in this variant. */
    public static boolean isFlagEnabled(int flag) {
        return (FLAGS >> flag & 1) == 1;
    }

    /** Whether the user runs the app with basic functions only. */
    public static boolean isBasicFunctionShown(Context context) {
        return SpUtils.getBoolean(context, KEY_BASIC_FUNCTIONS);
    }

    public static boolean isBasicFunctionsMode(Context context) {
        return isBasicFunctionShown(context);
    }

    /** A special edition (a festival or memorial build) changes the home header; this is none. */
    public static boolean isNotSpecialEdition() {
        return true;
    }

    /** Honor devices show web links differently, so the screens ask for them. */
    public static boolean isNotHonorDevice() {
        return !"HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Whether sharing may offer a poster image, which records the share. */
    public static boolean isLoggingEnabled() {
        return true;
    }

    /** Whether a start video plays before the splash advert. */
    public static boolean isFeatureEnabled() {
        return false;
    }

    public static boolean isWhiteTitleEnabled() {
        return false;
    }

    public static boolean isCacheEnabled() {
        return app.config.AppConfig.ENABLE_CACHE;
    }
}
