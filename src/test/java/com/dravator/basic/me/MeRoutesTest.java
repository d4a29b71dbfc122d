package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.me.activity.PersonHomeActivity;
import com.dravator.basic.me.fragment.BurstListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The "me" screens are reached by their routes once the application has started: the route index
 * registers the me group, which ARouter loads on the first "/me/..." path.
 */
@RunWith(RobolectricTestRunner.class)
public class MeRoutesTest {

    @Test
    public void meRoutesOpenTheirScreens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ARouter.getInstance().build("/me/PersonHomeActivity").withInt("m2oId", 9002).navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9002, started.getIntExtra("m2oId", -1));

        assertTrue(ARouter.getInstance().build("/me/burstFragment").navigation() instanceof BurstListFragment);
    }
}
