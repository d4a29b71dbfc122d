package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.me.MeTestSupport;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SiteThemeRule;
import server.StubServer;

/**
 * The brand list ("/me/activity/BrandListOpenActivity"): the brands whose prepaid card can be
 * opened, from the e-card server, each saying whether it is opened; a tap opens the brand's card
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandListOpenActivityTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsBrandsAndOpensTheCardPage() throws Exception {
        MeTestSupport.routeFromThisApp();
        BrandListOpenActivity screen = Robolectric.buildActivity(BrandListOpenActivity.class).setup().get();
        MeTestSupport.await(() -> screen.recyclerView.getChildCount() == 2);

        assertTrue(MeTestSupport.texts(screen.recyclerView).containsAll(
                java.util.Arrays.asList("Riverside Bakery", "已开通", "Green Leaf Canteen", "去开通")));

        screen.recyclerView.getChildAt(1).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebBean page = web.getParcelableExtra("web_bean");
        assertEquals("https://app.example/fingertip-meal-card2.0/#/vipCardDetail?brandId=4302", page.getUrl());
    }
}
