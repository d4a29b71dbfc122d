package config;

/**
 * Process-wide switches for optional list features.
 */
public final class AppFlags {

    /** Whether the first channel loads and pins the sticky news block above its list. */
    public static boolean stickyNewsEnabled = true;

    private AppFlags() {
    }
}
