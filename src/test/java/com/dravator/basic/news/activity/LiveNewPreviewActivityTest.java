package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.news.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import appointment.LiveNewAppointmentFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The upcoming lives ("/news/activity/LiveNewPreviewActivity", as the live home header's preview
 * count opens it): the lives not started yet, from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveNewPreviewActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheUpcomingLives() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/news/activity/LiveNewPreviewActivity").navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        LiveNewPreviewActivity activity = Robolectric.buildActivity(LiveNewPreviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LiveNewAppointmentFragment list = (LiveNewAppointmentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        waitFor(() -> !list.adapter.getData().isEmpty());
        assertEquals("Live: city council session", list.adapter.getData().get(0).getTitle());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
