package com.dravator.basic.main.search.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.news.detail.NewsDetailActivity;

import server.SiteThemeRule;

/**
 * The news results of the general search: SearchMainFragment, opened as SearchActivity opens it
 * for the "news" tool with the tool's channel and the typed key, lists the contents of that
 * channel and its sub-channels that name the key, from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMainFragmentTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    @Test
    public void listsTheChannelsContentsForTheKey() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Channel 1 (News) holds no news itself; its sub-channels Headlines and City do. "new"
        // is also in a news of the Leaders channel, which is no part of News.
        SearchMainFragment page = SearchMainFragment.newInstance("1", "new", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        for (int i = 0; i < 100 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> ids = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            ids.add(((NewsItemBean) item).getId());
        }
        assertEquals(Arrays.asList("1001", "1005"), ids);
    }

    /** A found article opens its own detail page, as it does from a feed, not the short-video pager. */
    @Test
    public void aFoundArticleOpensItsDetail() throws Exception {
        MeTestSupport.routeFromThisApp();
        SearchMainFragment page = search("1", "new");
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);
        page.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Loading more asks for the next page and adds it below the first. */
    @Test
    public void loadingMoreAddsTheNextPage() throws Exception {
        SearchMainFragment page = SearchMainFragment.newInstance("121", "briefing", false);
        page.pageSize = 5;
        page = search(page);
        page.loadMoreData();
        SearchMainFragment shown = page;
        PresenterTestSupport.await(() -> shown.adapter.getData().size() > 5);
        List<String> ids = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            ids.add(((NewsItemBean) item).getId());
        }
        assertEquals(ids.toString(), 10, new HashSet<>(ids).size());
    }

    private static SearchMainFragment search(String channelId, String key) throws Exception {
        return search(SearchMainFragment.newInstance(channelId, key, false));
    }

    private static SearchMainFragment search(SearchMainFragment page) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PresenterTestSupport.await(() -> !page.adapter.getData().isEmpty());
        return page;
    }
}
