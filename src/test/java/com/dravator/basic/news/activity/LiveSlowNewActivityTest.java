/*
 * Builds LiveSlowNewActivity with no extras, waits until its adapter holds the lives StubServer
 * returns, and checks the count plus the first live's id and title. waitFor pumps the main looper
 * while the response arrives.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.dao.model.response.news.LiveNewBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The slow-live list ("/news/activity/LiveSlowNewActivity") shows the server's lives, two a row.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSlowNewActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before the activity sends its first request.
        StubServer.start();
    }

    @Test
    public void listsTheServersLives() throws Exception {
        LiveSlowNewActivity activity = Robolectric.buildActivity(LiveSlowNewActivity.class).setup().get();

        waitFor(() -> activity.adapter.getItemCount() > 0);
        assertEquals(2, activity.adapter.getData().size());
        // Adapter entries come back untyped and are cast to LiveNewBean to read the id and title.
        LiveNewBean live = (LiveNewBean) activity.adapter.getData().get(0);
        assertEquals("601", live.getId());
        assertEquals("Live: city council session", live.getTitle());
    }

    /**
     * Up to 100 tries of 100 ms of virtual looper time plus 20 ms of real sleep; on timeout it
     * returns quietly and the assertions that follow report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
