/*
 * Navigates the route with otherSite set to "2" from a bare FragmentActivity and builds
 * OtherSitePayActivity from the Intent that navigation recorded. It then reads the
 * NonPublicFragment placed in pay_frame_layout. The test waits until the fragment's site-name view
 * is filled from the site configuration StubServer returns. It then checks both the forwarded site
 * id and the shown name.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.NonPublicFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The other-site page ("/news/OherSitePayActivity", extra otherSite): its wall names the site the
 * content belongs to, from that site's configuration on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherSitePayActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        // Starts StubServer once before the class so the site configuration request is answered.
        StubServer.start();
    }

    @Test
    public void namesTheOtherSite() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The extra travels under the key "otherSite"; the fragment is expected to carry the same
        // value, as checked below.
        ARouter.getInstance().build("/news/OherSitePayActivity").withString("otherSite", "2").navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        OtherSitePayActivity activity = Robolectric.buildActivity(OtherSitePayActivity.class, started).setup().get();

        // The fragment is committed during setup, so it can be looked up at once; only its text
        // waits on the server.
        NonPublicFragment wall = (NonPublicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pay_frame_layout);
        // The name is empty until the configuration response is applied, so the wait keys on a
        // non-empty text.
        waitFor(() -> wall.other_app_name.getText().length() > 0);
        assertEquals("2", wall.otherSite);
        assertEquals("City News", wall.other_app_name.getText().toString());
    }

    /**
     * Up to 100 rounds of 100 ms virtual looper time and 20 ms real sleep, then it returns without
     * failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
