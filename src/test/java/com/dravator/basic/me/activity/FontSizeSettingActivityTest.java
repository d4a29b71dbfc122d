package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dravator.basic.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;

/**
 * The text-size setting: the stored level is marked, and a tapped size is stored as the level the
 * other screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class FontSizeSettingActivityTest {

    @Test
    public void tappedSizeIsStoredAndMarked() {
        FontSizeSettingActivity screen = Robolectric.buildActivity(FontSizeSettingActivity.class).setup().get();
        // Nothing stored yet: the standard size is the current one.
        assertEquals("当前", detail(screen, 1));

        screen.rvList.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertEquals(3, SpUtils.getInt(screen, "KEY_FONT_SIZE", 2));
        assertEquals("当前", detail(screen, 2));
    }

    private static String detail(FontSizeSettingActivity screen, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.rvList.measure(0, 0);
        screen.rvList.layout(0, 0, 1080, 1920);
        TextView detail = screen.rvList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_row_detail);
        return detail.getText().toString();
    }
}
