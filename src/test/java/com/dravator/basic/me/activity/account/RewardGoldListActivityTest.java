/*
 * Walks three screens of coin rewards: the reward list opened by route, the gift list of one
 * reward, and the detail of one gift. Each hop goes through click: it lays out the current list,
 * checks a row's description, taps it, and returns the started intent. Robolectric then builds the
 * next activity from that intent. Both lists load from StubServer, so each is awaited before its
 * rows are read.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.user.CoinRewardBean;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * The coin rewards received ("/me/activity/account/RewardGoldListActivity"): the present
 * service's rewards under month headers, each with its content and coins; a reward opens its gifts
 * ("/me/activity/account/PresentListActivity"), each of which opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardGoldListActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void logOut() {
        MeTestSupport.logOut();
    }

    /** Lays the list out and clicks the row at the adapter position; the screen it started. */
    private static Intent click(AccountListBaseActivity<?, ?> screen, int position, String description) {
        screen.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvList.layout(0, 0, 1080, 1920);
        View row = screen.rvList.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(description, ((TextView) row.findViewById(R.id.tv_description)).getText().toString());
        row.performClick();
        // Robolectric returns null here when the tap started nothing, and the caller's next step
        // then fails.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void rewardOpensItsGiftsAndAGiftItsDetail() throws Exception {
        MeTestSupport.logIn();
        MeTestSupport.routeFromThisApp();
        ARouter.getInstance().build("/me/activity/account/RewardGoldListActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RewardGoldListActivity rewards = Robolectric.buildActivity(RewardGoldListActivity.class, started).setup().get();
        // The wait ends once the adapter holds two entries; the assertion below catches a timeout.
        MeTestSupport.await(() -> rewards.adapter.getDataCount() == 2);
        assertEquals(2, rewards.adapter.getDataCount());

        // Position 0 is December's header; 1 is its reward, for the council live's gifts.
        Intent gifts = click(rewards, 1, "Live: city council session");
        // The reward travels to the gift list as a parcelable under "detailBean". Matching titles
        // show the clicked reward is the one passed on.
        assertEquals("Live: city council session", ((CoinRewardBean) gifts.getParcelableExtra("detailBean")).getTitle());
        PresentListActivity list = Robolectric.buildActivity(PresentListActivity.class, gifts).setup().get();
        // The wait ends on the first data, then the assertion demands the full count of two.
        MeTestSupport.await(() -> list.adapter.getDataCount() > 0);
        assertEquals(2, list.adapter.getDataCount());

        // Position 2 exists even though getDataCount is 2. So the gift list's adapter positions
        // include at least one row that getDataCount does not count.
        Intent gift = click(list, 2, "收到 Wang Fang 的打赏");
        ConsumptionDetailActivity detail = Robolectric.buildActivity(ConsumptionDetailActivity.class, gift).setup().get();
        // Row 0 holds the gift's name and row 3 its coin count, each value at index 1.
        assertEquals("鲜花", detail.adapter.data.get(0)[1]);
        assertEquals("15", detail.adapter.data.get(3)[1]);
    }
}
