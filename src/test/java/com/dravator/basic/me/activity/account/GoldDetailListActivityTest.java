/*
 * Tests the coin record list with a user placed straight into the session and records served by
 * the local server. The first test waits for the data, checks the order of the month headers, lays
 * out the list and reads the first record's row. It then taps that row and reads the detail
 * screen's values. The second test feeds a further page whose only month is the last month held,
 * with no records, to check that the adapter's month list and count stay as they were.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.LoginByPhoneActivityTest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.user.UserSession;
import server.StubServer;

/**
 * The account detail ("/me/activity/account/GoldDetailListActivity"): the member's coin records
 * from the server under month headers, a purchase shown with its price and the coins added, and a
 * record opening its detail ("/me/activity/account/ConsumptionDetailActivity").
 */
@RunWith(RobolectricTestRunner.class)
public class GoldDetailListActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void logOut() {
        UserSession.getInstance().updateUserInfo(null);
    }

    @Test
    public void showsCoinRecordsByMonth() throws Exception {
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9001\",\"phone\":\"13800000000\",\"us\":\"t9001\"}", UserInfoBean.class));
        GoldDetailListActivity screen = Robolectric.buildActivity(GoldDetailListActivity.class).setup().get();
        // Polls until the server's records have filled the adapter.
        LoginByPhoneActivityTest.await(() -> screen.adapter.getDataCount() == 3);

        assertEquals(3, screen.adapter.getDataCount());
        // Months are held in n newest first: index 0 is the later month, index 1 the earlier one.
        assertEquals("2026年12月", screen.adapter.n.get(0).getDate());
        assertEquals("2026年11月", screen.adapter.n.get(1).getDate());
        // Measuring and laying out at a fixed size makes the recycler bind rows, so the holder
        // lookup below does not return null.
        screen.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvList.layout(0, 0, 1080, 1920);
        // Position 0 is the month header; 1 is the month's first record, a purchase.
        View row = screen.rvList.findViewHolderForAdapterPosition(1).itemView;
        // The description joins the record type with its price in brackets, and the coin amount
        // carries a plus sign: price 6.00 shows as "¥6.00", coins 60 show as "+60".
        assertEquals("虚拟币充值（¥6.00）", ((TextView) row.findViewById(R.id.tv_description)).getText().toString());
        assertEquals("+60", ((TextView) row.findViewById(R.id.tv_coin_count)).getText().toString());

        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConsumptionDetailActivity.class.getName(), next.getComponent().getClassName());
        ConsumptionDetailActivity detail = Robolectric.buildActivity(ConsumptionDetailActivity.class, next).setup().get();
        // Each detail row is an array whose element 1 is the value. Rows 0, 2 and 3 hold the type,
        // the price and the coins taken from the tapped record.
        assertEquals("虚拟币充值", detail.adapter.data.get(0)[1]);
        assertEquals("¥6.00", detail.adapter.data.get(2)[1]);
        assertEquals("60", detail.adapter.data.get(3)[1]);
    }

    @Test
    public void laterPageWithAnEmptyMonthJoinsTheHeldMonth() throws Exception {
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9001\",\"phone\":\"13800000000\",\"us\":\"t9001\"}", UserInfoBean.class));
        GoldDetailListActivity screen = Robolectric.buildActivity(GoldDetailListActivity.class).setup().get();
        LoginByPhoneActivityTest.await(() -> screen.adapter.getDataCount() == 3);

        // The next page starts with the last month held, which has no records on that page.
        int months = screen.adapter.n.size();
        // The page's single month reuses the date of the last held month and has a null list,
        // which matches the case the existing comment describes.
        List<GoldListMonthBean<CoinRecordBean>> page = new Gson().fromJson("[{\"date\":\""
                + screen.adapter.n.get(months - 1).getDate() + "\",\"list\":null}]",
                new TypeToken<List<GoldListMonthBean<CoinRecordBean>>>() { }.getType());
        // The false flag is the one this test uses to pass a following page to the adapter.
        screen.adapter.setData(false, page);

        // An unchanged month count and a record count still at 3 show that the repeated month
        // merged into the held one and that its null list added nothing.
        assertEquals(months, screen.adapter.n.size());
        assertEquals(3, screen.adapter.getDataCount());
    }
}
