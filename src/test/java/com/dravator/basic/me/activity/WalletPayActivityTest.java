package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.wallet.WalletCreateOrderBean;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * Paying a scanned code ("/me/activity/WalletPayActivity" with the qrCode extra): the wallet
 * server answers unpaid, so no order is created and the app opens its own failure screen, which
 * its button closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPayActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** Opens the pay screen for the shop's QR code, with the logic service bound. */
    private static WalletPayActivity openPayScreen() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        Application app = RuntimeEnvironment.getApplication();
        // The failure screen opens without a context, from the application ARouter keeps.
        MeTestSupport.routeFromThisApp();
        Intent intent = new Intent(app, WalletPayActivity.class).putExtra("qrCode", "https://qr.pay.example/S1001");
        return Robolectric.buildActivity(WalletPayActivity.class, intent).setup().get();
    }

    @Test
    public void unpaidAccountEndsOnTheFailureScreen() throws Exception {
        openPayScreen();
        Application app = RuntimeEnvironment.getApplication();

        Intent[] next = new Intent[1];
        LoginByPhoneActivityTest.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("no screen followed the order: " + LoginByPhoneActivityTest.toastText(), next[0]);
        assertEquals(WalletFailPayActivity.class.getName(), next[0].getComponent().getClassName());

        WalletFailPayActivity failed = Robolectric.buildActivity(WalletFailPayActivity.class, next[0]).setup().get();
        assertEquals("创建订单失败", ((TextView) failed.titleBar.findViewById(R.id.tv_title)).getText().toString());
        failed.findViewById(R.id.tv_submit).performClick();
        assertTrue(failed.isFinishing());
    }

    /**
     * Typing 5.00 with coupons of 10.00, 3.00 and 2.00 applies the two that fit, so nothing is
     * left to pay and the 10.00 coupon is not sent.
     */
    @Test
    public void typedAmountTakesOnlyTheCouponsThatFit() throws Exception {
        WalletPayActivity screen = openPayScreen();
        WalletCreateOrderBean order = new Gson().fromJson("{\"orderInfo\":{\"txnNo\":\"T1\"},"
                + "\"cardList\":[{\"bankCode\":\"B1\",\"bankName\":\"Bank One\"}],"
                + "\"couponList\":[{\"eventInfo\":{\"title\":\"Lunch\",\"useNum\":0},"
                + "\"list\":[{\"id\":1,\"faceValue\":1000},{\"id\":2,\"faceValue\":300},{\"id\":3,\"faceValue\":200}]}]}",
                WalletCreateOrderBean.class);
        screen.onOrderCreated(order);

        screen.binding.etPrice.setText("5");
        LoginByPhoneActivityTest.await(() -> order.couponList.get(0).isUseCoupon);
        assertEquals("0", screen.binding.tvRealPrice.getText().toString());
        assertEquals("2,3", screen.buildCouponParam().couponIds);
    }
}
