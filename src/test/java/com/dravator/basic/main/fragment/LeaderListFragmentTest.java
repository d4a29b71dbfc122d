/*
 * Setting leaderStyle 4 on the shared theme makes ChannelFragmentFactory return LeaderListFragment
 * for the mmpoliticalleader channel. The first test binds ALogicService by hand so the news
 * request can run, then waits for both the news and the leaders. The second test taps a header
 * picture before any data arrives.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util2.ChannelFragmentFactory;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The leader channel in the site's list style 4 (NTHH): the home pager opens LeaderListFragment,
 * which lists the leaders' news channel from the server under its header.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderListFragmentTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void styleFourLeaderChannelListsTheLeadersNews() throws Exception {
        Gson gson = new Gson();
        // AppThemeInstance is a singleton read by the factory, so the style must be set before
        // createChannelFragment.
        AppThemeInstance.getInstance().getAppTheme().setAppStyle(gson.fromJson("{\"leaderStyle\":4}", AppStyleData.class));

        // The news list goes through the app's logic service, as the app binds it.
        Application app = RuntimeEnvironment.getApplication();
        // The service is built and bound directly. Registering its binder makes the application's
        // bindService to ALogicService receive it.
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelBean channel = gson.fromJson("{\"id\":\"2\",\"name\":\"Leaders\",\"alias\":\"mmpoliticalleader\","
                + "\"channelType\":2}", ChannelBean.class);
        Fragment page = ChannelFragmentFactory.createChannelFragment(host, channel);
        // The message names the fragment actually returned if the style did not take effect.
        assertTrue(String.valueOf(page), page instanceof LeaderListFragment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        LeaderListFragment list = (LeaderListFragment) page;
        // Both lists are needed, so the poll continues while either the news data is empty or
        // leaders is still null, up to 200 rounds.
        for (int i = 0; i < 200 && (list.newsAdapter.getData().isEmpty() || list.leaders == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("Council members tour the flood defences",
                ((NewsItemBean) list.newsAdapter.getData().get(0)).getTitle());
        assertEquals("Wang Fang", list.leaders.get(0).getLeaderName());
    }

    /** A tap on a header picture before the leaders' countdowns have come in opens nothing. */
    @Test
    public void headerPictureTappedBeforeTheCountdownsOpensNothing() {
        Gson gson = new Gson();
        AppThemeInstance.getInstance().getAppTheme().setAppStyle(gson.fromJson("{\"leaderStyle\":4}", AppStyleData.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelBean channel = gson.fromJson("{\"id\":\"2\",\"name\":\"Leaders\",\"alias\":\"mmpoliticalleader\","
                + "\"channelType\":2}", ChannelBean.class);
        LeaderListFragment list = (LeaderListFragment) ChannelFragmentFactory.createChannelFragment(host, channel);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        // Clicked straight after commitNow, with no looper idling, so the countdowns cannot have
        // arrived yet.
        list.headerImage1.performClick();

        // Checks at application level that no activity start was recorded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
