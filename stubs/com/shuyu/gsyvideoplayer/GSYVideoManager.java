// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * The shared playback manager and its static helpers for pausing, resuming, leaving fullscreen
 * and releasing whatever plays.
 */
public class GSYVideoManager extends GSYVideoBaseManager {

    private static GSYVideoManager instance;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public static void onPause() {
        GSYMediaPlayerListener owner = instance().listener();
        if (owner != null) {
            owner.onVideoPause();
        }
    }

    public static void onResume() {
        GSYMediaPlayerListener owner = instance().listener();
        if (owner != null) {
            owner.onVideoResume();
        }
    }

    /** The owner is told first, so it returns to idle; then the slot is cleared. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener owner = instance().listener();
        if (owner != null) {
            owner.onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    /**
     * Leaves fullscreen if a player is in it; true when it did, so a back press is used up.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYMediaPlayerListener last = instance().lastListener();
        if (last instanceof com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
                && ((com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer) last).getFullWindowPlayer() != null) {
            last.onBackFullscreen();
            return true;
        }
        return false;
    }
}
