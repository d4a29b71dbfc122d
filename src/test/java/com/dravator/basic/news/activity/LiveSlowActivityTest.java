/*
 * Builds LiveSlowActivity directly from an Intent whose "channel" extra is a ChannelBean with id
 * "5". It waits until the activity's adapter holds items from StubServer, then checks their count
 * and the first item's title. waitFor pumps the main looper until the adapter reports items.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The scene slow-live list ("/news/activity/LiveSlowActivity", extra "channel") shows the
 * server's slow lives as news items.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSlowActivityTest {

    /**
     * Starts StubServer once before any test, so the activity's request has something to answer
     * it.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheServersSlowLives() throws Exception {
        ChannelBean channel = new ChannelBean("zhibo", null);
        channel.setId("5");
        // The cast selects putExtra's Parcelable overload, so the bean is stored as a Parcelable
        // under "channel".
        Intent intent = new Intent().putExtra("channel", (Parcelable) channel);
        LiveSlowActivity activity = Robolectric.buildActivity(LiveSlowActivity.class, intent).setup().get();

        waitFor(() -> activity.adapter.getItemCount() > 0);
        assertEquals(2, activity.adapter.getData().size());
        // The adapter's data is not typed as NewsItemBean, so each entry is cast before reading
        // its title.
        NewsItemBean live = (NewsItemBean) activity.adapter.getData().get(0);
        assertEquals("Live: city council session", live.getTitle());
    }

    /**
     * Polls up to 100 times, each time advancing the main looper by 100 ms of virtual time and
     * sleeping 20 ms of real time. After about 2 s of real sleep it returns without failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
