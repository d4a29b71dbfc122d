package player;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The app's one entry to the shared video player: screens pause, resume and release whatever
 * plays, and leave fullscreen on back, through these statics, which act on
 * {@link GSYVideoManager}. {@link #getInstance()} answers what the current player is doing.
 */
public final class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    /** The shared video manager: its play tag and position tell which list row plays. */
    public static GSYVideoManager instance() {
        return GSYVideoManager.instance();
    }

    public static GSYVideoManager getPlayer() {
        return GSYVideoManager.instance();
    }

    public static GSYVideoManager getVideoManager() {
        return GSYVideoManager.instance();
    }

    // ---- pause and resume ----

    public static void pause() {
        GSYVideoManager.onPause();
    }

    public static void onPause() {
        pause();
    }

    public static void pauseVideo() {
        pause();
    }

    public static void pausePlayer() {
        pause();
    }

    public static void pauseAll() {
        pause();
    }

    public static void resume() {
        GSYVideoManager.onResume();
    }

    public static void onResume() {
        resume();
    }

    public static void resumeVideo() {
        resume();
    }

    public static void resumePlayer() {
        resume();
    }

    public static void resumeAll() {
        resume();
    }

    /** Lets the paused player go on. */
    public static void play() {
        resume();
    }

    // ---- release ----

    /** Stops and releases whatever plays; the list rows return to their covers. */
    public static void releaseAll() {
        GSYVideoManager.releaseAllVideos();
    }

    public static void releaseAllVideos() {
        releaseAll();
    }

    public static void release() {
        releaseAll();
    }

    public static void destroy() {
        releaseAll();
    }

    // ---- fullscreen ----

    /**
     * Leaves fullscreen when a player is in it.
     *
     * @return true when it did, so the back press is used up
     */
    public static boolean backFromFullScreen(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    public static boolean backFromWindowFull(Context context) {
        return backFromFullScreen(context);
    }

    public static boolean handleBackPressed(Context context) {
        return backFromFullScreen(context);
    }

    public static boolean handleBackPress(Context context) {
        return backFromFullScreen(context);
    }

    /** Whether the player of this screen is in fullscreen. */
    public static boolean isFullScreen(Activity activity) {
        GSYMediaPlayerListener last = GSYVideoManager.instance().lastListener();
        return last instanceof GSYBaseVideoPlayer
                && ((GSYBaseVideoPlayer) last).getFullWindowPlayer() != null;
    }

    public static boolean isFullState(Activity activity) {
        return isFullScreen(activity);
    }

    // ---- the current player ----

    public boolean isPlaying() {
        return GSYVideoManager.instance().isPlaying();
    }

    /** The list position of the row that plays, -1 when none. */
    public int getPlayPosition() {
        return GSYVideoManager.instance().getPlayPosition();
    }
}
