package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.me.MeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;

/**
 * The broadcast setting ("/me/BroadcastSettingActivity", from the settings screen): one row per
 * reading speed, the stored one marked; a tap stores the speed the speech helper reads.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastSettingActivityTest {

    @Test
    public void tapStoresTheReadingSpeed() {
        BroadcastSettingActivity screen = Robolectric.buildActivity(BroadcastSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, screen.rvList.getChildCount());
        assertEquals("[慢速, 标准, 当前, 较快, 快速]", MeTestSupport.texts(screen.rvList).toString());

        screen.rvList.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, SpUtils.getInt(screen, "BROADCAST_VOICE_SPEED_GRADE", 1));
        assertEquals("[慢速, 标准, 较快, 快速, 当前]", MeTestSupport.texts(screen.rvList).toString());
    }
}
