/*
 * Two Robolectric tests build ElderEditionMainActivity with no extras and drive it through its
 * binding, adapter and recycler view. The first sets the aging-version flag after setup, clicks
 * the enter button, then reads the flag and the next started activity. The second lays out the
 * grid by hand so that a view holder exists for the mall entry, then checks the web_bean URL that
 * the click sends.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.api2.IntegralEndpoints;
import app.util.SpUtils;

/**
 * The elder edition's home: its column entries in a grid, and the button back to the standard
 * edition, which turns the elder edition off and opens the main screen through its route; the
 * points mall entry opens the mall's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class ElderEditionMainActivityTest {

    @Test
    public void enterButtonLeavesForTheMainScreen() {
        ElderEditionMainActivity screen = Robolectric.buildActivity(ElderEditionMainActivity.class).setup().get();
        // The flag is set after setup, so only the click can clear it; if it started out false,
        // the check below would prove nothing.
        SpUtils.putBoolean(screen, "KEY_AGING_VERSION", true);

        // The grid's data must equal the column-name resource array, entry for entry and in order.
        assertEquals(Arrays.asList(screen.getResources().getStringArray(R.array.older_column_name_list)),
                screen.adapter.getData());

        screen.binding.btEnter.performClick();
        // Runs the tasks the click posted before the flag and the started intent are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(SpUtils.getBoolean(screen, "KEY_AGING_VERSION"));
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities;
        // if it returned null, getComponent() would throw here.
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void integralMallOpensTheMallPage() {
        ElderEditionMainActivity screen = Robolectric.buildActivity(ElderEditionMainActivity.class).setup().get();
        // Robolectric does no layout pass on its own; measuring and laying out at 1080x4000 lets
        // the list bind holders, and without it findViewHolderForAdapterPosition returns null.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 4000);
        // Finds the entry by its string, not by a fixed position; if the string is absent this
        // gives -1 and the lookup below yields no holder.
        int mall = screen.adapter.getData().indexOf(screen.getString(R.string.integral_mall));

        screen.recyclerView.findViewHolderForAdapterPosition(mall).itemView.performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        // The WebBean URL must equal the path given by IntegralEndpoints.INSTANCE.
        assertEquals(IntegralEndpoints.INSTANCE.getHomePagePath(), ((WebBean) web.getParcelableExtra("web_bean")).getUrl());
    }
}
