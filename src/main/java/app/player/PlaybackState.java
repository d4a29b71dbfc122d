package app.player;

import floatwindow.FloatWindow;

/**
 * Whether playback belongs to another screen: while the app's floating window plays, a screen
 * that closes keeps the player's resources for it, and a screen coming back does not resume its
 * own player over it.
 */
public final class PlaybackState {

    private PlaybackState() {
    }

    /** True while the floating window holds the playback. */
    public static boolean isRetained() {
        return FloatWindow.isShowing();
    }

    /** True while a returning screen must not resume its own player. */
    public static boolean isResumeBlocked() {
        return FloatWindow.isShowing();
    }
}
