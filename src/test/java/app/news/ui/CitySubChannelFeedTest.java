package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.StartTest;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Channel feeds from the app's start: the City tab shows its sub-channels above its news, and a
 * tapped sub-channel opens in its own screen ("/main/NewsActivity") with its feed from the
 * stand-in server: loading more adds the next page; a style card flips its news and a live card
 * shows its account's live.
 */
@RunWith(RobolectricTestRunner.class)
public class CitySubChannelFeedTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void closeScreens() {
        StartTest.closeOpenedMainScreens();
    }

    /** The Areas channel holds twelve news: ten on the first page, the pull at the end adds two. */
    @Test
    public void loadMoreAddsTheNextPage() throws Exception {
        NewsFragment page = openSubChannel("Areas");
        assertEquals(10, page.adapter.getData().size());

        page.refreshLayout.autoLoadMore();
        await(() -> page.adapter.getData().size() > 10);
        List<String> titles = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        assertEquals("District briefing no. 1", titles.get(0));
        assertEquals("[District briefing no. 11, District briefing no. 12]", titles.subList(10, titles.size()).toString());
        assertEquals(2, page.pageNum);
    }

    /** The Arts channel's flash card (style card type 1) shows its first news; a tap opens it. */
    @Test
    public void styleCardShowsItsNewsAndOpensTheTappedOne() throws Exception {
        NewsFragment page = openSubChannel("Arts");
        scrollTo(page, "1221");
        View news = StartTest.findText(page.recyclerView, "Library extends opening hours");
        clickRow(news);

        Intent detail = StartTest.waitForStartedActivity(page.requireActivity());
        assertEquals("1004", detail.getStringExtra("contentId"));
    }

    /**
     * A flash card that the channel's list names without its news (Arts, 122) takes them from the
     * channel's style card list, asked for by channel id.
     */
    @Test
    public void styleCardListedWithoutNewsTakesThemFromTheStyleCardList() throws Exception {
        StubServer.put("json/channel/122/list.json", JsonParser.parseString("{\"status\":200,\"code\":200,"
                + "\"success\":true,\"msg\":\"success\",\"data\":{\"list\":[{\"id\":\"1221\",\"contentId\":\"1221\","
                + "\"channelId\":\"122\",\"title\":\"Culture flash\",\"contentType\":20,\"mListpattern\":0,\"isTop\":0,"
                + "\"styleCardBean\":{\"id\":\"1221\",\"cardType\":1,\"title\":\"Culture flash\",\"channelId\":\"122\"}}],"
                + "\"total\":1,\"pageNum\":1,\"pageSize\":10,\"pages\":1,\"hasNextPage\":false}}"));
        try {
            NewsFragment page = openSubChannel("Arts");
            assertNotNull(StartTest.findText(page.recyclerView, "Library extends opening hours"));
        } finally {
            StubServer.put("json/channel/122/list.json", null);
        }
    }

    /** The Arts channel's live card shows the account's live; its account row opens the account. */
    @Test
    public void liveCardShowsTheLiveAndOpensItsAccount() throws Exception {
        NewsFragment page = openSubChannel("Arts");
        scrollTo(page, "1222");
        View title = StartTest.findText(page.recyclerView, "Live: folk music night");
        assertNotNull(title);
        View card = title;
        while (card.getParent() != page.recyclerView) {
            card = (View) card.getParent();
        }
        card.findViewById(com.dravator.basic.core.R.id.ll_subscribe_info).performClick();

        Intent account = StartTest.waitForStartedActivity(page.requireActivity());
        assertEquals("com.dravator.basic.me.activity.PersonHomeActivity", account.getComponent().getClassName());
        assertEquals(501, account.getIntExtra("m2oId", -1));
    }

    /**
     * Starts the app, taps the City tab and, in its sub-channel row, the named channel; opens the
     * screen that tap starts and waits for its feed's first page.
     */
    private static NewsFragment openSubChannel(String name) throws Exception {
        Activity main = StartTest.openMainScreen(StartTest.startToMainScreen()).get();
        View root = main.getWindow().getDecorView();
        clickRow(StartTest.findText(root, "City"));
        await(() -> StartTest.findText(root, name) != null);
        clickRow(StartTest.findText(root, name));

        Intent opened = StartTest.waitForStartedActivity(main);
        assertEquals("com.dravator.basic.main.activity.NewsActivity", opened.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> screenClass = (Class<? extends FragmentActivity>) Class.forName(opened.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(screenClass, opened).setup().get();
        NewsFragment feed = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                feed = (NewsFragment) f;
            }
        }
        assertNotNull(feed);
        NewsFragment page = feed;
        await(() -> page.adapter != null && !page.adapter.getData().isEmpty());
        return page;
    }

    /** Taps the row that holds the given text (its first clickable parent). */
    private static void clickRow(View view) {
        assertNotNull(view);
        View row = view;
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the feed to the item with the given id (the screen shows a few rows at a time). */
    private static void scrollTo(NewsFragment page, String id) {
        List<?> data = page.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (id.equals(((NewsItemBean) data.get(i)).getId())) {
                page.recyclerView.scrollToPosition(page.adapter.getHeaderLayoutCount() + i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
