package video;

import com.dravator.basic.core.widget.media.SwitchVideo;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import player.SwitchPlayHelper;

/**
 * Sets a list card's player up: its video address, and the hand-over to the full-screen screen.
 */
public final class VideoPlayHelper {

    private VideoPlayHelper() {
    }

    /** A card without an address gets an empty one, so tapping it reports the start error. */
    public static void bindPlayUrl(GSYVideoView player, String url, boolean cacheWithPlay, String title) {
        player.setUp(url == null ? "" : url, cacheWithPlay, title);
    }

    /** Keeps the playing card so the full-screen screen can take its video over. */
    public static void prepareFullscreen(SwitchVideo player) {
        SwitchPlayHelper.savePlayState(player);
    }
}
