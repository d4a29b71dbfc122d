package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import adapter.HotNewsAdapter;
import server.SiteThemeRule;

/**
 * The news list's type rule: which row type (and so which layout and holder) an item of the
 * channel feed gets from its content type, list pattern and the beans it carries; and what some
 * of those rows show and do once laid out.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListAdapterTest {

    /** The site's theme as the stand-in server hands it to the app at start. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    private ActivityController<AppCompatActivity> screen;
    private AppCompatActivity activity;
    private NewsListAdapter adapter;

    @Before
    public void setUp() throws Exception {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = screen.get();
        adapter = new NewsListAdapter(activity);
    }

    /** The rows of the items as the feed lays them out on the screen. */
    private RecyclerView show(NewsItemBean... items) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(Arrays.asList(items));
        shadowOf(Looper.getMainLooper()).idle();
        return list;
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

    /** The site's activity card shows even when the feed sends it without its style card. */
    @Test
    public void activityCardWithoutItsStyleCardShowsNoPages() {
        RecyclerView list = show(item("{\"id\":\"a1\",\"contentType\":8001,\"siteId\":\"nthh\"}"));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.viewPager2_channel).getVisibility());
    }

    /** An activity card with content lays out its items as pages of the card's pager. */
    @Test
    public void activityCardWithContentShowsItsPage() {
        RecyclerView list = show(item("{\"id\":\"a2\",\"contentType\":8001,\"siteId\":\"nthh\",\"styleCardBean\":{\"contentList\":[{\"id\":\"c1\",\"countDownRes\":{\"activityTitle\":\"Run\"}}]}}"));
        ViewPager2 pager = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewPager2_channel);
        assertEquals(1, ((RecyclerView) pager.getChildAt(0)).getChildCount());
    }

    /** Once the screen is left, the activity card's carousel is off the app's event bus. */
    @Test
    public void leftActivityCardLeavesTheEventBus() {
        show(item("{\"id\":\"a1\",\"contentType\":8001,\"siteId\":\"nthh\"}"));
        Object card = adapter.getHolderFor(8001, "a1");
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(card));
    }

    /** A media account's live on now shows the live caption on its card. */
    @Test
    public void subscribedLiveShowsTheLiveCaption() {
        RecyclerView list = show(item("{\"id\":\"l1\",\"contentType\":17,\"mediaBean\":{\"castState\":0,\"mediaName\":\"City TV\"}}"));
        TextView caption = list.getChildAt(0).findViewById(R.id.tv_atlas);
        assertEquals(activity.getString(R.string.live_living), caption.getText().toString());
    }

    /** In a media account's list (pattern 111) a row shows its article's praise count. */
    @Test
    public void mediaListRowShowsItsPraiseCount() {
        adapter.setListPattern(111);
        RecyclerView list = show(item("{\"id\":\"a1\",\"article\":true,\"contentType\":1,\"mListpattern\":4,"
                + "\"title\":\"Market day\",\"mediaDetailPraiseCount\":\"12\",\"articleBean\":{\"id\":\"a1\"}}"));
        TextView praise = list.getChildAt(0).findViewById(R.id.tv_praise_count);
        assertEquals(View.VISIBLE, praise.getVisibility());
        assertEquals("12", praise.getText().toString());
    }

    /**
     * The goods card as the home feed adds it, with two goods: a tap on the empty third slot opens
     * nothing.
     */
    @Test
    public void goodsCardsEmptySlotOpensNothing() {
        RecyclerView list = show(item("{\"id\":\"g\",\"siteId\":\"nthh\",\"contentType\":20001,\"goodsBeans\":["
                + "{\"goodsName\":\"Tea\",\"url\":\"https://shop.example/1\"},{\"goodsName\":\"Rice\",\"url\":\"https://shop.example/2\"}]}"));
        list.getChildAt(0).findViewById(R.id.layout_3).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A refreshed feed's hot-news card lists its own news, not those of the card it replaced. */
    @Test
    public void refreshedHotNewsCardListsItsOwnNews() {
        String card = "{\"id\":\"%s\",\"contentType\":20,\"styleCardBean\":{\"cardType\":1,"
                + "\"channelCode\":\"guiyangjiaxiurebang\",\"contentList\":[{\"id\":\"n%s\",\"title\":\"%s\"}]}}";
        RecyclerView list = show(item(String.format(card, "c1", "1", "Bridge opens")));
        adapter.setList(Arrays.asList(item(String.format(card, "c2", "2", "Rain tomorrow"))));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hot = list.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals("Rain tomorrow", ((HotNewsAdapter) hot.getAdapter()).getData().get(0).getTitle());
    }
}
