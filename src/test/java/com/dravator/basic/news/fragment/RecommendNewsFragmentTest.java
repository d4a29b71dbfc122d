/*
 * Robolectric tests for RecommendNewsFragment, added to a plain host with a ChannelBean for
 * channel 12 parsed from JSON. StubServer is started once for the class, and the site theme rule
 * wraps each test. Both tests poll the main looper until the adapter holds data. The first
 * compares the titles with stubs/server/data/news.json filtered by channel id. The second taps an
 * item's close button, picks the first reason in the latest popup and polls until the adapter
 * shrinks by one.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.ChannelBean;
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
import java.util.ArrayList;
import java.util.List;

import com.dravator.basic.news.R;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The recommend feed: RecommendNewsFragment opened with its channel lists that channel's news from
 * the stand-in server in its own layout, with the empty view put away.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendNewsFragmentTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /**
     * StubServer.start runs once for the class, before either fragment asks for its channel.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheChannelsNewsInItsOwnLayout() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendNewsFragment page = new RecommendNewsFragment();
        Bundle args = new Bundle();
        // The channel's jsonPath points at channel 12's list file, and id 12 is the value used
        // below to pick the expected titles.
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"12\",\"name\":\"City\",\"alias\":\"city\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/12/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The loop runs up to 100 rounds of 100 ms looper time plus 20 ms real sleep and stops
        // once the adapter has any data. If the list never fills, the loop simply ends and the
        // assertions fail.
        for (int i = 0; i < 100 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        List<String> expected = new ArrayList<>();
        // The expected titles are read from the same data file the server answers from, found
        // relative to the working directory, and only items with channelId 12 are kept.
        for (NewsItemBean item : new Gson().fromJson(new java.io.FileReader("stubs/server/data/news.json"), NewsItemBean[].class)) {
            if ("12".equals(item.getChannelId())) {
                expected.add(item.getTitle());
            }
        }
        // Requiring exactly two expected items ties the test to the data file, so a change to
        // channel 12's entries shows up here.
        assertEquals(2, expected.size());
        // Comparing sets ignores the feed's order and any repeated titles.
        assertEquals(new java.util.HashSet<>(expected), new java.util.HashSet<>(titles));
        // The feed's own list is the one on screen, and the empty view is put away.
        assertEquals(page.binding.recyclerView, page.recyclerView);
        assertEquals(View.GONE, page.binding.nestedScrollView.getVisibility());
    }

    /**
     * The close button of an item opens the reasons; picking one posts the dislike to the server
     * and the item leaves the feed.
     */
    @Test
    public void dislikingAnItemDropsItFromTheFeed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecommendNewsFragment page = new RecommendNewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"12\",\"name\":\"City\",\"alias\":\"city\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/12/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 100 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The count is taken before the dislike, so the wait and the final check look for exactly
        // one item fewer.
        int before = page.adapter.getData().size();
        View close = null;
        // Rows are scanned for the first visible iv_news_close, because a row may lack the view or
        // hide it; close stays null until one is found.
        for (int i = 0; close == null && i < page.recyclerView.getChildCount(); i++) {
            View found = page.recyclerView.getChildAt(i).findViewById(R.id.iv_news_close);
            close = found != null && found.getVisibility() == View.VISIBLE ? found : null;
        }
        close.performClick();
        // The reasons popup is taken from the application shadow as the latest PopupWindow shown,
        // and the next line clicks its first child, the first reason.
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) reasons.getContentView()).getChildAt(0).performClick();
        // The item leaves only after the dislike has been handled, so the loop waits for the size
        // to move away from before.
        for (int i = 0; i < 100 && page.adapter.getData().size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(before - 1, page.adapter.getData().size());
    }
}
