/*
 * Opens the comments screen through ChannelNavigator.navigateComment for article "1001" of type 1
 * and builds NewsCommentsActivity from the recorded Intent. It first waits for the server's
 * comments and notes their count. It then sends a comment while signed out and expects a login
 * page start. Finally it sets a member on UserSession and sends again, expecting exactly one more
 * comment. The rule chain binds the logic service before the theme rule runs, and the @After
 * method clears the session.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.news.R;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.user.UserSession;
import app.util2.ChannelNavigator;
import server.SiteThemeRule;

/**
 * An article's comments ("/news/NewsCommentsActivity", as ChannelNavigator.navigateComment opens
 * it): the server's comments on the article; a signed-out user sending one is led to the login
 * page and nothing is stored, and a member's comment joins the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentsActivityTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        // The outer rule's before runs ahead of SiteThemeRule's setup, so the service is bound
        // before the theme is applied.
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    @Test
    public void listsTheCommentsAndTakesOne() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // NewsItemBean("1001", 1) supplies the article id and content type the comments route
        // needs.
        ChannelNavigator.navigateComment(from, new NewsItemBean("1001", 1));
        Intent started = shadowOf(from).getNextStartedActivity();
        NewsCommentsActivity activity = Robolectric.buildActivity(NewsCommentsActivity.class, started).setup().get();

        waitFor(() -> !activity.adapter.getData().isEmpty());
        assertEquals("Great place for a walk.", activity.adapter.getData().get(0).getContent());
        // The count is taken before any send, so the final check can require exactly one new
        // comment.
        int before = activity.adapter.getData().size();

        // Both calls run right before the send, so the click meets a signed-out session.
        MeTestSupport.logOut();
        MeTestSupport.routeFromThisApp();
        activity.commentInput.setText("Went there on Sunday");
        activity.findViewById(R.id.tv_send).performClick();
        // The login start is recorded on the application's shadow, not on the comments activity's
        // shadow.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the login page did not open", login);
        // Compares class names: the started component must be the destination of
        // ChannelNavigator's login route.
        assertEquals(ChannelNavigator.loginRoute().getDestination().getName(), login.getComponent().getClassName());

        // A member whose comments no other test counts.
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9004\",\"username\":\"Zhao Qiang\",\"us\":\"t9004\"}", UserInfoBean.class));
        // The input still holds the text set before the signed-out attempt; the test does not type
        // it again.
        activity.findViewById(R.id.tv_send).performClick();
        // The wait only needs the list to grow; the next line then requires growth by exactly one,
        // so a duplicated insert fails.
        waitFor(() -> activity.adapter.getData().size() > before);
        assertEquals(before + 1, activity.adapter.getData().size());
    }

    /**
     * Runs after every test, even a failed one, so the member set here does not stay logged in for
     * other classes.
     */
    @After
    public void logOut() {
        MeTestSupport.logOut();
    }

    /**
     * Tries up to 100 times, advancing the main looper 100 ms of virtual time and sleeping 20 ms
     * of real time each round. It returns quietly on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
