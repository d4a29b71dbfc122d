/*
 * Puts a collect on the server and checks that My collections shows it, opens it and deletes it.
 * Each test starts with member 9001 in UserSession from setUp, or with member 9006 after a real
 * login, and the collect is made either through an article's share sheet or straight through the
 * API clients. The screen is then opened through MeTestSupport, and the tests check a row's
 * contents, the intent a tap starts, and that the delete mark empties both the tab and the
 * server's own list. firstRow idles the looper and lays the list out at a fixed size so that the
 * first view holder exists.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;
import com.dravator.basic.news.detail.NewsDetailActivity;
import com.dravator.basic.news.fragment.NewsDetailFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.api.NewsApiService;
import app.api.UserApi;
import app.network.ApiClient;
import app.user.UserSession;
import app.util2.ChannelNavigator;
import server.SiteThemeRule;
import server.StubServer;

/**
 * My collections ("/me/MyCollectActivity", Me > My collections): an article collected from its
 * share sheet shows in the news tab by its title and opens from there; in edit mode (编辑) a row's
 * delete mark removes its collect, on the news tab and on the 媒体号 tab.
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

    /**
     * Member 9001 here has no phone; tests that need collects of their own replace this user by
     * logging in member 9006.
     */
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
    public void articleCollectedFromItsShareSheetShowsAndOpens() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // openNewsDetail only records a start on the host; the article screen is built from that
        // intent on the next line.
        ChannelNavigator.openNewsDetail(from, new Gson().fromJson("{\"id\":\"1005\",\"contentType\":1,\"mListpattern\":8}", NewsItemBean.class));
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The detail fragment is added asynchronously, so it is polled for before the share is
        // called on it.
        MeTestSupport.await(() -> article.getSupportFragmentManager().findFragmentById(com.dravator.basic.news.R.id.fl_detail_container) != null);
        ((NewsDetailFragment) article.getSupportFragmentManager().findFragmentById(com.dravator.basic.news.R.id.fl_detail_container)).jsBridgeShare(null);
        MeTestSupport.tapShareCollect();
        // Waits until the article itself reports being collected, so the list opened next includes
        // it.
        MeTestSupport.await(() -> article.articleDetail.getIsCollect() == 1);

        MyCollectActivity screen = MeTestSupport.openMyCollections(false);
        assertEquals(View.VISIBLE, screen.editText.getVisibility());
        CollectionBean first = (CollectionBean) screen.newsFragment.adapter.getData().get(0);
        assertEquals("New bus routes for the east district", first.getTitle());

        firstRow(screen.newsFragment).performClick();
        // The row's tap must start the detail screen for the collected article, whose contentId is
        // "1005".
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1005", opened.getStringExtra("contentId"));
    }

    @Test
    public void editModeDeleteMarkRemovesTheCollect() throws Exception {
        HashMap<String, String> mine = signInZhouJie();
        // The collect params are a copy, so mine keeps only the userId used later to read the
        // server's lists.
        HashMap<String, String> collect = new HashMap<>(mine);
        collect.put("contentId", "1004");
        // execute() runs the call synchronously, so the collect is on the server before the screen
        // opens.
        ApiClient.getInstance().createService(NewsApiService.class).collect(collect).execute();

        MyCollectActivity screen = MeTestSupport.openMyCollections(false);
        screen.editText.performClick();
        View row = firstRow(screen.newsFragment);
        // In edit mode the row still opens its article, as the next check shows.
        row.performClick();
        assertEquals("1004", shadowOf(screen).getNextStartedActivity().getStringExtra("contentId"));

        row.findViewById(R.id.iv_del).performClick();
        // Waits for the tab to report no data; then the adapter and the server's list for member
        // 9006 must both be empty, proving the delete reached the server.
        MeTestSupport.await(() -> !screen.newsFragment.hasData());
        assertEquals(0, screen.newsFragment.adapter.getData().size());
        assertEquals(0, ApiClient.getInstance().createService(UserApi.class).getCollectList(mine).execute().body().getList().size());
    }

    @Test
    public void mediaTabListsTheCollectedVideoAndItsMarkRemovesIt() throws Exception {
        HashMap<String, String> mine = signInZhouJie();
        HashMap<String, String> collect = new HashMap<>(mine);
        collect.put("contentId", "7101");
        collect.put("mediaId", "9002");
        ApiClient.getInstance().createService(NewsApiService.class).mediaAddCollect(collect).execute();

        MyCollectActivity screen = MeTestSupport.openMyCollections(true);
        assertEquals("Han Mei", ((CollectionMediaBean) screen.mediaFragment.adapter.getData().get(0)).getData().getMediaName());
        screen.editText.performClick();
        firstRow(screen.mediaFragment).findViewById(R.id.iv_del).performClick();
        MeTestSupport.await(() -> !screen.mediaFragment.hasData());
        // Media collects are read through getMyCollectContentList, a different call from the news
        // tab's getCollectList.
        assertEquals(0, ApiClient.getInstance().createService(UserApi.class).getMyCollectContentList(mine).execute().body().getList().size());
    }

    /** Signs in member 9006, whose collects no other test touches; hands back the params naming the member. */
    private static HashMap<String, String> signInZhouJie() throws InterruptedException {
        assertTrue(AccountFormActivityTest.logIn("13700000006", "stub9006"));
        HashMap<String, String> mine = new HashMap<>();
        mine.put("userId", "9006");
        return mine;
    }

    /** A tab's first row, as laid out on screen. */
    private static View firstRow(BaseLRecyclerViewFragment tab) {
        // Runs pending adapter updates before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // A spec of 0 is MeasureSpec.UNSPECIFIED with no size, so the list measures freely; the
        // layout then gives it 1080 by 1920 bounds to bind rows into.
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1080, 1920);
        // Returns the view of position 0; findViewHolderForAdapterPosition gives null if no row
        // was laid out, so the call then throws.
        return tab.recyclerView.findViewHolderForAdapterPosition(0).itemView;
    }
}
