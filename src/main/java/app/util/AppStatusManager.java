package app.util;

/**
 * Where the app is in its start: 1 once the splash screen has handed over to the main screen.
 * A screen restored by the system after the process died finds 0 and starts over.
 */
public class AppStatusManager {

    public static final int STATUS_KILLED = 0;
    public static final int STATUS_NORMAL = 1;

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int status = STATUS_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
