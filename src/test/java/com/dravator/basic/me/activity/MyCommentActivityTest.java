/*
 * Builds MyCommentActivity as member 9001 against StubServer and polls until the news tab's
 * adapter holds data. It then checks the one comment the server keeps for that user.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.fragment.NewsCommentFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * My comments ("/me/MyCommentActivity"): the news tab lists the comments the logged-in user left,
 * as the server keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCommentActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // Per test, since Robolectric gives each test a fresh Application, and the session is set
        // before the activity is built.
        LoginByPhoneActivityTest.bindLogicService();
        UserSession.getInstance().updateUserInfo(
                new Gson().fromJson("{\"id\":\"9001\",\"username\":\"Li Lei\",\"us\":\"t9001\"}", UserInfoBean.class));
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void newsTabListsTheUsersComments() throws Exception {
        MyCommentActivity screen = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        // The cast assumes the first page is the news comment tab.
        NewsCommentFragment news = (NewsCommentFragment) screen.pages[0];
        // Up to 100 rounds, each advancing the looper clock by 100 ms and sleeping 20 ms of real
        // time; the adapter is null-checked first because the tab may not have made it yet, and
        // after the last round the asserts below decide.
        for (int i = 0; i < 100 && (news.adapter == null || news.adapter.getData().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals(1, news.adapter.getData().size());
        CommentBean comment = (CommentBean) news.adapter.getData().get(0);
        assertEquals("Great place for a walk.", comment.getContent());
        // The contentId "1001" ties the comment to the article it was left on.
        assertEquals("1001", comment.getContentId());
    }
}
