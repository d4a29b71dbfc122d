package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * The player of the radio and TV live channels. In audio mode (a radio channel with no picture)
 * there is nothing to enlarge, so the fullscreen button goes; a live stream has no end to seek
 * to. The title bar shows the channel name given to setUpLazy.
 */
public class XYRadioPlayer extends XYVideoPlayer {

    private boolean audio;
    private boolean live;

    public XYRadioPlayer(Context context) {
        super(context);
    }

    public XYRadioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isLive() {
        return live;
    }

    /** Back to the idle look before a new channel is set up: the cover shows, no title yet. */
    public void resetUi() {
        getmCoverImage().setVisibility(VISIBLE);
        getTitleTextView().setText("");
        getFullscreenButton().setVisibility(VISIBLE);
    }

    /** Applies the audio and live modes to the controls. */
    public void applyLiveStyle() {
        getFullscreenButton().setVisibility(audio ? GONE : VISIBLE);
    }

    /** Shows the channel name passed to setUpLazy in the title bar. */
    public void refreshTitle() {
        getTitleTextView().setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
    }

    /** Stops the stream and lets the player go. */
    public void releasePlayer() {
        release();
    }
}
