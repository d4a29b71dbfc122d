package state;

import lifecycle.ForegroundChecker;

/**
 * Tells whether the app is in the foreground (one of its activities is started), as the
 * application's activity lifecycle manager counts it.
 */
public final class AppStateHelper {

    private AppStateHelper() {
    }

    public static boolean isInForeground() {
        return ForegroundChecker.isForeground();
    }
}
