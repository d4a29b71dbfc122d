package com.dravator.basic.me.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.me.MeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The page after an accepted withdrawal ("/me/activity/account/DrawSuccessActivity"): the amount
 * it is handed, in coins when the withdrawal was not of money (drawType other than 1).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawSuccessActivityTest {

    @Test
    public void showsTheAmountItIsHanded() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/me/activity/account/DrawSuccessActivity")
                .withInt("drawType", 2).withDouble("drawCount", 12.9).navigation(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        DrawSuccessActivity screen = Robolectric.buildActivity(DrawSuccessActivity.class, open).setup().get();

        assertEquals("[提现申请已提交, 提现金币12]", MeTestSupport.texts(screen.getWindow().getDecorView()).subList(0, 2).toString());
    }
}
