// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.listener;

/**
 * What the manager tells the player that owns playback.
 */
public interface GSYMediaPlayerListener {

    void onVideoPause();

    void onVideoResume();

    /** Playback was released: the player goes back to its idle state. */
    void onCompletion();

    void onBackFullscreen();
}
