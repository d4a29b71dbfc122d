package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.advert.ReadHistoryCache;

import server.SiteThemeRule;

/**
 * The reading history ("/me/HistoryActivity"): the news the reading history holds, newest first;
 * a tap opens the news again.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Before
    @After
    public void clearHistory() {
        ReadHistoryCache.getInstance().clear();
    }

    @Test
    public void listsReadNewsNewestFirstAndReopensOne() {
        // What reading two news items records.
        for (String[] read : new String[][]{{"1001", "City opens new riverside park"}, {"1004", "Library extends opening hours"}}) {
            NewsItemBean item = new NewsItemBean(read[0], 1);
            item.setTitle(read[1]);
            ReadHistoryCache.getInstance().addRecord(item);
        }

        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Library extends opening hours", MeTestSupport.texts(screen.rvList).get(0));
        assertEquals("City opens new riverside park", MeTestSupport.texts(screen.rvList).get(2));

        screen.rvList.getChildAt(1).performClick();
        assertNotNull(shadowOf(screen).getNextStartedActivity());
    }
}
