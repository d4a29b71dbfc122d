package monitor;

/**
 * Keeps whether the app is in the foreground, as reported by the activity tracker, and when it
 * last changed.
 */
public final class AppMonitor {

    private static final AppMonitor INSTANCE = new AppMonitor();

    private volatile boolean foreground;
    private volatile long lastChange;

    private AppMonitor() {
    }

    public static AppMonitor getInstance() {
        return INSTANCE;
    }

    public void onForeground() {
        foreground = true;
        lastChange = System.currentTimeMillis();
    }

    public void onBackground() {
        foreground = false;
        lastChange = System.currentTimeMillis();
    }

    public boolean isForeground() {
        return foreground;
    }

    public long getLastChange() {
        return lastChange;
    }
}
