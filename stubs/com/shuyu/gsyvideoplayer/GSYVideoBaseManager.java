// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoBaseManager (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer;

import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * The one playback slot players share. No media engine exists here: the manager only keeps who
 * owns playback, whether it plays, and the position, counted by the clock while playing.
 */
public class GSYVideoBaseManager {

    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean playing;
    private long positionMs;
    private long playingSince;
    private boolean needMute;

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Whether the video plays without sound; kept as the player's state. */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Starts (or resumes) the clock from the given position. */
    public void start(long fromMs) {
        positionMs = fromMs;
        playingSince = SystemClock.uptimeMillis();
        playing = true;
    }

    public void pause() {
        if (playing) {
            positionMs = getCurrentPosition();
            playing = false;
        }
    }

    public void seekTo(long ms) {
        positionMs = ms;
        playingSince = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        return playing ? positionMs + SystemClock.uptimeMillis() - playingSince : positionMs;
    }

    /** The length of what plays: nothing decodes media here, so no length is ever known (0). */
    public long getDuration() {
        return 0;
    }

    /** Ends playback and forgets its owner, tag and position. */
    public void releaseMediaPlayer() {
        playing = false;
        positionMs = 0;
        playTag = "";
        playPosition = -22;
        listener = null;
    }
}
