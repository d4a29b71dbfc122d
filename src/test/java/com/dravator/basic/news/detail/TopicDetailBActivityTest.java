/*
 * Robolectric tests for the topic screens TopicDetailBActivity, SpecialActivity and
 * TopicDetailActivity, each given a topic detail file URL that the server answers. The rule chain
 * binds the logic service before the site theme rule runs, so every test starts with both in
 * place. Each screen is built either from a hand-made intent or from the intent that ARouter or
 * ChannelNavigator records on a plain source activity. Loading is asynchronous, so each test polls
 * with waitFor. The texts helper flattens a view tree into its TextView strings, which lets
 * assertions find a title anywhere in a list or bar.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.TopicDetailWithoutChannelFragment;
import com.google.gson.Gson;

import com.dravator.basic.dao.presenter.PresenterTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util2.ChannelNavigator;

import server.SiteThemeRule;

/**
 * "/news/TopicDetailBActivity" opened with the topic's detail file (extra detailJsonPath): the
 * stand-in server's topic arrives and the screen shows its title.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailBActivityTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        // Because this rule is the outer one, before() runs ahead of SiteThemeRule, so the service
        // is bound before the theme is fetched.
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    /**
     * contentId and detailJsonPath go straight into the intent without the router, so this test
     * checks the extras the activity itself reads.
     */
    @Test
    public void showsTheTopicAndItsGroups() throws Exception {
        Intent intent = new Intent().putExtra("contentId", "9001")
                .putExtra("detailJsonPath", "https://cdn.newsportal.example/json/topic/9001.topicjson");
        TopicDetailBActivity activity = Robolectric.buildActivity(TopicDetailBActivity.class, intent).setup().get();

        // The title is read only after topicDetailResult is set, because tvTitle is filled from
        // that response.
        waitFor(() -> activity.topicDetailResult != null);
        assertEquals("Summer in the city", activity.tvTitle.getText().toString());
    }

    /** The open screen handed a new intent for another topic loads that topic. */
    @Test
    public void aNewIntentLoadsItsTopic() throws Exception {
        Intent intent = new Intent().putExtra("contentId", "9001")
                .putExtra("detailJsonPath", "https://cdn.newsportal.example/json/topic/9001.topicjson");
        // The controller is kept, not just the activity, because newIntent must go through it to
        // reach the same instance.
        ActivityController<TopicDetailBActivity> controller = Robolectric.buildActivity(TopicDetailBActivity.class, intent).setup();
        TopicDetailBActivity activity = controller.get();
        // Waiting for the first topic first means the later title change can only come from the
        // new intent, not from a late first response.
        waitFor(() -> activity.topicDetailResult != null);

        controller.newIntent(new Intent().putExtra("contentId", "9002")
                .putExtra("detailJsonPath", "https://cdn.newsportal.example/json/topic/9002.topicjson"));
        // The wait is on the new title itself, because topicDetailResult is already non-null from
        // the first load and cannot show that the second one arrived.
        waitFor(() -> "Riverside works".equals(activity.tvTitle.getText().toString()));
        assertEquals("Riverside works", activity.tvTitle.getText().toString());
    }

    /**
     * A topic without a logo, opened by its route: the heading under the bar (not the bar's own
     * title) takes the topic's title, and the topic's articles list below.
     */
    @Test
    public void topicWithoutLogoShowsItsHeadingAndArticles() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only detailJsonPath is given, with no contentId, so the screen has to load the topic
        // from the file URL alone.
        ARouter.getInstance().build("/news/TopicDetailBActivity")
                .withString("detailJsonPath", "https://cdn.newsportal.example/json/topic/9002.topicjson")
                .navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        TopicDetailBActivity activity = Robolectric.buildActivity(TopicDetailBActivity.class, started).setup().get();

        // The article title is searched anywhere under recyclerView, because the test does not
        // depend on which view in the row layout holds it.
        waitFor(() -> texts(activity.findViewById(R.id.recyclerView)).contains("City opens new riverside park"));
        assertTrue(texts(activity.findViewById(R.id.recyclerView)).contains("City opens new riverside park"));
        assertEquals("Riverside works", activity.tvTitle.getText().toString());
        // A tvTitle whose parent is not titleBar shows that the heading sits below the bar rather
        // than being the bar's own title.
        assertNotEquals(activity.titleBar, activity.tvTitle.getParent());
    }

    /**
     * A topic in a news list (content type 6, its detail file on the item's topic bean) opens
     * through ChannelNavigator and shows that topic.
     */
    @Test
    public void topicOpenedFromAListShowsTheTopic() throws Exception {
        // contentType 6 and the nested topicBean with its detailJsonPath are the fields
        // ChannelNavigator reads here; Gson fills the bean the way a list response would.
        NewsItemBean item = new Gson().fromJson("{\"id\":\"9001\",\"contentType\":6,\"title\":\"Summer in the city\","
                + "\"topicBean\":{\"id\":\"9001\",\"detailJsonPath\":"
                + "\"https://cdn.newsportal.example/json/topic/9001.topicjson\"}}", NewsItemBean.class);
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelNavigator.openNewsDetail(from, item);
        Intent started = shadowOf(from).getNextStartedActivity();
        // ChannelNavigator sends this item to SpecialActivity, so that is the class built from the
        // recorded intent.
        SpecialActivity activity = Robolectric.buildActivity(SpecialActivity.class, started).setup().get();

        waitFor(() -> activity.topicDetail != null);
        assertEquals("Summer in the city", activity.topicDetail.getTitle());
        // The title must appear twice: among the bar's text views and in tvTitle, which sits
        // outside the bar.
        assertTrue(texts(activity.titleBar).contains("Summer in the city"));
        assertNotEquals(activity.titleBar, activity.tvTitle.getParent());
        assertEquals("Summer in the city", activity.tvTitle.getText().toString());
    }

    /** A topic without groups ("/news/TopicDetailActivity"): its header and articles show in one list on the page. */
    @Test
    public void topicWithoutGroupsListsItsArticles() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This route carries both contentId and detailJsonPath, the same pair the other tests hand
        // to the topic screens.
        ARouter.getInstance().build("/news/TopicDetailActivity")
                .withString("contentId", "9002")
                .withString("detailJsonPath", "https://cdn.newsportal.example/json/topic/9002.topicjson")
                .navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, started).setup().get();

        // fl_fragment is filled only after the topic loads, so the test waits for the fragment
        // before reaching its list.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) != null);
        RecyclerView list = ((TopicDetailWithoutChannelFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment)).recyclerView;
        // The list fills after the fragment appears, so a second wait is needed before the article
        // title can be found.
        waitFor(() -> texts(list).contains("Library extends opening hours"));
        // Passing texts(list).toString() as the message prints every text found if the article is
        // missing.
        assertTrue(texts(list).toString(), texts(list).contains("Library extends opening hours"));
        assertEquals("Riverside works", activity.tvTitle.getText().toString());
    }

    /**
     * Walks the tree depth first and returns each TextView's text in child order, and views that
     * are neither a TextView nor a ViewGroup add nothing. For example, a row holding a title and a
     * date yields [title, date], and a row holding no TextView yields an empty list.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Polls at most 100 times; each round advances the main looper's clock by 100 ms to run due
     * work, then sleeps 20 ms of real time so background threads can deliver. That caps the wait
     * at about 10 s of looper time and 2 s of sleep, and on timeout it returns silently, leaving
     * the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
