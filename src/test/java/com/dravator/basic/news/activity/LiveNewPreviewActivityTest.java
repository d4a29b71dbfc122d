/*
 * Each test opens the upcoming-lives screen the way the app does: it navigates the ARouter path
 * from a bare FragmentActivity, takes the Intent that navigation started and builds
 * LiveNewPreviewActivity from it. The first test reads the hosted LiveNewAppointmentFragment once
 * its adapter fills. The second test logs a member in and taps the first row's booking icon. It
 * then checks the icon swap, the fragment's subscription state and the member's bookings fetched
 * through NewsApiService. StubServer is started once before the class, and waitFor pumps the main
 * looper while responses arrive.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.news.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.NewsApiService;
import app.network.ApiClient;
import appointment.LiveNewAppointmentFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The upcoming lives ("/news/activity/LiveNewPreviewActivity", as the live home header's preview
 * count opens it): the lives not started yet, from the stand-in server; a row's booking button
 * books the live for the member.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveNewPreviewActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /**
     * Runs once before any test in the class, so every request the screens make goes to
     * StubServer.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheUpcomingLives() throws Exception {
        // Robolectric records a started activity instead of launching it, so navigation runs from
        // this throwaway activity and the real screen is built from the recorded Intent, keeping
        // whatever the route puts in it.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/news/activity/LiveNewPreviewActivity").navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        LiveNewPreviewActivity activity = Robolectric.buildActivity(LiveNewPreviewActivity.class, started).setup().get();
        // Runs the work posted during setup, such as the fragment commit, before the container is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        LiveNewAppointmentFragment list = (LiveNewAppointmentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // waitFor gives up silently after its last try, so if the list never fills, the get(0)
        // below fails rather than the wait.
        waitFor(() -> !list.adapter.getData().isEmpty());
        assertEquals("Live: city council session", list.adapter.getData().get(0).getTitle());
    }

    @Test
    public void bookingButtonBooksTheLive() throws Exception {
        // The session is global; the finally block logs out so later tests start signed out even
        // when an assertion fails.
        MeTestSupport.logIn();
        try {
            FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ARouter.getInstance().build("/news/activity/LiveNewPreviewActivity").navigation(from);
            LiveNewPreviewActivity activity = Robolectric.buildActivity(LiveNewPreviewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            LiveNewAppointmentFragment list = (LiveNewAppointmentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            // Waits for laid-out rows, not just adapter data, because the click below needs a
            // bound row view.
            waitFor(() -> list.rvList.getChildCount() > 0);
            // The row's ids and drawables come from the me module's R class, not this module's.
            ImageView book = list.rvList.getChildAt(0).findViewById(com.dravator.basic.me.R.id.iv_operate);
            // Robolectric records the resource a drawable was created from; before the tap the row
            // shows the not-booked icon.
            assertEquals(com.dravator.basic.me.R.drawable.ic_live_no_subscribe, shadowOf(book.getDrawable()).getCreatedFromResId());

            book.performClick();
            // Waits on the adapter's subscription manager rather than on the icon, since the tap's
            // effect arrives asynchronously.
            waitFor(() -> list.adapter.subscriptionManager.isSubscribed("601"));

            // The row shows the live booked, and the member's bookings on the server hold it.
            assertEquals(com.dravator.basic.me.R.drawable.ic_live_subscribe, shadowOf(book.getDrawable()).getCreatedFromResId());
            // A LiveNewListParam with its default fields asks for the bookings of whoever is
            // logged in; blockingFirst holds the test thread until the first response is emitted.
            LiveNewListParam mine = new LiveNewListParam();
            NewsContentResult2 booked = ApiClient.getInstance().createService(NewsApiService.class).getUserBookingLive(mine).blockingFirst();
            assertEquals("601", booked.getList().get(0).getId());
        } finally {
            MeTestSupport.logOut();
        }
    }

    /**
     * Polls done up to 100 times; each try advances the main looper by 100 ms of virtual time and
     * sleeps 20 ms of real time so other threads can deliver. The worst case is about 2 s of real
     * sleep, after which it returns without failing and leaves the verdict to the next assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
