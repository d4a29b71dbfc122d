/*
 * Follows the withdrawal path from the account page to the list of withdrawal ways, using a
 * signed-in member and the local server. It taps the withdrawal row, builds the started screen and
 * waits until two ways have loaded. It then taps the second way and checks the extras on the
 * intent it starts.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravator.basic.me.MeTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * My account's withdrawal row opens the ways to withdraw ("/me/activity/account/DrawTypeActivity"),
 * as the reward service lists them for the member; a way opens the withdrawal to it.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawTypeActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void logOut() {
        MeTestSupport.logOut();
    }

    @Test
    public void accountWithdrawalListsTheWaysAndOpensOne() throws Exception {
        MeTestSupport.logIn();
        Intent account = new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class).putExtra("displayBottom", true);
        MyAccountActivity screen = Robolectric.buildActivity(MyAccountActivity.class, account).setup().get();
        // indexOf finds the row in the adapter data, which works only because every row is laid
        // out and children match data positions.
        screen.rvList.getChildAt(screen.adapter.data.indexOf("提现")).performClick();

        DrawTypeActivity ways = Robolectric.buildActivity(DrawTypeActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Waits for the two ways from the server; the second one, at index 1, is "支付宝".
        MeTestSupport.await(() -> ways.adapter.data.size() == 2);
        assertEquals("支付宝", ways.adapter.data.get(1).getChoiceName());

        ways.rvList.getChildAt(1).performClick();
        Intent draw = shadowOf(ways).getNextStartedActivity();
        assertEquals(DrawDetailActivity.class.getName(), draw.getComponent().getClassName());
        // Choosing that way starts the withdrawal with drawTarget 2 and drawType 1, the same pair
        // DrawDetailActivityTest passes.
        assertEquals(2, draw.getIntExtra("drawTarget", 0));
        assertEquals(1, draw.getIntExtra("drawType", 0));
    }
}
