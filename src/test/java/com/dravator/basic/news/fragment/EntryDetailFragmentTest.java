package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.google.gson.Gson;

import java.io.FileReader;
import java.io.Reader;

/**
 * The entry (call for entries) page: opened with its "contentId" extra, it asks the stand-in
 * server for the entry, loads the entry's page and offers sharing as the entry allows.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryDetailFragmentTest {

    @Test
    public void loadsTheEntryPageFromTheServer() throws Exception {
        PresenterTestSupport.bindLogicService();
        // The site's theme as the stand-in server hands it to the app at start.
        try (Reader theme = new FileReader("stubs/server/data/theme.json")) {
            AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(theme, AppTheme.class));
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EntryDetailFragment page = new EntryDetailFragment();
        Bundle args = new Bundle();
        args.putString("contentId", "3001");
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        ShadowWebView web = shadowOf((android.webkit.WebView) page.webView.getView());
        PresenterTestSupport.await(() -> web.getLastLoadedUrl() != null);
        assertEquals("https://media.newsapp.example/html/entry3001.html", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.rightBtn.getVisibility());
        assertEquals(View.GONE, page.emptyView.getVisibility());
    }
}
