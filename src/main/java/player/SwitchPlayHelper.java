package player;

import com.dravator.basic.core.widget.media.SwitchVideo;

/**
 * Hands a card's video over to the full-screen screen (SwitchDetailActivity) and back: the card's
 * player is kept while the other screen plays the same video from the card's position, and on
 * return the card goes on from where the other screen stopped.
 */
public final class SwitchPlayHelper {

    private static SwitchVideo saved;
    private static long position;

    private SwitchPlayHelper() {
    }

    /** Keeps the card's player and its position, before the full-screen screen opens. */
    public static void savePlayState(SwitchVideo player) {
        saved = player;
        position = player.getCurrentPositionWhenPlaying();
    }

    /** Sets the full-screen player up with the kept video, to play on from the kept position. */
    public static void clonePlayState(SwitchVideo target) {
        if (saved == null) {
            return;
        }
        target.setUp(saved.getUrl(), true, saved.getTitle());
        target.setPlayTag(saved.getPlayTag());
        target.setPlayPosition(saved.getPlayPosition());
        target.setSeekOnStart(position);
    }

    /** The position the full-screen screen reached, where the card goes on. */
    public static void keepPosition(long playedTo) {
        position = playedTo;
    }

    /** Puts the position reached back on the card's player before it resumes. */
    public static void restore(SwitchVideo player) {
        player.setSeekOnStart(position);
    }

    public static void release() {
        saved = null;
        position = 0;
    }
}
