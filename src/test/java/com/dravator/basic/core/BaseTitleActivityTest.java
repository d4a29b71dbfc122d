package com.dravator.basic.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.databinding.ViewRedPackageDownBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A screen built on BaseActivity (through BaseTitleActivity) opens with its own layout inside the
 * shared title layout and shows its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseTitleActivityTest {

    /** The plainest title screen: its binding names the layout, and it gives a title. */
    public static class TitleScreen extends BaseTitleActivity<ViewRedPackageDownBinding> {
        @Override
        public String getTitleText() {
            return "Red packets";
        }
    }

    @Test
    public void screenOpensWithItsLayoutAndTitle() {
        TitleScreen screen = Robolectric.buildActivity(TitleScreen.class).setup().get();

        assertSame(screen.titleBinding.layContent, screen.binding.getRoot().getParent());
        TextView title = screen.titleBar.findViewById(com.dravator.xinhuasdk.R.id.tv_title);
        assertEquals("Red packets", title.getText().toString());
    }
}
