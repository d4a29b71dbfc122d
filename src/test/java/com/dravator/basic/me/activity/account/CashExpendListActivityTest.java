/*
 * Shows the cash records list for a user placed straight into the session, with the local server
 * supplying two records. The test waits until the adapter holds both records, then lays out the
 * list at a fixed size so their rows exist. It then checks each row's amount text and refund mark.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.LoginByPhoneActivityTest;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.user.UserSession;
import server.StubServer;

/**
 * The cash records ("/me/activity/account/CashExpendListActivity"): a purchase shows as money
 * spent, a refund as money back with its refund mark.
 */
@RunWith(RobolectricTestRunner.class)
public class CashExpendListActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    private static View row(CashExpendListActivity screen, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so this helper works only after the measure and layout calls in the test.
        return screen.rvList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void purchaseIsSpentAndRefundIsMarked() throws Exception {
        // The user is set before the screen is built, so the record request made during setup has
        // a signed-in session.
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9001\",\"phone\":\"13800000000\",\"us\":\"t9001\"}", UserInfoBean.class));
        CashExpendListActivity screen = Robolectric.buildActivity(CashExpendListActivity.class).setup().get();
        // Waits for the two records the server returns before anything is laid out.
        LoginByPhoneActivityTest.await(() -> screen.adapter.getDataCount() == 2);
        // An exact 1080 by 1920 measure and layout makes the recycler bind its rows, which the row
        // lookups below depend on.
        screen.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvList.layout(0, 0, 1080, 1920);

        // The purchase at position 1 shows a negative amount with the refund mark gone; the refund
        // at position 2 shows a positive amount with the mark visible.
        assertEquals("-12.50", ((TextView) row(screen, 1).findViewById(R.id.tv_coin_count)).getText().toString());
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.tv_back).getVisibility());
        assertEquals("3.00", ((TextView) row(screen, 2).findViewById(R.id.tv_coin_count)).getText().toString());
        assertEquals(View.VISIBLE, row(screen, 2).findViewById(R.id.tv_back).getVisibility());
    }
}
