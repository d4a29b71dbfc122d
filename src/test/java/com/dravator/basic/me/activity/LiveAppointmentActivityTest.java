/*
 * Books lives for member 9001 straight through the news API, then checks the booking lists in the
 * older activity's tabs and in the newer fragment. Each test binds the logic service and logs in
 * first, and logs out after. 601 is booked again at the start of each test and never cancelled,
 * while 602 is cancelled in a finally block. The started-tab checks rely on the server treating
 * 602 as live and 601 as in preview.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.api.NewsApiService;
import app.me.adapter.NewAppointmentPagerAdapter;
import app.network.ApiClient;
import appointment.LiveAppointmentFragment;
import appointment.LiveNewAppointmentFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * Lives booked: a live the member booked shows in the bookings tab of
 * "/me/activity/LiveAppointmentActivity" and in the newer booking pages' tab
 * ("/me/fragment/LiveNewAppointmentFragment"), whose started tab lists only the booked lives that
 * have started.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAppointmentActivityTest {

    /** The site theme as the running app holds it (the rows take its colour). */
    @Rule
    public SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        MeTestSupport.bindLogicService();
        MeTestSupport.logIn();
    }

    @After
    public void tearDown() {
        MeTestSupport.logOut();
    }

    /** The booking call the live page makes for this member; hands back its parameters. */
    private static HashMap<String, String> book(String liveId) throws Exception {
        // The parameters are the live id and the logged-in member's id 9001. Retrofit's execute
        // runs the call synchronously, so the booking exists before any screen loads.
        HashMap<String, String> book = new HashMap<>();
        book.put("liveId", liveId);
        book.put("userId", "9001");
        ApiClient.getInstance().createService(NewsApiService.class).doAdvance(book).execute();
        // The map is returned so a caller can pass the same parameters to cancelAdvance.
        return book;
    }

    @Test
    public void bookedLiveShowsInTheBookingsTab() throws Exception {
        book("601");

        LiveAppointmentActivity screen = Robolectric.buildActivity(LiveAppointmentActivity.class).setup().get();
        LiveAppointmentFragment tab = null;
        // Type 0 picks the bookings tab among the screen's fragments; if none matches, tab stays
        // null and the wait below throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveAppointmentFragment && ((LiveAppointmentFragment) f).type == 0) {
                tab = (LiveAppointmentFragment) f;
            }
        }
        // A final copy, because the lambda below cannot capture tab, which the loop reassigns.
        LiveAppointmentFragment bookings = tab;
        MeTestSupport.await(() -> bookings.rvList.getChildCount() > 0);

        assertEquals(1, bookings.adapter.getData().size());
        assertTrue(MeTestSupport.texts(bookings.rvList).contains("Live: city council session"));
    }

    @Test
    public void bookedLiveShowsInTheNewBookingsTab() throws Exception {
        book("601");

        // Opened by route name, so the check also covers the route mapping to this fragment.
        LiveNewAppointmentFragment tab = MeTestSupport.openRoute("/me/fragment/LiveNewAppointmentFragment");
        MeTestSupport.await(() -> tab.rvList.getChildCount() > 0);

        assertEquals(1, tab.adapter.getData().size());
        assertTrue(MeTestSupport.texts(tab.rvList).contains("Live: city council session"));
    }

    @Test
    public void startedTabListsOnlyTheStartedBookings() throws Exception {
        book("601");
        // 602 is live now; 601 is in preview.
        HashMap<String, String> book = book("602");
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Position 1 of the pager adapter is the started tab. It is added by hand to a bare
            // FragmentActivity with commitNow, so its views exist before the wait.
            LiveNewAppointmentFragment started = (LiveNewAppointmentFragment) new NewAppointmentPagerAdapter(host.getSupportFragmentManager()).getItem(1);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, started).commitNow();
            MeTestSupport.await(() -> started.rvList.getChildCount() > 0);

            assertEquals(1, started.adapter.getData().size());
            // Both 601 and 602 are booked, yet only 602 passes the started filter.
            assertEquals("602", started.adapter.getData().get(0).getId());
        } finally {
            // Cancelling in finally runs even when an assertion fails, so 602 does not stay booked
            // for the other tests, which expect a single booking.
            ApiClient.getInstance().createService(NewsApiService.class).cancelAdvance(book).execute();
        }
    }

    /**
     * Each tab of the bookings screen lists only its own bookings: 601 (in preview) is not
     * started, 602 (live now) is.
     */
    @Test
    public void eachBookingTabListsOnlyItsOwnBookings() throws Exception {
        book("601");
        HashMap<String, String> live = book("602");
        try {
            LiveAppointmentActivity screen = Robolectric.buildActivity(LiveAppointmentActivity.class).setup().get();
            // Counts the LiveAppointmentFragment instances found; the check of 2 fails if the
            // pager has not created both tabs.
            int tabs = 0;
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof LiveAppointmentFragment) {
                    LiveAppointmentFragment tab = (LiveAppointmentFragment) f;
                    MeTestSupport.await(() -> tab.rvList.getChildCount() > 0);
                    assertEquals(1, tab.adapter.getData().size());
                    // Type 0 is the bookings tab, which must hold 601; any other type must hold
                    // 602.
                    assertEquals(tab.type == 0 ? "601" : "602", tab.adapter.getData().get(0).getId());
                    tabs++;
                }
            }
            assertEquals(2, tabs);
        } finally {
            ApiClient.getInstance().createService(NewsApiService.class).cancelAdvance(live).execute();
        }
    }
}
