/*
 * Drives the vertical-video screen through Robolectric. The rule chain binds the logic service
 * before the site-theme rule runs. Each test builds the activity from an intent carrying a
 * MediaBean that has only an id, then steps the main looper with waitFor until the player or the
 * empty view reaches the checked state. One test routes through ARouter from a host activity and
 * taps the player's picture; the other builds the intent by hand.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SiteThemeRule;

/**
 * A media account's vertical video ("/subscribe/MediaVerticalVideoActivity", the content under
 * "live_media_bean"): the content's detail from the stand-in server plays in the vertical player,
 * and a tap on the picture pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaVerticalVideoActivityTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            // This runs as the outer rule's before(), so the service is bound before SiteThemeRule
            // starts and stays bound while it runs.
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    @Test
    public void playsTheAccountsVideoAndATapPausesIt() throws Exception {
        MediaBean content = new MediaBean();
        content.setId("7101");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/subscribe/MediaVerticalVideoActivity").withParcelable("live_media_bean", content).navigation(from);
        // ARouter only asks the host to start the activity, and Robolectric records that intent
        // instead of launching it, so the screen is built from the recorded intent next.
        Intent started = shadowOf(from).getNextStartedActivity();
        MediaVerticalVideoActivity activity = Robolectric.buildActivity(MediaVerticalVideoActivity.class, started).setup().get();

        waitFor(() -> activity.videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals("Morning mist over the river", activity.media.getTitle());
        assertEquals("https://media.newsapp.example/upload/river.mp4", activity.videoPlayer.getUrl());

        ((View) activity.videoPlayer.getThumbImageView().getParent()).performClick();
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, activity.videoPlayer.getCurrentState());
    }

    /** Content under review (state 2) is not played: the page shows the empty view instead. */
    @Test
    public void contentUnderReviewIsNotPlayed() throws Exception {
        MediaBean content = new MediaBean();
        content.setId("7102");
        // The cast picks the Parcelable overload of putExtra, matching what withParcelable stores
        // under the same key in the first test.
        Intent intent = new Intent().putExtra("live_media_bean", (android.os.Parcelable) content);
        MediaVerticalVideoActivity activity = Robolectric.buildActivity(MediaVerticalVideoActivity.class, intent).setup().get();

        waitFor(() -> activity.empty_view.getErrorType() == 9);
        assertEquals(9, activity.empty_view.getErrorType());
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, activity.videoPlayer.getCurrentState());
    }

    /**
     * Polls up to 100 times. Each pass advances the main looper by 100 ms of clock time and sleeps
     * 20 ms so background work can post back. The worst case is 10 s on the looper clock and about
     * 2 s of real sleep. When time runs out it returns without failing, leaving the asserts that
     * follow to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
