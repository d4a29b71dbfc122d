/*
 * Drives the wallet screen against the local server, which is started once for the class; the
 * logic service is bound again before each test. A shared helper builds the activity with a
 * goCoupon extra and drains the main looper, so work posted during creation has run before
 * anything is asserted. The tests check the page list and the starting page, switch tabs and poll
 * until the shop and mine fragments show the server's data. The last test gives the home fragment
 * two cards directly to exercise the card picker dialog.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.wallet.MyCardBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.WalletCouponFragment;
import com.dravator.basic.me.fragment.WalletHomeFragment;
import com.dravator.basic.me.fragment.WalletMineFragment;
import com.dravator.basic.me.fragment.WalletShopFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.StubServer;

/**
 * The wallet ("/me/activity/WalletActivity"): four pages in a fixed order (home, shop, coupons,
 * mine); the "goCoupon" extra 1 opens it on the coupon page, and the coupon badge stays hidden
 * while the wallet login has not answered with coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any wallet is built, because the shop and mine tests below wait for
        // data the server sends when those pages load.
        StubServer.start();
    }

    @Before
    public void setUp() {
        // Runs before every test, so each wallet built by open has the logic service bound through
        // the login test's shared helper.
        LoginByPhoneActivityTest.bindLogicService();
    }

    private static WalletActivity open(int goCoupon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("goCoupon", goCoupon);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        // Idling runs the messages posted while the activity was set up, so the pager position and
        // tab selection read by the tests are settled.
        shadowOf(Looper.getMainLooper()).idle();
        return wallet;
    }

    @Test
    public void opensOnHomeWithItsFourPages() {
        WalletActivity wallet = open(0);

        // Order matters here: goCoupon 1 selects pager index 2, so the coupon fragment must sit at
        // index 2 and the home fragment at 0.
        assertEquals(4, wallet.fragments.size());
        assertTrue(wallet.fragments.get(0) instanceof WalletHomeFragment);
        assertTrue(wallet.fragments.get(1) instanceof WalletShopFragment);
        assertTrue(wallet.fragments.get(2) instanceof WalletCouponFragment);
        assertTrue(wallet.fragments.get(3) instanceof WalletMineFragment);
        assertEquals(0, wallet.view_pager.getCurrentItem());
        assertTrue(wallet.home_tab_1.isSelected());
        assertEquals(View.GONE, wallet.footNumText.getVisibility());
    }

    @Test
    public void goCouponExtraOpensTheCouponPage() {
        WalletActivity wallet = open(1);

        // With goCoupon 1, the pager lands on index 2 and the third tab is selected, while the
        // first tab is deselected.
        assertEquals(2, wallet.view_pager.getCurrentItem());
        assertTrue(wallet.home_tab_3.isSelected());
        assertFalse(wallet.home_tab_1.isSelected());
    }

    @Test
    public void shopTabListsTheServersShopsAndTypes() throws Exception {
        WalletActivity wallet = open(0);
        wallet.home_tab_2.performClick();
        WalletShopFragment shop = (WalletShopFragment) wallet.fragments.get(1);
        // Polls until the shop adapter exists and holds two shops and three menu entries. The null
        // check comes first because the adapter can still be null when polling starts.
        LoginByPhoneActivityTest.await(() -> shop.shopAdapter != null && shop.shopAdapter.getData().size() == 2
                && shop.menuAdapter.getData().size() == 3);

        assertEquals(1, wallet.view_pager.getCurrentItem());
        assertEquals(2, shop.shopAdapter.getData().size());
        // The page's own "大牌" entry comes first, then the server's types.
        assertEquals("大牌", shop.menuAdapter.getData().get(0).name);
        // Three menu entries in all, one of them the page's own, means the server supplied two
        // shop types; the first of these sits at index 1.
        assertEquals("餐饮美食", shop.menuAdapter.getData().get(1).name);
        assertEquals(View.VISIBLE, shop.banner.getVisibility());
    }

    @Test
    public void mineTabShowsAnUnopenedCard() throws Exception {
        WalletActivity wallet = open(0);
        wallet.home_tab_4.performClick();
        WalletMineFragment mine = (WalletMineFragment) wallet.fragments.get(3);
        // Waits for the unopened state: the balance reads "暂未开通" and the card count reads "0". The
        // null check guards against the view not being bound yet.
        LoginByPhoneActivityTest.await(() -> mine.balanceText != null && "暂未开通".contentEquals(mine.balanceText.getText())
                && "0".contentEquals(mine.cardNumText.getText()));

        assertEquals("暂未开通", mine.balanceText.getText().toString());
        assertEquals("0", mine.cardNumText.getText().toString());
        // Without a card the pay password and unbind entries stay out of the menu.
        assertEquals(3, mine.adapter.getData().size());
    }

    /** A card picked in the pay-type dialog is the one the pay code is asked for next. */
    @Test
    public void pickedCardBecomesThePayCodesCard() {
        WalletActivity wallet = open(0);
        WalletHomeFragment home = (WalletHomeFragment) wallet.fragments.get(0);
        MyCardBean balance = new MyCardBean();
        balance.isEcard = 1;
        balance.bankName = "余额";
        MyCardBean bankCard = new MyCardBean();
        bankCard.bankName = "Example Bank";
        bankCard.bankCode = "EXB";
        bankCard.cardNo = "6200000000001234";
        // The cards and the current card are set directly, with no server call, so the dialog
        // lists exactly these two rows: the balance at 0 and the bank card at 1.
        home.cards = Arrays.asList(balance, bankCard);
        home.currentCard = balance;

        home.payTypeLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = home.cardSelectDialog.findViewById(R.id.recycler);
        // Clicks the second laid-out row, which is the bank card, because the recycler lays out
        // rows from the top in adapter order.
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame checks identity, so the picked object itself, not a copy, must become
        // currentCard.
        assertSame(bankCard, home.currentCard);
    }
}
