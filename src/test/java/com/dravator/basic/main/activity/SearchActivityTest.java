package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.main.R;
import com.dravator.basic.main.search.fragment.SearchMainFragment;
import com.dravator.basic.rft.fragment.RftSearchFragment;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.SpUtils;
import app.util2.ChannelNavigator;
import server.SiteThemeRule;

/**
 * The general search ("/main/search") opened for the news tool with a channel and a key, as a
 * hot word opens it: the key is searched at once, kept in the tool's history, and the channel's
 * contents that name it are listed from the stand-in server; and the radio and TV tab's search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    @Test
    public void keyFromTheExtrasIsSearchedAtOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("toolType", "news").putExtra("channelId", "1").putExtra("search_key", "new");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchMainFragment results = (SearchMainFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_body_search);
        for (int i = 0; i < 100 && results.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> ids = new ArrayList<>();
        for (Object item : results.adapter.getData()) {
            ids.add(((NewsItemBean) item).getId());
        }
        assertEquals(Arrays.asList("1001", "1005"), ids);
        assertEquals(Collections.singletonList("new"), SpUtils.getList(screen, "HISTOTY_news"));
    }

    /**
     * The radio and TV tab's search, as its title bar opens it for its first page (TV, type 1) with
     * a word: the word is searched at once among the channels of that type only.
     */
    @Test
    public void footPageSearchHandsOnItsTypeAndWord() throws Exception {
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
        ChannelNavigator.openFootPage(new Gson().fromJson("{\"toolType\":\"rft\"}", FootListBean.class), 1, false, "City");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RftSearchFragment results = (RftSearchFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_body_search);
        PresenterTestSupport.await(() -> results.vodListAdapter.getItemCount() > 0);

        assertEquals(1, results.vodListAdapter.getItemCount());
        assertEquals("3003", results.vodListAdapter.getItem(0).getId());
    }
}
