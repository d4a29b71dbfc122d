package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.widget.RedPackageDownView;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.news.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.Reader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.user.UserSession;
import com.dravator.basic.me.MeTestSupport;
import app.util2.NewsListParcel;
import comment.CommentDialog;
import praise.PraiseStore;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The short-video pager ("/main/ShortVideoDetailActivity") opened as ChannelNavigator opens it:
 * a channel's list handed over, the tapped position and the channel in the extras. The tapped
 * video's detail comes from the stand-in server, and a praise or a comment on the page reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoDetailActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        // The logic service the presenters send through, bound as the app's start binds it.
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        UserSession.getInstance().updateUserInfo(
                new Gson().fromJson("{\"id\":\"9002\",\"username\":\"Han Mei\",\"us\":\"t9002\"}", UserInfoBean.class));
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
        // The player is one for the app: a test's screen stays open, so its video would still play.
        GSYVideoManager.releaseAllVideos();
    }

    /** The news of channel 11 as the channel list hands them to the pager. */
    private static ArrayList<NewsItemBean> channelNews() throws Exception {
        ArrayList<NewsItemBean> list = new ArrayList<>();
        try (Reader json = new FileReader("stubs/server/data/news.json")) {
            for (JsonElement item : JsonParser.parseReader(json).getAsJsonArray()) {
                if ("11".equals(item.getAsJsonObject().get("channelId").getAsString())) {
                    list.add(new Gson().fromJson(item, NewsItemBean.class));
                }
            }
        }
        return list;
    }

    /** Up to about 36 s: the logic service and the stand-in server answer on their own threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private ShortVideoListFragment openAt(int position) throws Exception {
        return openAt(channelNews(), position);
    }

    private ShortVideoListFragment openAt(ArrayList<NewsItemBean> news, int position) throws Exception {
        NewsListParcel.instance.setNewsList(news);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoDetailActivity.class)
                .putExtra("mPosition", position)
                .putExtra("channelId", "11")
                .putExtra("channelName", "City")
                .putExtra("pageSize", 10)
                .putExtra("page_num", 1)
                .putExtra("shortVideoType", 0);
        ShortVideoDetailActivity screen = Robolectric.buildActivity(ShortVideoDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ShortVideoListFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void opensAtTheTappedVideoWithItsDetailFromTheServer() throws Exception {
        ShortVideoListFragment pager = openAt(1);
        await(() -> pager.detailCache.get("1002") != null);

        assertEquals(3, pager.videoAdapter.getData().size());
        assertEquals(1, pager.viewPager2.getCurrentItem());
        ArticleDetailResult detail = (ArticleDetailResult) pager.detailCache.get("1002");
        assertNotNull(detail);
        assertEquals("Metro line 3 starts test runs", detail.getTitle());
    }

    @Test
    public void praiseAndCommentOnThePageReachTheServer() throws Exception {
        ShortVideoListFragment pager = openAt(1);
        await(() -> pager.detailCache.get("1002") != null);
        NewsItemBean item = pager.videoAdapter.getData().get(1);
        XYVerticalPlayer player = ((NormalVerticalVideoHolder) pager.videoAdapter.getHolderFor(2, "1002")).getVideoPlayer();
        assertNotNull(player);
        int praisesBefore = ((ArticleDetailResult) pager.detailCache.get("1002")).getPraiseCount();

        // A tap on the praise button praises, a second one takes the praise back.
        player.getViewClickActionInterface().praiseClick(null);
        await(() -> item.getArticleBean().getIsPraise() == 1);
        assertEquals(1, PraiseStore.getInstance().getState(PraiseStore.TYPE_ARTICLE, "1002"));
        assertEquals(praisesBefore + 1, item.getArticleBean().getPraiseCount());
        player.getViewClickActionInterface().praiseClick(null);
        await(() -> item.getArticleBean().getIsPraise() == 0);
        assertEquals(0, PraiseStore.getInstance().getState(PraiseStore.TYPE_ARTICLE, "1002"));

        // The comment button opens the video's comments; a comment sent there is stored and
        // counted on the page.
        player.getViewClickActionInterface().commentClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        CommentDialog comments = (CommentDialog) pager.getActivity().getSupportFragmentManager()
                .findFragmentByTag("CommentDialog");
        assertNotNull(comments);
        // The video has no comments yet: the list says so once it has come.
        await(() -> comments.getView().findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        ((EditText) comments.getView().findViewById(R.id.et_comment)).setText("Nice park");
        comments.getView().findViewById(R.id.tv_send).performClick();
        await(() -> comments.added == 1 && contents(comments).contains("Nice park"));
        assertTrue(contents(comments).contains("Nice park"));
        assertEquals(item.getArticleBean().getCommentCount() + 1, player.getCommentCount());
    }

    /** The player's back closes the pager, as the title bar's back does. */
    @Test
    public void playersBackClosesThePager() throws Exception {
        ShortVideoListFragment pager = openAt(1);
        await(() -> pager.detailCache.get("1002") != null);
        XYVerticalPlayer player = ((NormalVerticalVideoHolder) pager.videoAdapter.getHolderFor(2, "1002")).getVideoPlayer();
        player.getViewClickActionInterface().backClick(null);
        assertTrue(pager.getActivity().isFinishing());
    }

    /**
     * Each video turned to fills a fifth of the gift's ring; the fifth fills it, the gift's frames
     * play and the reward is asked for, and the gift starts a new round.
     */
    @Test
    public void fifthVideoPlaysTheGiftAndStartsANewRound() throws Exception {
        ShortVideoListFragment pager = openAt(1);
        RedPackageDownView gift = ((ShortVideoDetailActivity) pager.getActivity()).binding.gift2;
        for (int page : new int[]{2, 1, 0, 1}) {
            await(() -> !gift.progressing);
            pager.viewPager2.setCurrentItem(page);
        }
        await(() -> !gift.readyToStart);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the gift's frames do not show", gift.giftImage.getDrawable());
        await(() -> gift.readyToStart);
        assertEquals(0, gift.getProgress());
        assertNotNull(gift.giftImage.getDrawable());
    }

    /** A live cast's account opens from its player while the cast is on (state 2 in its detail). */
    @Test
    public void castingLivesAccountOpensFromThePlayer() throws Exception {
        ArrayList<NewsItemBean> news = new ArrayList<>();
        news.add(new Gson().fromJson("{\"id\":\"7103\",\"contentType\":18,\"title\":\"Live: lanterns on the riverside\","
                + "\"mediaBean\":{\"id\":\"7103\",\"mediaId\":\"9002\"}}", NewsItemBean.class));
        MeTestSupport.routeFromThisApp();
        ShortVideoListFragment pager = openAt(news, 0);
        await(() -> pager.detailCache.get("7103") != null);
        XYVerticalPlayer player = ((MediaVerticalVideoHolder) pager.videoAdapter.getHolderFor(1, "7103")).getVideoPlayer();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        player.getViewClickActionInterface().mediaClick(null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the account page did not open", opened);
        assertEquals(9002, opened.getIntExtra("m2oId", 0));
    }

    private static List<String> contents(CommentDialog comments) {
        List<String> texts = new ArrayList<>();
        for (CommentBean comment : comments.adapter.getData()) {
            texts.add(comment.getContent());
        }
        return texts;
    }
}
