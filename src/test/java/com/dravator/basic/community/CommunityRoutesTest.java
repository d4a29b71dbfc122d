/*
 * Opens the community screens through the same entry points the app uses. These are the channel
 * fragment factory, an ARouter path with extras, the search screen's fragment builder, and an
 * activity route that is then started from the recorded intent. The community channel's news list
 * is filled by the server started once before the tests. The titles helper polls the main looper
 * until the list has data.
 */
package com.dravator.basic.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.community.activity.StreetSelectionActivity;
import com.dravator.basic.community.fragment.CommunityFragment;
import com.dravator.basic.community.fragment.CommunityItemFragment;
import com.dravator.basic.community.fragment.CommunitySearchFragment;
import com.dravator.basic.community.fragment.StreetSelectionFragment;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.activity.SearchActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import app.util2.ChannelFragmentFactory;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The community screens, reached the way the app reaches them: a channel of source type
 * "community" and the "community" foot tab (route "/community/fragment/community"), the community
 * search of SearchActivity, and the community screens by their routes once the application has
 * registered the community group.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityRoutesTest {

    /**
     * This rule is applied around each test in the class.
     */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /**
     * The server starts once, before any test, so the channel list can load its news from it.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void communityChannelListsTheChannelsNews() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // sourceType "community" is what makes the factory return a CommunityFragment, as the next
        // assertion checks.
        ChannelBean channel = new Gson().fromJson("{\"id\":\"12\",\"name\":\"Neighbours\",\"alias\":\"linli\","
                + "\"sourceType\":\"community\",\"channelType\":1,"
                + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/12/list.json\"}", ChannelBean.class);
        Fragment tab = ChannelFragmentFactory.createChannelFragment(host, channel);
        assertTrue(tab instanceof CommunityFragment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The idle lets the tab add its child page fragment, which is read next.
        shadowOf(Looper.getMainLooper()).idle();

        // The first child is the page for this channel. Its community_type argument must be true.
        CommunityItemFragment page = (CommunityItemFragment) tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(page.getArguments().getBoolean("community_type"));
        assertEquals(Arrays.asList("Library extends opening hours", "New bus routes for the east district"),
                titles(() -> page.adapter.getData()));
    }

    @Test
    public void communityFootTabWithoutChannelShowsTheEmptyNotice() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Navigating a fragment route returns a new instance, with the boolean extra as its
        // argument. No channel is passed here, so no child page is added and the empty notice
        // shows.
        Fragment tab = (Fragment) ARouter.getInstance().build("/community/fragment/community")
                .withBoolean("community_type", true).navigation(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        assertTrue(tab.getChildFragmentManager().getFragments().isEmpty());
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.tv_community_empty).getVisibility());
    }

    @Test
    public void communitySearchLooksForTheKeyInTheChannel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The arguments are the search term, the source type, the channel id, then 0 and false.
        // The source type "community" selects CommunitySearchFragment.
        Fragment page = SearchActivity.getChannelSearchFragment("bus", "community", "12", 0, false);
        assertTrue(page instanceof CommunitySearchFragment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The first load has read the term and the channel that the search screen hands over.
        assertEquals("bus", ((CommunitySearchFragment) page).searchKey);
        assertEquals("12", ((CommunitySearchFragment) page).channelId);
    }

    @Test
    public void streetSelectionOpensByItsRoute() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Navigating from an activity starts an intent, and the shadow records it for the next
        // line.
        ARouter.getInstance().build("/community/activity/StreetSelectionActivity").navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(StreetSelectionActivity.class.getName(), started.getComponent().getClassName());

        // Building the screen from the recorded intent keeps any extras the route added.
        StreetSelectionActivity screen = Robolectric.buildActivity(StreetSelectionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选择街道", ((TextView) screen.titleBar.findViewById(R.id.tv_title)).getText().toString());
        // The screen's content is a StreetSelectionFragment placed in fl_content.
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(page instanceof StreetSelectionFragment);
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.tv_community_empty).getVisibility());
    }

    /** Waits for the list to fill from the stand-in server, then gives its titles. */
    private static List<String> titles(Supplier<List<?>> items) throws InterruptedException {
        // Polls up to 100 times. Each round advances main-looper time by 100 ms and sleeps 20 ms
        // of real time so the background request can finish. If nothing arrives, an empty list is
        // returned and the caller's assertion fails, showing what it got.
        for (int i = 0; i < 100 && items.get().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        for (Object item : items.get()) {
            // Every item is cast to NewsItemBean, so any other item type throws here.
            titles.add(((NewsItemBean) item).getTitle());
        }
        return titles;
    }
}
