/*
 * Builds the canteen receipt screen with price, order number and order time extras. It checks that
 * each value appears unchanged in its text view, then taps done and expects RESULT_OK as the
 * activity result. No server or login is involved, so the intent is built directly instead of
 * through a route.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The canteen receipt shows what the canteen screen hands it and answers RESULT_OK on done.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCanteenSuccessActivityTest {

    @Test
    public void receiptShowsOrderAndDoneAnswersOk() {
        // All three extras are strings, and the asserts below compare them verbatim, so the screen
        // must show them without reformatting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartCanteenSuccessActivity.class)
                .putExtra("price", "12.50").putExtra("orderNo", "S100001").putExtra("orderTime", "2024-05-01 12:00:00");
        SmartCanteenSuccessActivity screen = Robolectric.buildActivity(SmartCanteenSuccessActivity.class, intent).setup().get();

        assertEquals("12.50", screen.binding.tvPrice.getText().toString());
        assertEquals("S100001", screen.binding.tvOrder.getText().toString());
        assertEquals("2024-05-01 12:00:00", screen.binding.tvTime.getText().toString());
        // The result code is read from the activity's shadow after the click, which is where the
        // done button's result must have been set.
        screen.binding.tvDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
