package com.dravator.basic.me.shot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.me.activity.BurstSubmitActivity;
import com.dravator.basic.me.activity.LightHouseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SiteThemeRule;

/**
 * The shot tab ("/me/videoListFragment", as the main page and the shot channels open it): its
 * camera button opens the shot submit screen and its lighthouse button the lighthouse plan.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Test
    public void buttonsOpenSubmitAndLighthouse() {
        VideoListFragment tab = MeTestSupport.openRoute("/me/videoListFragment");
        Activity host = tab.requireActivity();

        tab.ivCreame.performClick();
        Intent submit = shadowOf(host).getNextStartedActivity();
        assertEquals(BurstSubmitActivity.class.getName(), submit.getComponent().getClassName());

        tab.ivMyLightHouse.performClick();
        Intent lighthouse = shadowOf(host).getNextStartedActivity();
        assertEquals(LightHouseActivity.class.getName(), lighthouse.getComponent().getClassName());
    }
}
