/*
 * Opens the cash reward list through its ARouter route while logged in and waits for the
 * StubServer records. It then lays the list out at a fixed size, checks the first reward row, and
 * follows that row's click into the consumption detail screen. Login and routing helpers come from
 * MeTestSupport, and logOut runs after each test.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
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
 * The cash rewards received ("/me/activity/account/RewardCashListActivity"): the reward service's
 * records under month headers, each with who gave it and the amount, opening its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardCashListActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void logOut() {
        MeTestSupport.logOut();
    }

    @Test
    public void showsRewardsByMonthAndOpensOne() throws Exception {
        MeTestSupport.logIn();
        MeTestSupport.routeFromThisApp();
        ARouter.getInstance().build("/me/activity/account/RewardCashListActivity").navigation();
        // The intent the route started is read from the application's shadow, then built into a
        // real activity with its extras by Robolectric.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RewardCashListActivity screen = Robolectric.buildActivity(RewardCashListActivity.class, started).setup().get();
        // The wait ends once the adapter holds three entries. If the wait runs out instead, the
        // assertion below fails the test.
        MeTestSupport.await(() -> screen.adapter.getDataCount() == 3);

        assertEquals(3, screen.adapter.getDataCount());
        // A RecyclerView binds no view holders until it is measured and laid out. The exact 1080
        // by 1920 size gives findViewHolderForAdapterPosition a holder to return.
        screen.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvList.layout(0, 0, 1080, 1920);
        // Position 0 is December's header; 1 is its newest reward.
        View row = screen.rvList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("收到 Han Mei 的 打赏", ((TextView) row.findViewById(R.id.tv_description)).getText().toString());
        assertEquals("+5.00", ((TextView) row.findViewById(R.id.tv_coin_count)).getText().toString());

        row.performClick();
        // The row click starts the detail screen from the activity, so the intent is taken from
        // the activity's shadow.
        Intent next = shadowOf(screen).getNextStartedActivity();
        ConsumptionDetailActivity detail = Robolectric.buildActivity(ConsumptionDetailActivity.class, next).setup().get();
        // Each data row is a label and value pair, and index 1 is the value. Row 1 holds the giver
        // and row 2 the amount with its currency sign.
        assertEquals("Han Mei", detail.adapter.data.get(1)[1]);
        assertEquals("¥5.00", detail.adapter.data.get(2)[1]);
    }
}
