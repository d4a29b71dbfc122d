package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.ServiceListFragment;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.channel.ServiceRecommendFragment;
import app.util2.ChannelNavigator;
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

    /** Recreated, as on rotation, the page keeps the services page it restores. */
    @Test
    public void recreatedPageKeepsItsServicesPage() {
        ServiceActivity screen = Robolectric.buildActivity(ServiceActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof ServiceListFragment);
    }

    /**
     * A service without a web address, tapped on the services page, opens the declared service
     * page under the service's name.
     */
    @Test
    public void serviceWithoutAddressOpensTheServicePageUnderItsName() throws Exception {
        ServiceActivity screen = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        ChannelNavigator.openService(screen, new Gson().fromJson("{\"id\":\"409\",\"servicename\":\"Lost and found\"}", ServiceBean.class));

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(screen.getPackageManager().resolveActivity(opened, 0));
        ServiceActivity page = Robolectric.buildActivity(ServiceActivity.class, opened).setup().get();
        assertEquals("Lost and found", page.mTvTitle.getText().toString());
    }
}
