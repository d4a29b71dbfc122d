package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The small player shown in the floating window: it carries a video on from where the full
 * screen left it.
 */
public class FloatPlayerView extends FrameLayout {

    public final XYVideoPlayer videoPlayer;

    public FloatPlayerView(Context context) {
        super(context);
        videoPlayer = new XYVideoPlayer(context);
        addView(videoPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Plays url under playTag at playPosition with the title given, starting seekOnStart
     * milliseconds in.
     */
    public void setupPlayer(String url, String playTag, int playPosition, String title, long seekOnStart) {
        videoPlayer.setUp(url, true, title);
        videoPlayer.setPlayTag(playTag);
        videoPlayer.setPlayPosition(playPosition);
        videoPlayer.setSeekOnStart(seekOnStart);
        videoPlayer.startPlayLogic();
    }
}
