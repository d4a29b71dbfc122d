package analytics;

/**
 * Whether usage statistics may be collected; the application turns it on once third-party
 * libraries are set up.
 */
public final class AnalyticsConfig {

    private static volatile boolean enabled;

    private AnalyticsConfig() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
