/*
 * One Robolectric test opens LabelNewsActivity with a label extra. It waits until the
 * LabelNewsFragment in fl_content holds the news the server returns for that label, checks the
 * titles, then clicks the left button. StubServer starts once for the class, and SiteThemeRule
 * wraps the test.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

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

import app.news.ui.LabelNewsFragment;
import server.SiteThemeRule;
import server.StubServer;

/**
 * A label's news ("/main/LabelNewsActivity", extra KEY_NEWS_LABEL): the news that the server
 * files under the label, with a back button that closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelNewsActivityTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheLabelsNews() throws Exception {
        // The label is passed as given; the expected titles below are the server's news for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabelNewsActivity.class)
                .putExtra("KEY_NEWS_LABEL", "体育");
        LabelNewsActivity screen = Robolectric.buildActivity(LabelNewsActivity.class, intent).setup().get();
        // Lets the fragment transaction and the first request start before the fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        LabelNewsFragment page = (LabelNewsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // At most 100 rounds of 100 ms looper time plus 20 ms real sleep, about 10 s of looper
        // time in all. It stops at the first non-empty data.
        for (int i = 0; i < 100 && page.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        for (Object item : page.adapter.getData()) {
            // Each item is cast to NewsItemBean; an item of any other type would throw
            // ClassCastException.
            titles.add(((NewsItemBean) item).getTitle());
        }
        // Exactly one item, with this title.
        assertEquals(Collections.singletonList("Video: dragon boat race highlights"), titles);

        screen.leftBtn.performClick();
        // isFinishing turns true once finish() is called; the activity need not be destroyed yet.
        assertTrue(screen.isFinishing());
    }
}
