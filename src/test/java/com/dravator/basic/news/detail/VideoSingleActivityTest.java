/*
 * Robolectric test that builds VideoSingleActivity from an intent holding only videoUrl, then
 * checks that the player took that URL and has left its normal state, meaning setup alone started
 * playback.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The single-video screen ("/news/videoSingleDetail", extra videoUrl) starts the video at once.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSingleActivityTest {

    @Test
    public void playsTheVideoItIsGiven() {
        String url = "https://media.newsapp.example/upload/video1.mp4";
        Intent intent = new Intent().putExtra("videoUrl", url);
        VideoSingleActivity activity = Robolectric.buildActivity(VideoSingleActivity.class, intent).setup().get();

        // The URL read back from the player shows that the extra reached it unchanged.
        assertEquals(url, activity.videoPlayer.getUrl());
        // CURRENT_STATE_NORMAL is GSYVideoView's idle state, so any other state shows that a start
        // was requested.
        assertNotEquals(GSYVideoView.CURRENT_STATE_NORMAL, activity.videoPlayer.getCurrentState());
    }
}
