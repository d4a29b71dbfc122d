/*
 * Checks how HorVideoNewsAdapter and HeadlineAdapter choose a row type for an item from the
 * app-wide theme in AppThemeInstance, the adapter's channel and the headline display mode. Each
 * test first installs a theme read from a JSON file with a chosen horizontalVideoChannelStyle, and
 * getItemType reads that theme. The theme present before the test is put back afterwards, because
 * AppThemeInstance is a singleton shared by every test in the process.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileReader;
import java.io.Reader;

/**
 * The list styles the news lists pick per item: the horizontal-video channel's style for video
 * items, and the headline list's display modes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewsListStylesTest {

    /**
     * JUnit builds a new instance for each test method, so this holds the theme from before any
     * siteThemeWithVideoStyle call in that test.
     */
    private final AppTheme saved = AppThemeInstance.getInstance().getAppTheme();

    @After
    public void restoreTheme() {
        // Without this restore, later tests in the same process would see this class's theme.
        AppThemeInstance.getInstance().setAppTheme(saved);
    }

    /** The site's theme as the stand-in server hands it out, with the horizontal-video style set. */
    private static void siteThemeWithVideoStyle(int style) throws Exception {
        // The path resolves against the working directory, so a missing file fails the test with
        // FileNotFoundException; try-with-resources closes the reader.
        try (Reader json = new FileReader("stubs/server/data/theme.json")) {
            AppTheme theme = new Gson().fromJson(json, AppTheme.class);
            // Only the app style is replaced; for example, a style of 2 parses
            // {"horizontalVideoChannelStyle":2}, and other style fields keep Gson defaults.
            theme.setAppStyle(new Gson().fromJson("{\"horizontalVideoChannelStyle\":" + style + "}", AppStyleData.class));
            AppThemeInstance.getInstance().setAppTheme(theme);
        }
    }

    private static NewsItemBean item(String json) {
        return new Gson().fromJson(json, NewsItemBean.class);
    }

    @Test
    public void videosTakeTheSiteStyleExceptOnTheRecommendedVideoChannel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        siteThemeWithVideoStyle(2);
        HorVideoNewsAdapter adapter = new HorVideoNewsAdapter(context);
        NewsItemBean video = item("{\"id\":\"v1\",\"contentType\":4}");
        NewsItemBean shortVideo = item("{\"id\":\"v2\",\"contentType\":14}");
        assertEquals(HorVideoNewsAdapter.VIEW_TYPE_HOR_VIDEO_2, adapter.getItemType(video));
        assertEquals(HorVideoNewsAdapter.VIEW_TYPE_HOR_VIDEO_2, adapter.getItemType(shortVideo));

        ChannelBean channel = new ChannelBean();
        channel.setAlias("sptuijian");
        adapter.setChannel(channel);
        // With the alias "sptuijian" set, the same video gets style 3, although the theme still
        // says 2.
        assertEquals(HorVideoNewsAdapter.VIEW_TYPE_HOR_VIDEO_3, adapter.getItemType(video));

        // Any other configured style is style 1.
        siteThemeWithVideoStyle(5);
        // A fresh ChannelBean has no alias, so the type comes from the theme again, and 5 maps to
        // style 1.
        adapter.setChannel(new ChannelBean());
        assertEquals(HorVideoNewsAdapter.VIEW_TYPE_HOR_VIDEO_1, adapter.getItemType(video));
    }

    @Test
    public void headlinesShowPictureRowsOnlyInTheirDefaultAndTitleModes() throws Exception {
        // Installs a theme before the adapter is built, so it has one to read; this test does not
        // check the style value.
        siteThemeWithVideoStyle(0);
        HeadlineAdapter adapter = new HeadlineAdapter(RuntimeEnvironment.getApplication());
        NewsItemBean plain = item("{\"id\":\"h1\",\"contentType\":1,\"mListpattern\":1}");
        NewsItemBean pictured = item("{\"id\":\"h2\",\"contentType\":1,\"mListpattern\":2}");
        assertEquals(1, adapter.getItemType(plain));
        assertEquals(4, adapter.getItemType(pictured));
        // displayMode is a plain field, and getItemType reads it on each call, so no refresh is
        // needed between the asserts.
        adapter.displayMode = HeadlineAdapter.MODE_TITLE;
        assertEquals(4, adapter.getItemType(pictured));
        adapter.displayMode = HeadlineAdapter.MODE_SECONDARY;
        // In MODE_SECONDARY the pictured item (pattern 2) gets type 1, the same as the plain item.
        assertEquals(1, adapter.getItemType(pictured));
    }
}
