/*
 * Robolectric tests for NewsDetailFragment hosted in a plain FragmentActivity. The first test
 * fetches the article synchronously through NewsRepository from the started StubServer and passes
 * it as the article_detail_result argument. It then commits the fragment with commitNow and idles
 * the main looper before reading the web view's shadow. The second test gives no article and calls
 * the page's web view client directly, checking the finished-load path when the host is not the
 * article screen.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import news.repository.NewsRepository;
import server.StubServer;

/**
 * The article page: NewsDetailFragment, given the article the stand-in server holds (fetched the
 * way the detail screen's request fetches it), loads the article's address in its web view and
 * hands the page the app's bridge objects.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailFragmentTest {

    @Test
    public void loadsTheArticlePageWithTheAppBridges() {
        StubServer.start();
        NewsDetailParams params = new NewsDetailParams();
        params.setId("1001");
        params.setContentType(1);
        // getNewsDetail returns at once here, so the article is known before the fragment exists.
        // Its URL is asserted first, so a change in the server data fails here rather than later
        // as a wrong load.
        ArticleDetailResult article = NewsRepository.getInstance().getNewsDetail(params).getArticleDetailResult();
        assertEquals("https://media.newsapp.example/html/1001.html", article.getUrl());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsDetailFragment page = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("article_detail_result", article);
        page.setArguments(args);
        // commitNow takes the fragment through view creation immediately, and the idle that
        // follows runs anything it posted before the web view is inspected.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowWebView web = shadowOf((android.webkit.WebView) page.webView.getView());
        assertEquals(article.getUrl(), web.getLastLoadedUrl());
        // Each bridge is looked up by name on the shadow, which records the addJavascriptInterface
        // calls.
        assertNotNull(web.getJavascriptInterface("appJSBridge"));
        assertNotNull(web.getJavascriptInterface("xhAppJSBridge"));
        assertNotNull(web.getJavascriptInterface("Resize"));
    }

    /** Hosted by a screen other than the article screen, the page finishes loading and stays open. */
    @Test
    public void finishesLoadingInAnotherHost() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsDetailFragment page = new NewsDetailFragment();
        // An empty Bundle means no article, so only the page-finished path is exercised.
        page.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // onPageFinished is called by hand so that the callback runs without a real page load.
        page.viewClient.onPageFinished(page.webView, "https://media.newsapp.example/html/1001.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.pageFinishedOnce);
    }
}
