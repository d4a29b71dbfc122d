package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.me.MeTestSupport;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.NewsDetailFragment;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.SpUtils;
import app.util2.ChannelNavigator;
import server.SiteThemeRule;

/**
 * Reading an article ("/news/webDetail", extras contentId and contentType as the lists open it):
 * the article's page loads at the font size the reader chose in the settings, the page's
 * copy-link call puts the article's address on the clipboard, and its share sheet collects it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    @Test
    public void readsTheArticleAtTheChosenSizeAndCopiesItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putInt(app, "WORD_SIZE", 3);
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/news/webDetail").withString("contentId", "1001").withInt("contentType", 1).navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();

        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_detail_container) != null);
        NewsDetailFragment page = (NewsDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_detail_container);
        android.webkit.WebView web = (android.webkit.WebView) page.webView.getView();
        assertEquals("https://media.newsapp.example/html/1001.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(125, web.getSettings().getTextZoom());

        assertEquals("https://media.newsapp.example/html/1001.html", page.jsBridgeCopyShareUrl());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://media.newsapp.example/html/1001.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * An article of list pattern 8 opened from a feed: the page's share opens the article's sheet,
     * whose 收藏 stores the collect for the member; the sheet shows it collected next time, and a
     * second tap cancels it.
     */
    @Test
    public void shareSheetCollectsTheArticleAndCancelsIt() throws Exception {
        MeTestSupport.logIn();
        try {
            FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ChannelNavigator.openNewsDetail(from, new Gson().fromJson("{\"id\":\"1001\",\"contentType\":1,\"mListpattern\":8}", NewsItemBean.class));
            NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_detail_container) != null);
            NewsDetailFragment page = (NewsDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_detail_container);

            page.jsBridgeShare(null);
            assertEquals(0, MeTestSupport.tapShareCollect());
            waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, activity.articleDetail.getIsCollect());
            page.jsBridgeShare(null);
            assertEquals(1, MeTestSupport.tapShareCollect());
            waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, activity.articleDetail.getIsCollect());
        } finally {
            MeTestSupport.logOut();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
