package app.api2;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Process-wide values: the app's storage folders, and the topic the user opened last, which the
 * detail screens pass on as the page's source.
 */
public class AppConstants {

    /** The app's own external files folder (falls back to its internal files folder). */
    public static final String EXTERNAL_FILES_DIR = externalFilesDir();

    /** Where splash and launch adverts are downloaded. */
    public static final String AD_CACHE_DIR = EXTERNAL_FILES_DIR + File.separator + "AdCache";

    /** Id of the topic being read; detail pages opened from it name it as their source. */
    public static String READING_TOPIC_ID = "";

    /** Alias of a channel to open once the home page shows, left by a push or a link. */
    public static String PENDING_CHANNEL_ALIAS = "";

    /** Id of the topic whose card was tapped last. */
    public static String CURRENT_TOPIC_ID = "";

    private static String externalFilesDir() {
        Application app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            // No external storage mounted: the internal files folder is used instead.
            dir = app.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
