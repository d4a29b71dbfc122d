package li;

import android.content.Context;

import player.PlayerManager;

/**
 * The player statics under the short names the radio screen calls: P() releases every player,
 * B(context) leaves fullscreen. Both act through {@link PlayerManager}.
 */
public final class v_2 {

    private v_2() {
    }

    public static void P() {
        PlayerManager.releaseAllVideos();
    }

    public static boolean B(Context context) {
        return PlayerManager.backFromWindowFull(context);
    }
}
