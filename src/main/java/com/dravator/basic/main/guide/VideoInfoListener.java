/*
 * Turns the video-ad background layout black once the ad video's first frame starts rendering;
 * that event returns true as handled, and every other info event returns false.
 */
package com.dravator.basic.main.guide;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.widget.RelativeLayout;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {

    private final RelativeLayout layout;
    private final SplashActivity activity;

    public VideoInfoListener(SplashActivity splashActivity, RelativeLayout layout) {
        this.activity = splashActivity;
        this.layout = layout;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START != what) {
            return false;
        }
        layout.setBackgroundColor(Color.BLACK);
        return true;
    }
}
