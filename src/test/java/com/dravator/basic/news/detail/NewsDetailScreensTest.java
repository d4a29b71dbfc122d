/*
 * Builds each news detail activity from the extras ChannelNavigator gives it, either directly or
 * by recording the Intent openNewsDetail starts. Each test then waits on a field the screen fills
 * from the server or from the handed data. Screens that fetch data are polled with waitFor. The
 * flash list gets its items through its Intent extra and is checked right after setup. Some
 * screens depend on state outside the Intent: the video detail needs a fragment route placed in
 * ARouter's route table by route(). The dark video list reads its items from the shared
 * NewsListParcel.instance, which must be filled before the activity is built.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.EntryDetailFragment;
import com.dravator.basic.news.fragment.NewsDetailFragment;
import com.dravator.basic.news.fragment.SurveyDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.util2.ChannelNavigator;
import app.util2.NewsListParcel;
import server.SiteThemeRule;

/**
 * The news detail screens that the lists open by content type, opened with the extras
 * ChannelNavigator gives them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailScreensTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        // Runs before each test and ahead of SiteThemeRule, so every screen finds the logic
        // service bound.
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    /** "/news/videoDetail": the video item is asked for and its page shows under the player. */
    @Test
    public void videoDetailShowsTheVideoItem() throws Exception {
        // The fragment route goes in before the activity is built; without it the activity cannot
        // produce the NewsDetailFragment checked at the end.
        route("/news/NewsDetailFragment", NewsDetailFragment.class);
        // Content type 4 with id "1006" selects the video item the server returns.
        Intent intent = new Intent().putExtra("contentId", "1006").putExtra("contentType", 4);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();

        // articleDetail stays null until the server's answer is applied, so it marks that the load
        // finished.
        waitFor(() -> activity.articleDetail != null);
        assertEquals("Video: dragon boat race highlights", activity.articleDetail.getTitle());
        // The fragment is added after the detail arrives, so the looper is run once more before
        // the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewsDetailFragment));
    }

    /** "/news/voteDetail": the vote is asked for; a shareable vote shows the share button. */
    @Test
    public void voteDetailShowsTheVote() throws Exception {
        // Type 8 marks a vote; its id "4001" selects the vote the server returns.
        Intent intent = new Intent().putExtra("contentId", "4001").putExtra("contentType", 8);
        VoteDetailActivity activity = Robolectric.buildActivity(VoteDetailActivity.class, intent).setup().get();

        // The vote is stored on the hosted fragment, not on the activity, once the server answers.
        waitFor(() -> activity.fragment.voteDetail != null);
        assertEquals("Which route should the new bus line take?", activity.fragment.voteDetail.getTitle());
        // The share button is only expected to be visible because the returned vote is shareable.
        assertEquals(View.VISIBLE, activity.fragment.rightBtn.getVisibility());
    }

    /**
     * A sign-up (type 9) and a survey (type 10) tapped in a list open in the vote's host, in the
     * entry page and the survey page.
     */
    @Test
    public void signUpAndSurveyOpenTheirPages() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Type 9 takes openNewsDetail to VoteDetailActivity, whose container then holds an
        // EntryDetailFragment.
        ChannelNavigator.openNewsDetail(from, new NewsItemBean("3001", 9));
        VoteDetailActivity entry = Robolectric.buildActivity(VoteDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        EntryDetailFragment entryPage = (EntryDetailFragment) entry.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The page's webView is a wrapper, so its underlying view is cast to WebView to reach the
        // shadow's record of loads.
        ShadowWebView web = shadowOf((WebView) entryPage.webView.getView());
        // The entry page's URL is not loaded during setup, so the test waits for the first
        // recorded load.
        waitFor(() -> web.getLastLoadedUrl() != null);
        // The entry page loads a server URL built for the id, "entry3001", not a URL set on the
        // item.
        assertEquals("https://media.newsapp.example/html/entry3001.html", web.getLastLoadedUrl());

        NewsItemBean survey = new NewsItemBean("5001", 10);
        // A survey opens the URL carried on the item itself, so it is set before navigating and
        // compared below.
        survey.setUrl("https://media.newsapp.example/html/survey5001.html");
        ChannelNavigator.openNewsDetail(from, survey);
        VoteDetailActivity host = Robolectric.buildActivity(VoteDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        SurveyDetailFragment surveyPage = (SurveyDetailFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // No wait here: the survey page loads the item's URL during setup, without asking the
        // server.
        assertEquals(survey.getUrl(), shadowOf(surveyPage.webView).getLastLoadedUrl());
    }

    /** "/news/NewsCommentDetailActivity": the article's title above its comments. */
    @Test
    public void commentDetailShowsTheArticleAndItsComments() throws Exception {
        Intent intent = new Intent().putExtra("contentId", "1001").putExtra("contentType", 1);
        NewsCommentDetailActivity activity = Robolectric.buildActivity(NewsCommentDetailActivity.class, intent).setup().get();

        // Title and comments come back separately, so the wait needs both before either is read.
        waitFor(() -> activity.titleText.length() > 0 && !activity.adapter.getData().isEmpty());
        assertEquals("City opens new riverside park", activity.titleText.getText().toString());
        assertEquals("Great place for a walk.", activity.adapter.getData().get(0).getContent());
    }

    /** "/news/NewsFlashActivity", opened by a flash card with the whole card: the card's items. */
    @Test
    public void newsFlashListsTheCardsItems() {
        NewsItemBean first = new NewsItemBean("1001", 1);
        first.setTitle("City opens new riverside park");
        // Each item gets an empty NewsArticleBean, which the adapter can read without a server
        // call.
        first.setArticleBean(new NewsArticleBean());
        NewsItemBean second = new NewsItemBean("1002", 1);
        second.setTitle("Metro line 3 starts test runs");
        second.setArticleBean(new NewsArticleBean());
        StyleCardBean card = new StyleCardBean();
        card.setContentList(new ArrayList<>(Arrays.asList(first, second)));
        // The whole card travels as a Parcelable extra; no request is made, so the list is checked
        // right after setup.
        Intent intent = new Intent().putExtra("styleCardBean", (Parcelable) card);
        NewsFlashActivity activity = Robolectric.buildActivity(NewsFlashActivity.class, intent).setup().get();

        assertEquals(2, activity.adapter.getData().size());
        // Index 1 holds the second item, "1002", showing the card's order is kept.
        assertEquals("1002", activity.adapter.getData().get(1).getId());
    }

    /** "/news/VideoListDark", as the lists open it: the handed list, opened at mPosition. */
    @Test
    public void videoListDarkShowsTheHandedList() throws Exception {
        NewsItemBean first = new NewsItemBean("1006", 4);
        first.setTitle("Video: dragon boat race highlights");
        NewsItemBean second = new NewsItemBean("1009", 4);
        second.setTitle("Video: night market tour");
        // The list goes through the static NewsListParcel.instance rather than the Intent, so it
        // must be set before the activity is built and stays set for later tests.
        NewsListParcel.instance.setNewsList(new ArrayList<>(Arrays.asList(first, second)));
        // mPosition 1 points at the second handed item, "1009"; page_num, channelId and
        // channelName are the other extras the lists send.
        Intent intent = new Intent().putExtra("mPosition", 1).putExtra("page_num", 1)
                .putExtra("channelId", "13").putExtra("channelName", "Video");
        VideoListDarkActivity activity = Robolectric.buildActivity(VideoListDarkActivity.class, intent).setup().get();

        // The fragment's adapter is created after setup and filled later, so both null and a short
        // list are waited out.
        waitFor(() -> activity.fragment.adapter != null && activity.fragment.adapter.getData().size() >= 2);
        assertEquals("1009", ((NewsItemBean) activity.fragment.adapter.getData().get(1)).getId());
    }

    /**
     * Adds a route as the route index would; the news group registers only once every screen it
     * names compiles.
     */
    @SuppressWarnings("unchecked")
    private static void route(String path, Class<?> type) throws Exception {
        // Reads ARouter's static route table through reflection, since Warehouse is not part of
        // the public API.
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        // An existing entry is left untouched, so a route the index already registered is kept and
        // repeated calls do nothing.
        if (!routes.containsKey(path)) {
            routes.put(path, RouteMeta.build(RouteType.FRAGMENT, type, path, "news", null, -1, Integer.MIN_VALUE));
        }
    }

    /**
     * Up to 100 polls, each advancing the main looper 100 ms of virtual time and sleeping 20 ms of
     * real time, about 2 s in all; it returns without failing on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
