package player;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The app's one entry to the shared video player: screens pause, resume and release whatever
 * plays, and leave fullscreen on back, through these statics, which act on
 * {@link GSYVideoManager}. {@link #getInstance()} answers what the current player is doing, and
 * holds the one list audio player that reads the audio news of a list aloud, track after track.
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

    /** Plays the current video without sound (true) or with it. */
    public void setMute(boolean mute) {
        GSYVideoManager.instance().setNeedMute(mute);
    }

    /** The list position of the row that plays, -1 when none. */
    public int getPlayPosition() {
        return GSYVideoManager.instance().getPlayPosition();
    }

    // ---- the list audio player ----

    private ListAudioPlayer audioPlayer;
    private String audioChannelId;

    /** The list audio player, or null before any list audio was played. */
    public ListAudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    public ListAudioPlayer getListAudioPlayer() {
        return audioPlayer;
    }

    public ListAudioPlayer getCurrentPlayer() {
        return audioPlayer;
    }

    /** The channel whose list the audio player reads, or null for a list outside a channel. */
    public String getAudioChannelId() {
        return audioChannelId;
    }

    /**
     * Reads the list's audio news aloud from the given position. The page identity tells later
     * list refreshes whether the playing list is theirs.
     */
    public void playAudio(Activity activity, int pageIdentityHashCode, List<NewsItemBean> items, int position) {
        playChannelAudio(activity, null, pageIdentityHashCode, items, position);
    }

    /** {@link #playAudio} for the list of a channel. */
    public void playChannelAudio(Activity activity, String channelId, int pageIdentityHashCode,
                                 List<NewsItemBean> items, int position) {
        if (audioPlayer == null) {
            audioPlayer = new ListAudioPlayer();
        }
        // Only one thing plays at a time: a video that plays is paused for the audio.
        GSYVideoManager.onPause();
        audioChannelId = channelId;
        audioPlayer.play(pageIdentityHashCode, items, position);
    }
}
