/*
 * Loads a channel feed in NewsFragment from the channel's jsonPath, finds the style-card row
 * through the adapter's getSubRecommendHolder, and taps the follow button of the card's first
 * account. Setup binds the logic service and puts a member with an empty mediaList into
 * UserSession; tearDown logs out. The row may be bound again after the tap, so the button is
 * looked up afresh each time rather than kept.
 */
package com.dravator.basic.subscribe.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsSubRecommendHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.ChannelBean;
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

import app.adapter.NewsListAdapter;
import app.news.ui.NewsFragment;
import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The recommended-accounts card (a type 4 style card) in a channel's feed: following an account
 * from the card shows the card's button followed.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendAccountsCardTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void setUp() {
        MeTestSupport.bindLogicService();
        // Member 9001 as the server's login hands it over: it holds no media account of its own.
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9001\",\"username\":\"Li Lei\",\"us\":\"t9001\",\"mediaList\":[]}", UserInfoBean.class));
    }

    @After
    public void tearDown() {
        MeTestSupport.logOut();
    }

    @Test
    public void followFromTheCardShowsTheAccountFollowed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment page = new NewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", new Gson().fromJson(
                "{\"id\":\"15\",\"name\":\"Accounts\",\"alias\":\"accounts\",\"channelType\":1,"
                        + "\"jsonPath\":\"https://cdn.newsportal.example/json/channel/15/list.json\"}", ChannelBean.class));
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Waits for three things in turn: the holder exists, its inner list exists, and that list
        // has a child. card() is called again on each pass because the holder is looked up, not
        // kept.
        MeTestSupport.await(() -> card(page) != null && card(page).recyclerView != null
                && card(page).recyclerView.getChildCount() > 0);
        NewsSubRecommendHolder card = card(page);
        // Fails with a message if the wait ended before the holder appeared.
        assertNotNull("the card did not show", card);
        View account = card.recyclerView.getChildAt(0);
        FollowButton follow = account.findViewById(R.id.follow_btn);
        assertEquals("关注", follow.getText().toString());

        follow.performClick();
        // Reads shownButton on each pass, not the follow reference, since a rebind can put a new
        // button view in the first child.
        MeTestSupport.await(() -> "已关注".equals(shownButton(card).getText().toString()));

        assertEquals("已关注", shownButton(card).getText().toString());
        // Checks the model as well as the text: the first item's SubscribeBean must now have
        // isSubscribe 1.
        assertEquals(1, card.recommendRecyclerAdapter.getItems().get(0).getSubscribeBean().getIsSubscribe());
    }

    /** The card row (type 204) of the feed's one style card, once bound. */
    private static NewsSubRecommendHolder card(NewsFragment page) {
        // Looked up on each call; callers check for null, because the row may not be bound yet.
        return ((NewsListAdapter) page.adapter).getSubRecommendHolder(204, "1501");
    }

    /** The follow button the card shows now (the row may have been bound again). */
    private static FollowButton shownButton(NewsSubRecommendHolder card) {
        // Always reads the first child, the account the test tapped.
        return card.recyclerView.getChildAt(0).findViewById(R.id.follow_btn);
    }
}
