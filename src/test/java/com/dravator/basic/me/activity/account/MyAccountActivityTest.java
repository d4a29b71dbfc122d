/*
 * Builds the account page twice, first with no intent extras and then with displayBottom set to
 * true, and checks which rows its adapter offers.
 */
package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account page offers withdrawal only when its caller passes the route extra displayBottom.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    @Test
    public void withdrawalShownOnlyWithDisplayBottom() {
        // With no displayBottom extra at all, the page behaves as if it were false: no withdrawal
        // row, but the pay password row is still there.
        MyAccountActivity plain = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        assertFalse(plain.adapter.data.contains("提现"));
        assertTrue(plain.adapter.data.contains("设置支付密码"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class).putExtra("displayBottom", true);
        MyAccountActivity withBottom = Robolectric.buildActivity(MyAccountActivity.class, intent).setup().get();
        // The only change from the first build is the displayBottom extra, and that alone adds the
        // withdrawal row.
        assertTrue(withBottom.adapter.data.contains("提现"));
    }
}
