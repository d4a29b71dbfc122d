package stats;

/**
 * Settings of the statistics side's network calls: who the reports are for (token, user and
 * account ids) and whether debug output and logging are on. The main screen fills them once the
 * user session is known.
 */
public final class NetworkConfig {

    public static String token = "";
    public static String userId = "";
    public static String accountId = "";

    private static boolean debug;
    private static boolean logEnabled;

    private NetworkConfig() {
    }

    public static void setDebug(boolean debug) {
        NetworkConfig.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setLogEnabled(boolean logEnabled) {
        NetworkConfig.logEnabled = logEnabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    /** The logged-in user's id; null (logged out) is kept as "". */
    public static void setUserId(String id) {
        userId = id == null ? "" : id;
    }
}
