package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import com.dravator.basic.dao.presenter.PresenterTestSupport;


import server.SiteThemeRule;
import stats.LeaderStatsReporter;

/**
 * The entry (call for entries) page: opened with its "contentId" extra, it asks the stand-in
 * server for the entry, loads the entry's page and offers sharing as the entry allows.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryDetailFragmentTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    /** Opens the entry page for entry 3001 in a plain host screen. */
    private static EntryDetailFragment openEntry3001() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EntryDetailFragment page = new EntryDetailFragment();
        Bundle args = new Bundle();
        args.putString("contentId", "3001");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void loadsTheEntryPageFromTheServer() throws Exception {
        PresenterTestSupport.bindLogicService();
        EntryDetailFragment page = openEntry3001();

        ShadowWebView web = shadowOf((android.webkit.WebView) page.webView.getView());
        PresenterTestSupport.await(() -> web.getLastLoadedUrl() != null);
        assertEquals("https://media.newsapp.example/html/entry3001.html", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.rightBtn.getVisibility());
        assertEquals(View.GONE, page.emptyView.getVisibility());
    }

    /** The entry arrives after the page has resumed: the visit's start is still reported. */
    @Test
    public void reportsTheVisitWhenTheEntryArrivesAfterResume() throws Exception {
        PresenterTestSupport.bindLogicService();
        LeaderStatsReporter.getInstance().start();
        EntryDetailFragment page = openEntry3001();

        PresenterTestSupport.await(() -> page.entryDetail != null);
        assertTrue(LeaderStatsReporter.getInstance().getEvents().stream().anyMatch(e ->
                LeaderStatsReporter.ACTION_VISIT.equals(e.action) && "3001".equals(e.contentId)));
    }
}
