package com.dravator.basic.rft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.rft.activity.RftLiveDetailActivity;
import com.dravator.basic.rft.fragment.EPGFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The radio and TV screens are reached by their routes once the application has started: the
 * route index it registers before ARouter.init loads the rft group on first use.
 */
@RunWith(RobolectricTestRunner.class)
public class RftRoutesTest {

    @Test
    public void rftRoutesOpenTheirScreens() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ARouter.getInstance().build("/rft/RftLiveDetailActivity").withString("title", "FM").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RftLiveDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("FM", started.getStringExtra("title"));

        Object page = ARouter.getInstance().build("/rft/EPGFragment").navigation();
        assertTrue(page instanceof EPGFragment);
    }
}
