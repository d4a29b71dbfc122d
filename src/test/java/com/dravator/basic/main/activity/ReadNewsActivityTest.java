/*
 * Adds an e-paper tab to the site theme's foot list, builds the screen from a plain intent, lets
 * the main looper run, then checks the URL the content fragment's WebView loaded and that one back
 * press finishes the screen.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.ReadNewsFragment;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SiteThemeRule;

/**
 * The e-paper screen ("/main/epaperActivity", opened with no extras): it shows the newspaper that
 * the site config's e-paper bottom tab links to, and back leaves the screen once the paper has no
 * page to step back to.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadNewsActivityTest {

    @Rule
    public final SiteThemeRule theme = new SiteThemeRule();

    @Test
    public void showsThePaperOfTheEpaperTab() {
        // The tab goes in before the screen is built; its outLinkCode is the address the WebView
        // is expected to load below.
        AppThemeInstance.getInstance().getAppTheme().getFootList().add(new Gson().fromJson(
                "{\"name\":\"Paper\",\"toolType\":\"epaper\",\"outLinkCode\":\"https://media.newsapp.example/epaper/index.html\"}",
                FootListBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadNewsActivity.class);
        ReadNewsActivity screen = Robolectric.buildActivity(ReadNewsActivity.class, intent).setup().get();
        // Runs the work posted during setup before the fragment and its WebView are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        ReadNewsFragment page = (ReadNewsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.view_content);
        // Robolectric's WebView shadow records the last URL passed to a load call, so this checks
        // what was requested, not what rendered.
        assertEquals("https://media.newsapp.example/epaper/index.html",
                shadowOf((WebView) page.webView.getView()).getLastLoadedUrl());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
