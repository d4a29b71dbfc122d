package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.ServiceListFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.channel.ServiceRecommendFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The hot services page ("/main/ServiceActivity"): the site's services page (the plain service
 * list for this site) under the hot services title, its groups from the stand-in server, with a
 * back button that closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsTheSitesServicesUnderTheHotServicesTitle() throws Exception {
        ServiceActivity screen = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ServiceListFragment page = (ServiceListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        for (int i = 0; i < 300 && page.serviceGroups.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(screen.getString(R.string.hot_services), screen.mTvTitle.getText().toString());
        // The server's one top group holds two groups of services, which its page lists.
        assertEquals(1, page.serviceGroups.size());
        assertEquals("Recommended", page.serviceGroups.get(0).getGroupname());
        ServiceRecommendFragment groups = (ServiceRecommendFragment) page.fragments.get(0);
        assertEquals(2, groups.getArguments().getParcelableArrayList("serviceList").size());

        screen.mImgBtn.performClick();
        assertTrue(screen.isFinishing());
    }
}
