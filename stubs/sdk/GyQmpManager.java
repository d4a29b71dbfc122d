/*
 * Stand-in for the entry point of the PriraLor (GyQmp) politics SDK, which no registry serves.
 * The SDK serves its data only under a licence that its licence server grants at init; that
 * server can't be had, and this stand-in's licence check always refuses, so it never sends
 * PriraLorLicenseEvent and never counts as licensed. It keeps its settings and the user logged
 * into it, and tells its log listener what it did.
 */
package sdk;

import android.content.Context;

/**
 * The SDK's one instance: debug switch, log and login listeners, licence, login state.
 */
public class GyQmpManager {

    /** Told each line the SDK logs. */
    public interface LogListener {
        void onLog(String message);
    }

    /** Told when an SDK page needs the app's user to log in. */
    public interface LoginListener {
        void onLogin();
    }

    private static final GyQmpManager INSTANCE = new GyQmpManager();

    private boolean debug;
    private LogListener logListener;
    private LoginListener loginListener;
    private String userId;

    public static GyQmpManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogListener(LogListener logListener) {
        this.logListener = logListener;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * Asks the licence server for the app's licence. It refuses, so no licence event follows and
     * the SDK's data calls stay closed.
     */
    public void init(Context context) {
        log("licence refused: the licence server cannot be reached" + (debug ? " (debug host)" : ""));
    }

    /** Whether the licence was granted: never, here. */
    public boolean isLicensed() {
        return false;
    }

    public void login(Context context, String userName, String headImg, String userId, String phone) {
        this.userId = userId;
        log("login " + userId);
    }

    public void logout() {
        log("logout " + userId);
        userId = null;
    }

    private void log(String message) {
        if (logListener != null) {
            logListener.onLog(message);
        }
    }
}
