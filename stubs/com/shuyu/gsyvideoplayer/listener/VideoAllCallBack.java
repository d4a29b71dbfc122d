// Stand-in for com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (GSYVideoPlayer, not served).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Every playback event a player reports, each with the url and the player's extra objects.
 */
public interface VideoAllCallBack {

    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    void onClickStartError(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    /** Stop tapped while the player is in fullscreen. */
    void onClickStopFullscreen(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    /** Resume tapped while the player is in fullscreen. */
    void onClickResumeFullscreen(String url, Object... objects);

    /** The thumbnail was tapped to start playing. */
    void onClickStartThumb(String url, Object... objects);

    /** A tap on the video outside the controls. */
    void onClickBlank(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
