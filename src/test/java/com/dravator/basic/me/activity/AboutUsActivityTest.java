/*
 * Opens the about screen through its ARouter route from a plain host activity, builds the screen
 * from the intent that host recorded, and compares its name and version labels with the app's
 * string resource and a fixed text.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.me.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SiteThemeRule;

/**
 * About us ("/me/AboutUsActivity"): the app's name and its installed version.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Rule
    public SiteThemeRule theme = new SiteThemeRule();

    @Test
    public void showsNameAndVersion() {
        // A plain Activity is the host so that navigation(host) starts the screen from it, and
        // Robolectric records the intent instead of launching anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/me/AboutUsActivity").navigation(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        // The recorded intent is replayed into a real AboutUsActivity, and setup() runs it through
        // create, start and resume before the labels are read.
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                ((TextView) screen.findViewById(R.id.tv_app_name)).getText().toString());
        // The version is compared with the literal V1.0.0, so a change to the build's version name
        // must be matched here.
        assertEquals("V1.0.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
    }
}
