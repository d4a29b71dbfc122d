package uniapp;

import android.content.Context;

/**
 * Opens the site's mini programs (uni-app packages) by their app id. The mini-program engine is
 * an outside host that this build does not carry, so this stand-in only keeps track of which
 * mini program and page were asked for; {@link #reset()} forgets them when the user changes
 * (logout, new profile), as the engine would drop its signed-in state.
 */
public final class UniAppLauncher {

    private static final UniAppLauncher INSTANCE = new UniAppLauncher();

    private String currentAppId;
    private String currentPage;

    private UniAppLauncher() {
    }

    public static UniAppLauncher getInstance() {
        return INSTANCE;
    }

    /** Kotlin callers' name for {@link #getInstance()}. */
    public static UniAppLauncher instance() {
        return INSTANCE;
    }

    /** Opens the mini program at its start page. */
    public void launchApp(Context context, String appId) {
        openPage(context, appId, null);
    }

    public void launch(Context context, String appId) {
        launchApp(context, appId);
    }

    public void openApp(Context context, String appId) {
        launchApp(context, appId);
    }

    /** Opens the given page (path with its query) of the mini program. */
    public void openPage(Context context, String appId, String page) {
        currentAppId = appId;
        currentPage = page;
    }

    public String getCurrentAppId() {
        return currentAppId;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    /** Forgets the opened mini program, as after a logout. */
    public void reset() {
        currentAppId = null;
        currentPage = null;
    }
}
