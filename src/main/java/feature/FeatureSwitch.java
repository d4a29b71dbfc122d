package feature;

/**
 * Switch for the optional request interceptor that CoreApplication installs at start. It is read
 * once in onCreate, so it must be set before the application starts.
 */
public final class FeatureSwitch {

    private static volatile boolean enabled;

    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
