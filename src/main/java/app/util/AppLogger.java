package app.util;

/**
 * The main screen's log: on once init() has run.
 */
public class AppLogger {

    private static boolean enabled;

    private AppLogger() {
    }

    public static void init() {
        enabled = true;
    }

    public static void log(String message) {
        if (enabled) {
            Logger.info(message);
        }
    }
}
