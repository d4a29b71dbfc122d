package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.main.R;
import com.dravator.basic.main.search.fragment.SearchMainFragment;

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
import java.util.Collections;
import java.util.List;

import app.util.SpUtils;
import server.SiteThemeRule;

/**
 * The hot search ("/main/HotSearchActivity") opened for the news tool with a channel and a
 * suggested key: the key stands as the field's hint, and the keyboard's search on the empty
 * field searches it, keeps it in the tool's history and lists the channel's contents that name
 * it, from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HotSearchActivityTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    @Test
    public void searchingTheSuggestedKeyListsTheChannelsContents() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotSearchActivity.class)
                .putExtra("toolType", "news").putExtra("channelId", "1").putExtra("search_key", "new");
        HotSearchActivity screen = Robolectric.buildActivity(HotSearchActivity.class, intent).setup().get();
        assertEquals("new", screen.etSearchkey.getHint().toString());

        screen.etSearchkey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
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

    /** The hot list holds the site's hot search words from the server; a tapped word is searched. */
    @Test
    public void hotListShowsTheSitesWordsAndATapSearchesOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotSearchActivity.class)
                .putExtra("toolType", "news").putExtra("channelId", "1");
        HotSearchActivity screen = Robolectric.buildActivity(HotSearchActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && screen.getHotSearchAdapter().getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList("metro", "park", "weather", "library"), screen.getHotSearchAdapter().getData());

        screen.rvHotSearch.measure(0, 0);
        screen.rvHotSearch.layout(0, 0, 1000, 1000);
        screen.rvHotSearch.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("park", screen.etSearchkey.getText().toString());
        assertEquals(Collections.singletonList("park"), SpUtils.getList(screen, "HISTOTY_news"));
    }

    /** Offline, a search shows the no-network state and leaves the search / cancel button working. */
    @Test
    public void searchingOfflineLeavesTheButtonWorking() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotSearchActivity.class)
                .putExtra("toolType", "news").putExtra("channelId", "1");
        HotSearchActivity screen = Robolectric.buildActivity(HotSearchActivity.class, intent).setup().get();
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        screen.etSearchkey.setText("park");
        screen.etSearchkey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.tvSearch.isEnabled());
    }
}
