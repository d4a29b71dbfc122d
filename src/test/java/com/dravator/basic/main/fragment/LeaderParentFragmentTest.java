/*
 * Here the factory returns LeaderHomeFragment for the leader channel. The tabs fragment and its
 * first list are added only after the server answers. The test polls and rescans the fragment
 * managers each round until the list has data.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.channel.LeaderHomeFragment;
import app.util2.ChannelFragmentFactory;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The leader channel's home, opened the way the home pager opens a channel page
 * (ChannelFragmentFactory with the leader alias): it asks the server for the leader channel's
 * groups, shows them as tabs (LeaderParentFragment) and each tab lists its leaders.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderParentFragmentTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void leaderHomeShowsTheGroupsAsTabsWithTheirLeaders() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelBean channel = new Gson().fromJson("{\"id\":\"2\",\"name\":\"Leaders\",\"alias\":\"mmpoliticalleader\","
                + "\"channelType\":2}", ChannelBean.class);
        Fragment page = ChannelFragmentFactory.createChannelFragment(host, channel);
        assertTrue(String.valueOf(page), page instanceof LeaderHomeFragment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        LeaderParentFragment tabs = null;
        LeaderListFragmentOld list = null;
        // Ends when a LeaderListFragmentOld with data is found, or after 300 rounds. The checks
        // after the loop then report what was missing.
        for (int i = 0; i < 300 && (list == null || list.adapter.getData().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Rescanned every round because the tabs fragment appears asynchronously. The last
            // match in the list wins.
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof LeaderParentFragment) {
                    tabs = (LeaderParentFragment) f;
                }
            }
            // The child fragment manager is read only once the tabs fragment is attached; an
            // unattached fragment throws here.
            if (tabs != null && tabs.isAdded()) {
                for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                    if (f instanceof LeaderListFragmentOld) {
                        list = (LeaderListFragmentOld) f;
                    }
                }
            }
        }
        // Catches the case where the poll timed out before the tabs fragment appeared.
        assertNotNull("no leader tabs", tabs);
        assertTrue(tabs.isFirstLevel());
        assertEquals("City leaders", tabs.channelBeans.get(0).getName());
        assertEquals(21, list.type);
        // The adapter holds plain Objects, so the first is cast to LeaderBean.
        assertEquals("Wang Fang", ((LeaderBean) list.adapter.getData().get(0)).getLeaderName());
    }
}
