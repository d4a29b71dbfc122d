/*
 * Follows an article's related topics from the detail page to a topic screen. It loads article
 * 1004 through NewsRepository, shows it in NewsDetailFragment to check the floating button, then
 * opens the list route by hand with the same extras. It checks the first topic row and what a tap
 * on that row starts. rowOf finds a row by its text and climbs to the first ancestor that takes
 * clicks.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.detail.SpecialActivity;
import com.dravator.basic.news.fragment.NewsDetailFragment;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.SpecialListFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import news.repository.NewsRepository;
import server.SiteThemeRule;
import server.StubServer;

/**
 * An article's related topics: an article with related topics shows the page's floating button,
 * whose route "/subscribe/webDetailRecommendList" (with the article) lists them; a topic tapped
 * there opens that topic from its detail file.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDetailRecommendListActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void floatingButtonListsTheRelatedTopics() {
        NewsDetailParams params = new NewsDetailParams();
        params.setId("1004");
        params.setContentType(1);
        // getNewsDetail hands back its result on this thread, so the article is ready before any
        // view is built.
        ArticleDetailResult article = NewsRepository.getInstance().getNewsDetail(params).getArticleDetailResult();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsDetailFragment page = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("article_detail_result", article);
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling runs whatever the page posted while attaching, before the button's visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, page.mFloatView.getVisibility());
        // The floating button's route and extras, opened from the page's screen.
        ARouter.getInstance().build("/subscribe/webDetailRecommendList")
                .withString("contentId", article.getId())
                .withParcelable("result", article)
                .navigation(host);
        // The route's start is recorded on the host's shadow rather than launched, so the list
        // screen is built from that intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        WebDetailRecommendListActivity screen = Robolectric.buildActivity(WebDetailRecommendListActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SpecialListFragment topics = (SpecialListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.view_content);
        NewsItemBean topic = (NewsItemBean) topics.contentAdapter.getItemOrNull(0);
        assertEquals("Summer in the city", topic.getTitle());

        View row = rowOf(topics.requireView(), "Summer in the city");
        row.performClick();
        // The tap starts its activity from the list screen, so that screen's shadow holds the
        // intent, and its detailJsonPath extra names the topic's detail file.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpecialActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://cdn.newsportal.example/json/topic/9001.topicjson", opened.getStringExtra("detailJsonPath"));
    }

    /** The clickable row that holds the given text. */
    private static View rowOf(View root, String text) {
        // Takes the first view showing the text, then walks up through parents until one has a
        // click listener; found.get(0) throws when no view shows the text at all.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
