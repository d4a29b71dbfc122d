/*
 * Opens WalletActivity with the goCoupon extra, switches to its third tab, and reaches the first
 * child of WalletCouponFragment: the coupons to use, loaded from StubServer. One test lays out the
 * first coupon and taps its status to get a CouponQrDialog with the code and a QR image. The other
 * test adds an interceptor that fails every request, pulls to refresh, and checks the refresh
 * layout comes back to rest. ApiClient's setup is called in finally once the failing interceptor
 * is no longer wanted.
 */
package com.dravator.basic.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.WalletActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.me.adapter.CouponFragment;
import app.network.ApiClient;
import dialogs.CouponQrDialog;
import server.StubServer;

/**
 * The wallet's coupon tab: the coupons to use come from the e-card service, and using one that the
 * shop scans shows its code.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletCouponFragmentTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsTheServersCouponsAndShowsOnesCode() throws Exception {
        MeTestSupport.bindLogicService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("goCoupon", 0);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        // Runs work posted during setup() before the tab is tapped. A second idle after the tap
        // lets the tab's page attach.
        shadowOf(Looper.getMainLooper()).idle();
        wallet.home_tab_3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The third tab's page is read at index 2 of wallet.fragments, and its first child is the
        // list of coupons to use.
        WalletCouponFragment coupons = (WalletCouponFragment) wallet.fragments.get(2);
        CouponFragment toUse = (CouponFragment) coupons.fragments.get(0);
        // The wait also checks the adapter for null, because it is read before the child fragment
        // may have built its list.
        MeTestSupport.await(() -> toUse.adapter != null && toUse.adapter.getData().size() == 2);

        assertEquals(2, toUse.adapter.getData().size());
        toUse.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Lays the list out so findViewHolderForAdapterPosition(0) has a bound holder to return.
        toUse.recyclerView.layout(0, 0, 1080, 1920);
        View row = toUse.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Riverside Bakery 5元代金券", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The tap goes to the status label, not the row, and is what opens the code dialog.
        row.findViewById(R.id.tv_status_name).performClick();

        // getLatestDialog returns the most recently shown dialog; the cast fails if anything else
        // was shown after the tap.
        CouponQrDialog dialog = (CouponQrDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("RB701", dialog.codeText.getText().toString());
        assertNotNull(dialog.qrImage.getDrawable());
    }

    @Test
    public void pullToRefreshStopsWhenTheCouponsCannotBeLoaded() throws Exception {
        MeTestSupport.bindLogicService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("goCoupon", 0);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        wallet.home_tab_3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CouponFragment toUse = (CouponFragment) ((WalletCouponFragment) wallet.fragments.get(2)).fragments.get(0);
        MeTestSupport.await(() -> toUse.adapter != null && toUse.adapter.getData().size() == 2);

        // The network is down for the refresh.
        AtomicBoolean asked = new AtomicBoolean();
        // The interceptor records that a request was made, then throws IOException, so every call
        // through ApiClient fails as if offline.
        ApiClient.getInstance().addInterceptor2(chain -> {
            asked.set(true);
            throw new IOException("offline");
        });
        try {
            toUse.refreshLayout.autoRefresh();
            // Both conditions are needed. asked proves the refresh actually sent a request, while
            // None on its own could also be the state before the refresh began.
            MeTestSupport.await(() -> asked.get() && toUse.refreshLayout.getState() == RefreshState.None);
            assertTrue(asked.get());
            assertEquals(RefreshState.None, toUse.refreshLayout.getState());
        } finally {
            ApiClient.getInstance().setup();
        }
    }
}
