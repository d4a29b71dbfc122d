package video;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Keeps the state of the small, auto-playing videos in the lists: the shared player manager
 * remembers which list (play tag) and which row (play position) last played, and which player
 * played before. When the reader turns small videos off, that memory is dropped so no list
 * resumes a row on its return.
 */
public final class SmallVideoManager {

    private SmallVideoManager() {
    }

    /** Forgets the list and row that last played and the player that played before. */
    public static void clear() {
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.setPlayTag("");
        manager.setPlayPosition(-1);
        manager.setLastListener(null);
    }
}
