/*
 * Robolectric tests that put a NewsFragment into a bare FragmentActivity and check what it shows
 * once the server has answered. Each test parses a ChannelBean from JSON with Gson, hands it over
 * under the "channel" argument and attaches the fragment with commitNow. It then polls: it
 * advances the paused main looper and sleeps briefly until a field of the fragment (adapter,
 * pageNum, bannerList, channelList, carousel, belowBannerList, refreshLayout) holds data, and
 * asserts on it. StubServer is started once for the class, and SiteThemeRule wraps every test. Two
 * helpers back the view checks: tags counts the picture spans in a title, and withText finds a
 * view by its exact text.
 */
package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.detail.NewsDetailActivity;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adapter.NewsListAdapter;
import news.repository.ChannelDao;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The first news tab: NewsFragment opened with its channel extra (the channel bean of the
 * site's channel list, as the home pager hands it over),
 * lists that channel's news from the stand-in server in its NewsListAdapter; a tapped news opens
 * its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    /** The site's theme as the stand-in server hands it to the app at start. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /**
     * Runs once before the first test of the class, so every test below reads from the server that
     * StubServer.start brings up.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsTheChannelsNewsFromTheServer() throws Exception {
        // setup() drives the activity through create, start and resume, so the fragment added
        // below reaches a resumed state and builds its view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
        Bundle args = new Bundle();
        // Gson fills the ChannelBean from the JSON; id 13 picks the video channel's list, whose
        // one news the assertion below expects.
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"13\",\"name\":\"Video\",\"alias\":\"video\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/13/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        // commitNow attaches the fragment and runs its lifecycle before returning, rather than on
        // a later looper pass, so the polling loop reads a fragment whose view already exists.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // At most 100 rounds: each moves the main looper's clock on by 100 ms, running the tasks
        // due by then, and sleeps 20 ms of real time so work on other threads can post its result.
        // That gives at most 10 s of looper time. If no data arrives, the loop ends and the
        // assertions fail on what is there.
        for (int i = 0; i < 100 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(page.adapter instanceof NewsListAdapter);
        List<String> titles = new ArrayList<>();
        // getData yields plain objects, and each is cast to NewsItemBean; a row of any other type
        // would throw ClassCastException here.
        for (Object item : page.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        // The stand-in server holds one news of the video channel, and the list shows only it.
        assertEquals(Collections.singletonList("Video: dragon boat race highlights"), titles);
    }

    /** A picture article's row shows its title behind the 图集 tag. */
    @Test
    public void pictureRowShowsItsTag() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"14\",\"name\":\"Pictures\",\"alias\":\"pictures\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/14/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The title view is looked up anew in each round, because the fragment's view and its rows
        // appear only after the server answers.
        TextView title = null;
        // The loop waits for the title and also for its picture tag, since the text can be set
        // before the span is added.
        for (int i = 0; i < 100 && (title == null || tags(title) == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // findViewById returns the first view with that id in depth-first order, so this is
            // the title of the first row that has one.
            title = page.getView() == null ? null : page.getView().findViewById(com.dravator.basic.core.R.id.tv_news_title);
        }
        // The actual text is passed as the failure message, so a mismatch shows what the row held.
        assertTrue(title.getText().toString(), title.getText().toString().contains("Photos: lantern festival lights the harbour"));
        assertEquals(1, tags(title));
    }

    /**
     * Returns 0 for plain, unstyled text; otherwise it counts the ImageSpans over the whole text,
     * so a title with one tag image before the words gives 1.
     */
    private static int tags(TextView title) {
        return title.getText() instanceof Spanned ? ((Spanned) title.getText()).getSpans(0, title.length(), ImageSpan.class).length : 0;
    }

    /** Pulled down, the list asks the server for its first page again and shows it once. */
    @Test
    public void pullToRefreshReloadsTheFirstPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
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
        // The first page is cleared and the adapter told, so the loop below ends only when the
        // refresh has filled the list again; without this it would exit at once on the old data.
        page.adapter.getData().clear();
        page.adapter.notifyDataSetChanged();
        // Calls the refresh listener directly with the fragment's own layout, as a pull-down
        // gesture would.
        page.onRefresh(page.refreshLayout);
        for (int i = 0; i < 100 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        // After a refresh, paging starts over at page 1.
        assertEquals(1, page.pageNum);
        // The title must be present, and indexOf equal to lastIndexOf proves it occurs exactly
        // once, so a refresh that appended to the old rows would fail.
        assertTrue(titles.toString(), titles.contains("Library extends opening hours")
                && titles.indexOf("Library extends opening hours") == titles.lastIndexOf("Library extends opening hours"));
    }

    /**
     * A tapped news row opens its detail through ChannelNavigator: the article route with the
     * item's content id and type and the channel it was tapped in.
     */
    @Test
    public void tappedNewsOpensItsDetail() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"12\",\"name\":\"City\",\"alias\":\"city\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/12/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View row = null;
        // withText returns null until the row exists, so the loop runs until the news title has
        // been bound to a view.
        for (int i = 0; i < 100 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            row = withText(page.getView(), "Library extends opening hours");
        }
        // The match is the title TextView; climbing parents until the direct child of the
        // RecyclerView reaches the row's item view, which carries the click listener.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        // Robolectric records the intents the host starts, and this takes the latest one, the
        // detail screen.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1004", detail.getStringExtra("contentId"));
        // The default 0 makes a missing contentType extra fail the check, which expects 1.
        assertEquals(1, detail.getIntExtra("contentType", 0));
        // The channel id passed on is the bean's "12" from the arguments.
        assertEquals("12", detail.getStringExtra("channelId"));
    }

    /** Scrolled to its end, a channel with no cached first page gets its next page from the server. */
    @Test
    public void nextPageWithoutACachedFirstPageComesFromTheServer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"121\",\"name\":\"Areas\",\"alias\":\"districts\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/121/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 100 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Stores null as channel 121's cached first page, so the next page cannot lean on a cache
        // and must come from the server.
        new ChannelDao(RuntimeEnvironment.getApplication()).saveCachedResult("121", null);
        // Calls the load-more listener directly, as reaching the list's end would.
        page.onLoadMore(page.refreshLayout);
        // Waits until the list holds more than 10 items, that is, until the next page has been
        // appended to the first.
        for (int i = 0; i < 100 && page.adapter.getData().size() <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A set counts distinct ids, so 12 means the two pages together hold 12 different news;
        // pageNum 2 shows the fragment moved to the second page.
        Set<String> ids = new HashSet<>();
        for (Object item : page.adapter.getData()) {
            ids.add(((NewsItemBean) item).getId());
        }
        assertEquals(2, page.pageNum);
        assertEquals(12, ids.size());
    }

    /** A channel with a carousel shows its carousel news from the server above the list. */
    @Test
    public void carouselShowsTheChannelsCarouselNews() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
        Bundle args = new Bundle();
        // Only this channel's JSON has carouselJsonPath, and that key is what gives the fragment a
        // carousel to fetch.
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"11\",\"name\":\"Headlines\",\"alias\":\"headlines\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/11/list.json\","
                        + "\"carouselJsonPath\":\"https://cdn.newsportal.example/json/carousel/11.carouseljson\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // bannerList stays null until the carousel answer arrives, so null, not emptiness, is the
        // wait condition here.
        for (int i = 0; i < 100 && page.bannerList == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : page.bannerList) {
            titles.add(item.getTitle());
        }
        // Compared as a list, so both the titles and their order must match the server's carousel.
        assertEquals(Arrays.asList("City opens new riverside park", "Metro line 3 starts test runs"), titles);
        // The carousel view is expected to become visible once carousel news exists.
        assertEquals(View.VISIBLE, page.carousel.getVisibility());
    }

    /** A channel that shows its sub-channels lists them from the server under its carousel. */
    @Test
    public void subChannelsShowAboveTheNews() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
        Bundle args = new Bundle();
        // isShowSub 1 asks the fragment to fetch and show this channel's sub-channels.
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"1\",\"name\":\"News\",\"alias\":\"news\",\"channelType\":1,\"isShowSub\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/1/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 100 && page.channelList == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> names = new ArrayList<>();
        for (ChannelBean sub : page.channelList) {
            names.add(sub.getName());
        }
        // The names must come in the server's order, and the row holding them must be visible.
        assertEquals(Arrays.asList("Headlines", "City", "Video"), names);
        assertEquals(View.VISIBLE, page.belowBannerList.getVisibility());
    }

    /**
     * Depth-first search in preorder that returns the first view whose text equals the given
     * string. contentEquals compares the characters of any CharSequence, so styled text matches as
     * well. A null root is neither a TextView nor a ViewGroup and yields null, which covers a
     * fragment whose view does not exist yet.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
