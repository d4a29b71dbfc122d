package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.main.R;
import com.dravator.basic.main.StartTest;
import com.dravator.basic.main.fragment.MainFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.rft.ondemand.RtfBroadcastFragment;
import app.user.UserSession;
import app.util.SpUtils;
import server.StubServer;

/**
 * The home shell that the start opens (the main screen, from the splash, against the stand-in
 * server): the double back-press exit, the title bar's tools, the default-channel guide, the
 * points that an event's award call earns, a call push, the radio and TV tab's pages and a far
 * foot tab picked first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** Main screens stay subscribed to the app's events until destroyed. */
    @After
    public void closeScreens() {
        StartTest.closeOpenedMainScreens();
    }

    @Test
    public void firstBackPressOnlyWarnsTheSecondLeaves() throws Exception {
        MainActivity main = open(StartTest.startToMainScreen());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.main_string_exit), ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * The news tab's title bar with a pull-down channel entry in the middle and a search icon to
     * its right (the stand-in site's has none): the search icon opens the search, the channel
     * entry the channel picker and the add-channel icon the channel editor, with the tab's
     * channels.
     */
    @Test
    public void titleBarToolsOpenSearchChannelPickerAndEditor() throws Exception {
        Intent intent = StartTest.startToMainScreen();
        List<NavListBean> navList = AppThemeInstance.getInstance().getAppTheme().getFootList().get(0)
                .getTopNav().getNavList();
        Gson gson = new Gson();
        navList.add(gson.fromJson("{\"toolType\":\"channel\",\"channelType\":\"pull\",\"name\":\"Channels\"}",
                NavListBean.class));
        navList.add(gson.fromJson("{\"toolType\":\"search\",\"layout\":0,"
                + "\"icon\":\"https://media.newsapp.example/upload/search.png\"}", NavListBean.class));
        try {
            MainActivity main = open(intent);
            View bar = main.findViewById(R.id.custom_title_bar);

            Intent search = tap(main, bar.findViewWithTag("search"));
            assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
            assertEquals("1", search.getStringExtra("channelId"));

            Intent picker = tap(main, bar.findViewWithTag("channel"));
            assertEquals(SelectChannelActivity.class.getName(), picker.getComponent().getClassName());
            assertFalse(picker.getParcelableArrayListExtra("channel").isEmpty());

            Intent editor = tap(main, bar.findViewById(R.id.iv_add_channel));
            assertEquals("com.dravator.basic.news.activity.ChannelEditActivity", editor.getComponent().getClassName());
            assertFalse(editor.getParcelableArrayListExtra("channelList").isEmpty());
        } finally {
            navList.subList(navList.size() - 2, navList.size()).clear();
        }
    }

    /**
     * With the default-channel guide on and no channel chosen yet, the main screen opens the
     * default-channel screen as the home's (isHome 1) two seconds after it shows.
     */
    @Test
    public void defaultChannelGuideOpensTheChannelChoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putInt(app, "hasChannelGuide", 1);

        MainActivity main = open(StartTest.startToMainScreen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent guide = StartTest.waitForStartedActivity(main);
        assertEquals("com.dravator.basic.me.activity.DefaultChannelActivity", guide.getComponent().getClassName());
        assertEquals(1, guide.getIntExtra("isHome", 0));
    }

    /**
     * A finished share posts its award event (as the share helper does); the main screen asks
     * the server, which answers the points of its share task, adds them to the signed-in user and
     * announces them.
     */
    @Test
    public void shareEarnsTheServersSharePoints() throws Exception {
        UserSession session = UserSession.getInstance();
        UserInfoBean before = session.userInfo;
        try {
            open(StartTest.startToMainScreen());
            // About a second after its pages are set up (they are, once the news shows), the main
            // screen asks the points of a signed-in user's login through the same award call; the
            // user signs in after that, so the share's is the only award asked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            session.updateUserInfo(new Gson().fromJson("{\"id\":\"9001\",\"phone\":\"13800000000\"}",
                    UserInfoBean.class));

            EventBus.getDefault().post(new AddIntegralEvent("1001", 1, 1));
            for (int i = 0; i < 50 && !ShadowToast.showedToast("增加3分"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }

            assertTrue("no points announced", ShadowToast.showedToast("增加3分"));
            assertTrue(session.getUserInfo().getIntegral() >= 3);
        } finally {
            session.userInfo = before;
        }
    }

    /** A call push that the main screen opens with tells the user that no call service is here. */
    @Test
    public void callPushTellsThatNoCallServiceIsHere() throws Exception {
        open(StartTest.startToMainScreen().putExtra("PushMessage", "{\"title\":\"Call\",\"custom\":{\"xWMRTCPush\":true}}"));
        for (int i = 0; i < 50 && !ShadowToast.showedToast("此处没有通话服务"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(ShadowToast.showedToast("此处没有通话服务"));
    }

    /**
     * A radio and TV foot tab (wemediaType 5): the page its 电视 tab shows lists the TV channels,
     * the one its 广播 tab shows the radio channels, each row laid out under the title bar.
     */
    @Test
    public void radioTvTabsAreNamedAfterWhatTheyList() throws Exception {
        Intent intent = StartTest.startToMainScreen();
        // The site's theme with the tab in the services' place (its titles in the bar's middle)
        // and their style.
        AppTheme site = AppThemeInstance.getInstance().getAppTheme();
        JsonObject withTab = new Gson().toJsonTree(site).getAsJsonObject();
        withTab.getAsJsonObject("style").add("rft", JsonParser.parseString("{\"tabDefaultColor\":\"#333333\"}"));
        withTab.getAsJsonArray("footList").set(1, JsonParser.parseString("{\"name\":\"On air\",\"toolType\":\"rft\","
                + "\"wemediaType\":5,\"topNav\":{\"navList\":[{\"toolType\":\"navCenter\"}]}}"));
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(withTab, AppTheme.class));
        try {
            MainActivity main = open(intent);
            StartTest.findText(main.getWindow().getDecorView(), "On air").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MainFragment tab = (MainFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MainFragment && "rft".equals(((MainFragment) f).footBean.getToolType()))
                    .findFirst().get();
            for (String[] listed : new String[][]{{"电视", "City TV"}, {"广播", "City Radio"}}) {
                StartTest.findText(tab.getView(), listed[0]).performClick();
                RtfBroadcastFragment page = (RtfBroadcastFragment) tab.fragments.get(tab.viewPager.getCurrentItem());
                PresenterTestSupport.await(() -> page.adapter.getItemCount() > 0);
                assertEquals(listed[0], listed[1], ((RTFLiveBean) page.adapter.getItem(0)).getChannelName());
                // The page has the height under the title bar, so the list lays its row out.
                shadowOf(Looper.getMainLooper()).idle();
                View row = StartTest.findText(page.getView(), listed[1]);
                assertTrue(listed[1] + " not laid out", row != null && row.getHeight() > 0);
                // The content takes the page under the title bar (all but the 1dp divider at
                // its foot), the list all of the content, and the row shows within the list.
                View content = page.titleBinding.layContent;
                assertEquals(page.getView().getHeight() - page.titleBar.getBottom() - page.viewDivider.getHeight(),
                        content.getHeight());
                assertEquals(content.getHeight(), page.recyclerView.getHeight());
                Rect shown = new Rect(0, 0, row.getWidth(), row.getHeight());
                page.recyclerView.offsetDescendantRectToMyCoords(row, shown);
                assertTrue(listed[1] + " not shown in the list", row.isShown() && shown.top >= 0
                        && shown.bottom <= page.recyclerView.getHeight());
            }
        } finally {
            AppThemeInstance.getInstance().setAppTheme(site);
        }
    }

    /**
     * The first tab picked two places away, while the pager keeps one neighbouring page: the
     * news page stays through the slide until the pager keeps them all, so the screen closes.
     */
    @Test
    public void farFootTabFirstKeepsTheNewsPageAndCloses() throws Exception {
        MainActivity main = open(StartTest.startToMainScreen());
        StartTest.findText(main.getWindow().getDecorView(), "Me").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        StartTest.closeOpenedMainScreens();
    }

    private static MainActivity open(Intent intent) throws Exception {
        return (MainActivity) StartTest.openMainScreen(intent).get();
    }

    /** Taps a title bar tool once its click debounce has reset; the screen it opens. */
    private static Intent tap(MainActivity main, View tool) throws Exception {
        assertNotNull("tool not shown", tool);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tool.performClick();
        return StartTest.waitForStartedActivity(main);
    }
}
