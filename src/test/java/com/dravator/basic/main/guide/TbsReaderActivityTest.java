/*
 * Opens the document viewer with only an officeUrl extra, takes the UrlFragment hosted in
 * view_content and checks that its web view loaded the document's address. It then plays the page
 * reporting a title through the web view's chrome client and checks that the title bar shows that
 * title.
 */
package com.dravator.basic.main.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.UrlFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import server.SiteThemeRule;

/**
 * The document viewer ("/main/TbsReaderurl", extra officeUrl): the document opens in the app's
 * web page, and the title the page reports becomes the title bar's.
 */
@RunWith(RobolectricTestRunner.class)
public class TbsReaderActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Test
    public void opensTheDocumentAndTakesItsTitle() {
        String document = "https://media.newsapp.example/upload/timetable.docx";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TbsReaderActivity.class)
                .putExtra("officeUrl", document);
        TbsReaderActivity screen = Robolectric.buildActivity(TbsReaderActivity.class, intent).setup().get();
        // Runs the work posted during setup, such as the fragment's transaction and the first
        // load, before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        UrlFragment page = (UrlFragment) screen.getSupportFragmentManager().findFragmentById(R.id.view_content);
        WebView view = (WebView) page.webView.getView();
        ShadowWebView web = shadowOf(view);
        assertEquals(document, web.getLastLoadedUrl());

        // Calls the chrome client the screen installed, as a page does on finishing; the title bar
        // must follow this callback.
        web.getWebChromeClient().onReceivedTitle(view, "Bus timetable 2024");
        assertEquals("Bus timetable 2024", page.titleTv.getText().toString());
    }
}
