package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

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
import java.util.Collections;
import java.util.List;

import app.adapter.NewsListAdapter;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The first news tab: NewsFragment opened with its channel extra (the channel bean of the
 * site's channel list, as the home pager hands it over),
 * lists that channel's news from the stand-in server in its NewsListAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    /** The site's theme as the stand-in server hands it to the app at start. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsTheChannelsNewsFromTheServer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"13\",\"name\":\"Video\",\"alias\":\"video\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/13/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        for (int i = 0; i < 100 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(page.adapter instanceof NewsListAdapter);
        List<String> titles = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        // The stand-in server holds one news of the video channel, and the list shows only it.
        assertEquals(Collections.singletonList("Video: dragon boat race highlights"), titles);
    }
}
