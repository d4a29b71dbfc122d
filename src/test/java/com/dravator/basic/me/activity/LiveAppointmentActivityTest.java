package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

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
import app.network.ApiClient;
import appointment.LiveAppointmentFragment;
import appointment.LiveNewAppointmentFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * Lives booked: a live the member booked shows in the bookings tab of
 * "/me/activity/LiveAppointmentActivity" and in the newer booking pages' tab
 * ("/me/fragment/LiveNewAppointmentFragment").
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
}
