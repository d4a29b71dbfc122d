package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.util.SpUtils;

/**
 * The elder edition's home: its column entries in a grid, and the button back to the standard
 * edition, which turns the elder edition off and opens the main screen through its route.
 */
@RunWith(RobolectricTestRunner.class)
public class ElderEditionMainActivityTest {

    @Test
    public void enterButtonLeavesForTheMainScreen() {
        ElderEditionMainActivity screen = Robolectric.buildActivity(ElderEditionMainActivity.class).setup().get();
        SpUtils.putBoolean(screen, "KEY_AGING_VERSION", true);

        assertEquals(Arrays.asList(screen.getResources().getStringArray(R.array.older_column_name_list)),
                screen.adapter.getData());

        screen.binding.btEnter.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(SpUtils.getBoolean(screen, "KEY_AGING_VERSION"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
