package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.SpUtils;
import server.SiteThemeRule;

/**
 * The default channel ("/me/activity/DefaultChannelActivity", the settings screen's channel row):
 * a tap on the headlines row stores it as the page the app opens on, and the settings screen then
 * names it.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultChannelActivityTest {

    /** The site theme as the running app holds it (its requests carry its site id and signature). */
    @Rule
    public SiteThemeRule theme = new SiteThemeRule();

    @Test
    public void headlinesChoiceIsStoredAndShownInSettings() {
        DefaultChannelActivity screen = Robolectric.buildActivity(DefaultChannelActivity.class).setup().get();
        // Nothing stored: the recommended page is selected.
        assertEquals(true, screen.binding.rlTuijian.isSelected());

        screen.binding.llToutiao.performClick();

        assertEquals(true, screen.binding.rlToutiao.isSelected());
        assertEquals("tuijian3", SpUtils.getString(RuntimeEnvironment.getApplication(), "CUSTOM_CHANNEL_KEY"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("\"头条\"页", settings.channelText.getText().toString());
    }
}
