package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.main.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.channel.ChannelFragment;
import app.channel.FlyCardListFragment;
import server.SiteThemeRule;

/**
 * The fly cards ("/main/FlyCardActivity") as ChannelNavigator opens them with a channel: the
 * channel's sub-channels from the server become the titles, and the first one's picture news
 * from the server become its cards (the card shown then asks for its detail by its content id).
 */
@RunWith(RobolectricTestRunner.class)
public class FlyCardActivityTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    @Test
    public void subChannelsBecomeTitlesAndTheFirstShowsItsCards() throws Exception {
        ChannelBean channel = new ChannelBean();
        channel.setAlias("news");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlyCardActivity.class)
                .putExtra("channel", (Parcelable) channel);
        FlyCardActivity screen = Robolectric.buildActivity(FlyCardActivity.class, intent).setup().get();
        ChannelFragment page = (ChannelFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < 300 && cards.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            cards = cardTitles(page);
        }

        List<String> titles = new ArrayList<>();
        for (ChannelBean sub : page.getChannels()) {
            titles.add(sub.getName());
        }
        assertEquals(Arrays.asList("Headlines", "City", "Video"), titles);
        assertEquals(Arrays.asList("City opens new riverside park", "Metro line 3 starts test runs"), cards);
    }

    @Test
    public void aListWithoutCardsOutlivesLeavingAndComingBack() throws Exception {
        // The City channel's first sub-channel holds plain articles only, none of which is a card.
        ChannelBean channel = new ChannelBean();
        channel.setAlias("city");
        ActivityController<FlyCardActivity> screen = Robolectric.buildActivity(FlyCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FlyCardActivity.class).putExtra("channel", (Parcelable) channel)).setup();
        ChannelFragment page = (ChannelFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fl_content);
        FlyCardListFragment list = null;
        for (int i = 0; i < 300 && (list == null || !list.isResumeLoaded() || i < 50); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            List<Fragment> lists = page.getChildFragmentManager().getFragments();
            list = lists.isEmpty() ? null : (FlyCardListFragment) lists.get(0);
        }
        assertEquals(0, list.viewBinding.viewPager2.getAdapter().getItemCount());

        // The user leaves the screen and comes back to it.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isResumed());
    }

    /** The titles of the cards the first sub-channel's list holds. */
    private static List<String> cardTitles(ChannelFragment page) {
        List<String> titles = new ArrayList<>();
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof FlyCardListFragment && ((FlyCardListFragment) f).viewBinding != null) {
                RecyclerView list = (RecyclerView) ((FlyCardListFragment) f).viewBinding.viewPager2.getChildAt(0);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View card = list.getChildAt(i);
                    titles.add(((TextView) card.findViewById(R.id.tvTitle)).getText().toString());
                }
            }
        }
        return titles;
    }
}
