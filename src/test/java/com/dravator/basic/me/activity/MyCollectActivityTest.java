package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

import app.api.NewsApiService;
import app.network.ApiClient;
import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * My collections ("/me/MyCollectActivity"): a news item the user collected shows in the news tab,
 * and the edit button appears for the tab that has items.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        UserSession.getInstance().updateUserInfo(
                new Gson().fromJson("{\"id\":\"9001\",\"username\":\"Li Lei\",\"us\":\"t9001\"}", UserInfoBean.class));
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void newsTabListsTheCollectedNews() throws Exception {
        // The collect call the news page makes for this user.
        HashMap<String, String> collect = new HashMap<>();
        collect.put("contentId", "1001");
        collect.put("userId", "9001");
        collect.put("title", "A walk in the park");
        ApiClient.getInstance().createService(NewsApiService.class).collect(collect).execute();

        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        for (int i = 0; i < 100 && screen.editText.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, screen.editText.getVisibility());
        assertTrue(screen.newsFragment.adapter.getData().size() >= 1);
        CollectionBean first = (CollectionBean) screen.newsFragment.adapter.getData().get(0);
        assertEquals("A walk in the park", first.getTitle());
    }
}
