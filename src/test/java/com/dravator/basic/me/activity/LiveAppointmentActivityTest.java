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

    /** The booking call the live page makes for this member. */
    private static void bookLive601() throws Exception {
        HashMap<String, String> book = new HashMap<>();
        book.put("liveId", "601");
        book.put("userId", "9001");
        ApiClient.getInstance().createService(NewsApiService.class).doAdvance(book).execute();
    }

    @Test
    public void bookedLiveShowsInTheBookingsTab() throws Exception {
        bookLive601();

        LiveAppointmentActivity screen = Robolectric.buildActivity(LiveAppointmentActivity.class).setup().get();
        LiveAppointmentFragment tab = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveAppointmentFragment && ((LiveAppointmentFragment) f).type == 0) {
                tab = (LiveAppointmentFragment) f;
            }
        }
        LiveAppointmentFragment bookings = tab;
        MeTestSupport.await(() -> bookings.rvList.getChildCount() > 0);

        assertEquals(1, bookings.adapter.getData().size());
        assertTrue(MeTestSupport.texts(bookings.rvList).contains("Live: city council session"));
    }

    @Test
    public void bookedLiveShowsInTheNewBookingsTab() throws Exception {
        bookLive601();

        LiveNewAppointmentFragment tab = MeTestSupport.openRoute("/me/fragment/LiveNewAppointmentFragment");
        MeTestSupport.await(() -> tab.rvList.getChildCount() > 0);

        assertEquals(1, tab.adapter.getData().size());
        assertTrue(MeTestSupport.texts(tab.rvList).contains("Live: city council session"));
    }

    @Test
    public void startedTabListsOnlyTheStartedBookings() throws Exception {
        bookLive601();
        // 602 is live now; 601 is in preview.
        HashMap<String, String> book = new HashMap<>();
        book.put("liveId", "602");
        book.put("userId", "9001");
        NewsApiService api = ApiClient.getInstance().createService(NewsApiService.class);
        api.doAdvance(book).execute();
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            LiveNewAppointmentFragment started = (LiveNewAppointmentFragment) new NewAppointmentPagerAdapter(host.getSupportFragmentManager()).getItem(1);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, started).commitNow();
            MeTestSupport.await(() -> started.rvList.getChildCount() > 0);

            assertEquals(1, started.adapter.getData().size());
            assertEquals("602", started.adapter.getData().get(0).getId());
        } finally {
            api.cancelAdvance(book).execute();
        }
    }
}
