package app.adapter;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SiteThemeRule;

/**
 * The news list's type rule: which row type (and so which layout and holder) an item of the
 * channel feed gets from its content type, list pattern and the beans it carries.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListAdapterTest {

    /** The site's theme as the stand-in server hands it to the app at start. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    private NewsListAdapter adapter;

    @Before
    public void setUp() throws Exception {
        adapter = new NewsListAdapter(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    private static NewsItemBean item(String json) {
        return new Gson().fromJson(json, NewsItemBean.class);
    }

    @Test
    public void videosFollowTheListMode() {
        NewsItemBean video = item("{\"article\":true,\"contentType\":4,\"mListpattern\":10}");
        assertEquals(NewsListAdapter.viewTypeVideo, adapter.getItemType(video));
        // A vertical-video pattern on an article shows as the one-picture row.
        assertEquals(1, adapter.getItemType(item("{\"article\":true,\"contentType\":4,\"mListpattern\":8}")));
        // A list in video-list mode shows every video in that mode, whatever its own pattern.
        adapter.setListPattern(NewsListAdapter.viewTypeVideoList);
        assertEquals(NewsListAdapter.viewTypeVideoList, adapter.getItemType(video));
    }

    @Test
    public void cardsTopicsAndPinnedItemsTakeTheirBeansType() {
        assertEquals(NewsListAdapter.viewTypeTopicHorizontal,
                adapter.getItemType(item("{\"contentType\":6,\"mListpattern\":9,\"topicBean\":{\"coverStyle\":2}}")));
        assertEquals(2052, adapter.getItemType(item("{\"contentType\":20,\"styleCardBean\":{\"cardType\":5,\"showType\":\"2\"}}")));
        assertEquals(2051, adapter.getItemType(item("{\"contentType\":20,\"styleCardBean\":{\"cardType\":5}}")));
        // An unknown card type falls back to the plain row.
        assertEquals(4, adapter.getItemType(item("{\"contentType\":20,\"styleCardBean\":{\"cardType\":99}}")));
        // A pinned item is typed by its picture count: two pictures make the two-picture row.
        assertEquals(5, adapter.getItemType(item("{\"contentType\":999,\"newsRecommBean\":{\"picList\":[\"a\",\"b\"]}}")));
    }

    @Test
    public void missingOrEmptyPatternsGiveThePlainRowAndTheLeaderCardKeepsItsType() {
        assertEquals(4, adapter.getItemType((NewsItemBean) null));
        assertEquals(4, adapter.getItemType(item("{\"article\":true,\"contentType\":1,\"mListpattern\":0}")));
        assertEquals(6000, adapter.getItemType(new NewsItemBean("2", 6000)));
    }
}
