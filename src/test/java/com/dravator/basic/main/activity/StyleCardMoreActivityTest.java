/*
 * The card is built from JSON with Gson and passed whole as the Parcelable extra "styleCardBean".
 * The test then waits for the NewsFragment in view_content to load its list. The title bar and the
 * list titles are checked after that.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.main.R;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.news.ui.NewsFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * A style card's "more" ("/main/styleCardMoreActivity", as the card holders open it with the
 * whole card; "/news/NewsFlashMoreActivity" is the same page): the card's title over the whole
 * list of the card's channel from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleCardMoreActivityTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsTheCardsChannel() throws Exception {
        // Only title, channelId and channelCode are set; the last two choose the channel the list
        // is fetched for.
        StyleCardBean card = new Gson().fromJson(
                "{\"title\":\"More videos\",\"channelId\":\"13\",\"channelCode\":\"video\"}", StyleCardBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StyleCardMoreActivity.class)
                .putExtra("styleCardBean", (Parcelable) card);
        StyleCardMoreActivity screen = Robolectric.buildActivity(StyleCardMoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewsFragment news = (NewsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.view_content);
        // Waits while the adapter is not yet created or still empty, at most 100 rounds of 100 ms
        // looper time plus a 20 ms sleep.
        for (int i = 0; i < 100 && (news.adapter == null || news.adapter.getData().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        // getData yields plain Objects, so each is cast to NewsItemBean to read its title.
        for (Object item : news.adapter.getData()) {
            titles.add(((NewsItemBean) item).getTitle());
        }
        assertEquals("More videos", ((TextView) screen.binding.navTitleBar.findViewById(R.id.tv_title)).getText().toString());
        // The stand-in server holds one news of the video channel.
        assertEquals(Collections.singletonList("Video: dragon boat race highlights"), titles);
    }
}
