package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.SlidingTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.channel.ChannelGridFragment;
import app.channel.SubstationDetailFragment;
import app.channel.SubstationFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The substations screen as a channel opens it with its code: the channel's sub-channels from
 * the server become the tabs, each tab a substation page of its own channel, with a back button.
 */
@RunWith(RobolectricTestRunner.class)
public class SubstationActivityTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void subChannelsBecomeTheTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubstationActivity.class)
                .putExtra("channelCode", "news");
        SubstationActivity screen = Robolectric.buildActivity(SubstationActivity.class, intent).setup().get();
        SubstationFragment page = (SubstationFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.view_content);
        for (int i = 0; i < 300 && page.channelList == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Headlines", "City", "Video"), tabs(page.viewBinding.slidingTab));
        assertEquals(View.VISIBLE, page.viewBinding.ivBack.getVisibility());
        // The first tab is the substation page of its channel, which has no sub-channels of its
        // own: the channel is its only tab and the header stays hidden.
        SubstationDetailFragment first = (SubstationDetailFragment) page.pagerAdapter
                .instantiateItem(page.viewBinding.viewPager, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("headlines", first.channel.getAlias());
        assertEquals(Arrays.asList("Headlines"), tabs(first.viewBinding.slidingTab));
        assertEquals(View.GONE, first.viewBinding.appBar.getVisibility());

        page.viewBinding.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * A substation page whose sub-channels are fixed shows them in its grid, one column for each
     * of them (up to five), and the others as its tabs.
     */
    @Test
    public void fixedSubChannelsFillTheGridOneColumnEach() throws Exception {
        JsonObject file = JsonParser.parseString("{\"list\": ["
                + "{\"id\": \"121\", \"alias\": \"districts\", \"name\": \"Areas\", \"isFixed\": 1},"
                + "{\"id\": \"122\", \"alias\": \"culture\", \"name\": \"Arts\", \"isFixed\": 1},"
                + "{\"id\": \"123\", \"alias\": \"sport\", \"name\": \"Sport\", \"isFixed\": 1},"
                + "{\"id\": \"124\", \"alias\": \"schools\", \"name\": \"Schools\"}]}").getAsJsonObject();
        JsonElement before = StubServer.put("json/channel/cityservices.channeljson", file);
        try {
            ChannelBean city = new ChannelBean();
            city.setId("12");
            // An alias no other test opens: the channel lists stay cached for the whole run, and
            // an earlier test's list under "city" would stand in for the one put here.
            city.setAlias("cityservices");
            city.setName("City");
            city.setIsShowSub(1);
            Bundle args = new Bundle();
            args.putParcelable("channel", city);
            SubstationDetailFragment page = new SubstationDetailFragment();
            page.setArguments(args);
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            for (int i = 0; i < 300 && page.adapter.getItemCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(3, page.adapter.getItemCount());
            assertEquals(View.VISIBLE, page.viewBinding.recyclerView.getVisibility());
            assertEquals(3, ((GridLayoutManager) page.viewBinding.recyclerView.getLayoutManager()).getSpanCount());
            assertEquals(Arrays.asList("Schools"), tabs(page.viewBinding.slidingTab));
        } finally {
            StubServer.put("json/channel/cityservices.channeljson", before);
        }
    }

    /**
     * The channel grid whose list fails to load says so and offers a retry, which loads the list
     * once the server answers it.
     */
    @Test
    public void aFailedChannelGridShowsTheErrorAndRetries() throws Exception {
        // The channel file answers what no channel list reads.
        JsonElement before = StubServer.put("json/channel/gridservices.channeljson", new JsonPrimitive("unavailable"));
        try {
            ChannelGridFragment page = ChannelGridFragment.newInstance("gridservices");
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            for (int i = 0; i < 300 && page.emptyLayout.getErrorType() == EmptyLayout.LOADING; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals(EmptyLayout.ERROR, page.emptyLayout.getErrorType());

            StubServer.put("json/channel/gridservices.channeljson", JsonParser.parseString(
                    "{\"list\": [{\"id\": \"131\", \"alias\": \"parks\", \"name\": \"Parks\"}]}"));
            page.emptyLayout.performClick();
            for (int i = 0; i < 300 && page.adapter.getItemCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals(1, page.adapter.getItemCount());
            assertEquals(EmptyLayout.HIDE, page.emptyLayout.getErrorType());
        } finally {
            StubServer.put("json/channel/gridservices.channeljson", before);
        }
    }

    /** A plain screen of the app's kind (a lifecycle provider) to hold the page. */
    public static class Host extends RxAppCompatActivity {
    }

    private static List<String> tabs(SlidingTabLayout strip) {
        ViewGroup titles = (ViewGroup) strip.getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            names.add(((TextView) titles.getChildAt(i)).getText().toString());
        }
        return names;
    }
}
