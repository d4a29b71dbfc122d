package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheChannelsNewsInItsOwnLayout() throws Exception {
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
        List<String> titles = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        List<String> expected = new ArrayList<>();
        for (NewsItemBean item : new Gson().fromJson(new java.io.FileReader("stubs/server/data/news.json"), NewsItemBean[].class)) {
            if ("12".equals(item.getChannelId())) {
                expected.add(item.getTitle());
            }
        }
        assertEquals(2, expected.size());
        assertEquals(new java.util.HashSet<>(expected), new java.util.HashSet<>(titles));
        // The feed's own list is the one on screen, and the empty view is put away.
        assertEquals(page.binding.recyclerView, page.recyclerView);
        assertEquals(View.GONE, page.binding.nestedScrollView.getVisibility());
    }
}
