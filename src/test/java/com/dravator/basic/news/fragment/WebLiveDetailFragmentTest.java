/*
 * Opens the web live fragment by its ARouter route with a web_url argument, attaches it to a bare
 * host activity, and checks that its web view last loaded that same URL. The commit and the looper
 * idle both have to run before the check.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The web live page ("/news/WebLiveDetailFragment", argument web_url): the live's page loads in
 * its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLiveDetailFragmentTest {

    @Test
    public void loadsTheLivePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The cast holds because navigation with a context returns the fragment for this route
        // instead of starting a screen.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/WebLiveDetailFragment")
                .withString("web_url", "https://media.newsapp.example/live/601.html").navigation(host);
        // commitNow takes the fragment through to its view at once, so webView exists when it is
        // read below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        WebLiveDetailFragment page = (WebLiveDetailFragment) fragment;
        // getLastLoadedUrl comes from Robolectric's shadow of the platform WebView that getView
        // returns from page.webView.
        assertEquals("https://media.newsapp.example/live/601.html",
                shadowOf((android.webkit.WebView) page.webView.getView()).getLastLoadedUrl());
    }
}
