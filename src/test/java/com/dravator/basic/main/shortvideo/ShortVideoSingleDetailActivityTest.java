package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.MeTestSupport;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * One short video ("/main/shortVideoSingleDetail") opened by its route's extras alone, contentId
 * and contentType: its detail comes from the stand-in server into the player, a praise reaches
 * the server, and the screen closes cleanly.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoSingleDetailActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The logic service bound as the app's start binds it, and member 9003 signed in. */
    @Before
    public void signIn() {
        MeTestSupport.bindLogicService();
        UserSession.getInstance().updateUserInfo(
                new Gson().fromJson("{\"id\":\"9003\",\"username\":\"Wei\",\"us\":\"t9003\"}", UserInfoBean.class));
    }

    /** Opens the video by the route's extras alone and waits for its detail in the player. */
    private static ActivityController<ShortVideoSingleDetailActivity> open(String contentId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoSingleDetailActivity.class)
                .putExtra("contentId", contentId)
                .putExtra("contentType", 1);
        ActivityController<ShortVideoSingleDetailActivity> controller =
                Robolectric.buildActivity(ShortVideoSingleDetailActivity.class, intent).setup();
        await(() -> contentId.equals(controller.get().videoPlayer.getItemId()));
        return controller;
    }

    @Test
    public void routeExtrasLoadTheVideoAndPraiseReachesTheServer() throws Exception {
        ActivityController<ShortVideoSingleDetailActivity> controller = open("1003");
        ShortVideoSingleDetailActivity screen = controller.get();
        assertEquals("1003", screen.videoPlayer.getItemId());

        screen.videoPlayer.getViewClickActionInterface().praiseClick(null);
        await(() -> screen.videoPlayer.isPraised());
        assertTrue(screen.videoPlayer.isPraised());
        assertEquals(1, screen.videoPlayer.getPraiseCount());

        controller.pause().stop().destroy();
    }

    /**
     * The share sheet's 收藏 collects the shown article (its share card carries its content type),
     * which My collections then lists first by its title.
     */
    @Test
    public void shareSheetCollectsTheVideo() throws Exception {
        ShortVideoSingleDetailActivity screen = open("1002").get();

        screen.videoPlayer.getViewClickActionInterface().shareClick(null);
        MeTestSupport.tapShareCollect();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        CollectionBean first = (CollectionBean) MeTestSupport.openMyCollections(false).newsFragment.adapter.getData().get(0);
        assertEquals("Metro line 3 starts test runs", first.getTitle());
    }
}
