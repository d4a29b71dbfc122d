package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.guide.UrlActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import server.SiteThemeRule;

/**
 * The web page screen ("/main/url") opened with its "web_bean" extra, as the app's links open it:
 * its UrlFragment shows the bean's title in the title bar and loads the bean's address with the
 * app's bridge objects on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlFragmentTest {

    /** The page's progress bar takes the site's theme colour. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Test
    public void opensTheLinkedPageWithTitleAndBridges() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrlActivity.class)
                .putExtra("web_bean", (android.os.Parcelable) new WebBean(4, "Riverside park", "https://media.newsapp.example/html/1001.html"));
        UrlActivity screen = Robolectric.buildActivity(UrlActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        UrlFragment page = (UrlFragment) screen.getSupportFragmentManager().findFragmentById(R.id.view_content);
        ShadowWebView web = shadowOf((android.webkit.WebView) page.webView.getView());
        assertEquals("https://media.newsapp.example/html/1001.html", web.getLastLoadedUrl());
        assertEquals("Riverside park", page.titleTv.getText().toString());
        assertNotNull(web.getJavascriptInterface("xhAppJSBridge"));
    }

    /** Opened offline, the page shows once the user taps to retry with the network back. */
    @Test
    public void retryAfterAnOfflineOpenShowsThePage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrlActivity.class)
                .putExtra("web_bean", (android.os.Parcelable) new WebBean(4, "Riverside park", "https://media.newsapp.example/html/1001.html"));
        UrlActivity screen = Robolectric.buildActivity(UrlActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UrlFragment page = (UrlFragment) screen.getSupportFragmentManager().findFragmentById(R.id.view_content);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        page.emptyLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertEquals("https://media.newsapp.example/html/1001.html",
                shadowOf((android.webkit.WebView) page.webView.getView()).getLastLoadedUrl());
    }
}
