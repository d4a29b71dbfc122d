/*
 * Builds the video list fragment with searchKey "dragon", adds it to a bare activity, and polls
 * the main looper until its adapter holds data from StubServer. It then checks that exactly one
 * matching video came back, with the expected title. The server starts once for the class, and the
 * theme rule runs around each test before the fragment sends its request.
 */
package com.dravator.basic.news.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The search page's video tab ("/news/videoFragment" with searchKey): the server's videos that
 * match the key.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        // Started once before any test, because the fragment's request goes out as soon as it is
        // attached.
        StubServer.start();
    }

    @Test
    public void listsTheVideosMatchingTheSearch() throws Exception {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putString("searchKey", "dragon");
        // setArguments has to come before the commit, since the fragment is added with these
        // arguments already in place.
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The wait ends as soon as any row arrives, so the size check after it fails if more than
        // one video came back.
        waitFor(() -> !fragment.adapter.getData().isEmpty());
        assertEquals(1, fragment.adapter.getData().size());
        assertEquals("Video: dragon boat race highlights", fragment.adapter.getData().get(0).getTitle());
    }

    /**
     * Polls up to 100 times. Each pass advances the main looper's clock by 100 ms and sleeps 20 ms
     * of real time, so background threads can post their results. After about 10 s of looper time
     * it gives up without error, and the assertions after it report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
