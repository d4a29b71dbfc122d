/*
 * For each channel alias, builds a City ChannelBean from JSON, asks ChannelFragmentFactory for its
 * page, checks the page's class and attaches it to a bare FragmentActivity. It then polls the main
 * looper until the page's adapter has data and compares the titles. The 24-hour and waterfall
 * feeds are checked only for containing certain titles, and the other feeds for exact content and
 * order. StubServer is started once for the class, and SiteThemeRule wraps each test.
 */
package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.recommend.ItemRecommend;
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

import app.news.list.NewsListFragment;
import app.util2.ChannelFragmentFactory;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The feeds that a channel's alias picks (ChannelFragmentFactory, as the home pager builds a
 * channel's page): each lists its news from the stand-in server in its own list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelFeedsTest {

    /**
     * Applied around each test so every page is drawn under the site theme.
     */
    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        // Started once before any test; every page loads its feed from it.
        StubServer.start();
    }

    /** The 24-hour channel: the site's latest news, whatever their channel. */
    @Test
    public void twentyFourHourFeedListsTheSitesNews() throws Exception {
        // Checked with contains because this feed takes the site's news from all channels, so its
        // full list is not limited to channel 12's two items.
        NewsListFragment page = open("xinhua_24_1_temp", TwentyFourHoursFragment.class);
        List<String> titles = titles(page);
        assertTrue(titles.toString(), titles.contains("City opens new riverside park")
                && titles.contains("Library extends opening hours"));
    }

    /** The atlas (picture) channel. */
    @Test
    public void atlasFeedListsTheChannelsNews() throws Exception {
        NewsListFragment page = open("xinhua_hutu_1_temp", HuTuNewsFragment.class);
        // An exact list: the channel's two news, in the server's order.
        assertEquals(Arrays.asList("Library extends opening hours", "New bus routes for the east district"), titles(page));
    }

    /** The government affairs channel. */
    @Test
    public void governmentAffairsFeedListsTheChannelsNews() throws Exception {
        NewsListFragment page = open("policy", GAffairsNewsFragment.class);
        assertEquals(Arrays.asList("Library extends opening hours", "New bus routes for the east district"), titles(page));
    }

    /** The waterfall recommendations: the server's recommended contents in two columns. */
    @Test
    public void waterfallListsTheRecommendedContents() throws Exception {
        // This page's items are ItemRecommend objects; titles() reads their titles through that
        // type.
        NewsListFragment page = open("tuijiannewnative", RecommendFragment.class);
        List<String> titles = titles(page);
        assertTrue(titles.toString(), titles.contains("City opens new riverside park")
                && titles.contains("Video: dragon boat race highlights"));
    }

    /** A channel that has no alias: its plain news list. */
    @Test
    public void channelWithoutAliasListsItsNews() throws Exception {
        // A null alias leaves the alias key out of the JSON altogether.
        NewsListFragment page = open(null, NewsFragment.class);
        assertEquals(Arrays.asList("Library extends opening hours", "New bus routes for the east district"), titles(page));
    }

    /** The City channel (id 12, two news on the server) under the given alias (none if null), shown. */
    private static NewsListFragment open(String alias, Class<? extends NewsListFragment> kind) throws Exception {
        // setup() takes the activity through create, start and resume, so a fragment can be
        // committed into it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The alias and its trailing comma are added only when it is non-null; for "policy" the
        // JSON reads ..."name":"City","alias":"policy","channelType":1... .
        ChannelBean channel = new Gson().fromJson("{\"id\":\"12\",\"name\":\"City\","
                + (alias == null ? "" : "\"alias\":\"" + alias + "\",") + "\"channelType\":1,\"sourceType\":\"inner\","
                + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/12/list.json\"}", ChannelBean.class);
        Fragment page = ChannelFragmentFactory.createChannelFragment(host, channel);
        // The message is the page's string form, so a failure shows which fragment the factory
        // returned.
        assertTrue(String.valueOf(page), kind.isInstance(page));
        // commitNow attaches the page at once, so its views and loading have started before
        // polling begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        NewsListFragment feed = (NewsListFragment) page;
        // Polls at most 100 times; each round advances the main looper's clock by 100 ms and
        // sleeps 20 ms so background loading can post its results. If no data arrives, the feed is
        // still returned and the later assertions fail; titles() throws NullPointerException when
        // the adapter is still null.
        for (int i = 0; i < 100 && (feed.adapter == null || feed.adapter.getData().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return feed;
    }

    private static List<String> titles(NewsListFragment page) {
        List<String> titles = new ArrayList<>();
        // Each item must be either an ItemRecommend or a NewsItemBean; any other type throws
        // ClassCastException on the cast.
        for (Object item : page.adapter.getData()) {
            titles.add(item instanceof ItemRecommend ? ((ItemRecommend) item).getTitle() : ((NewsItemBean) item).getTitle());
        }
        return titles;
    }
}
