package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.util2.ChannelFragmentFactory;
import server.SiteThemeRule;
import web.WebViewFragments;

/**
 * A link channel (source type "link"), as the home pager builds its page: the channel's address
 * opens in the app's web page, under the channel's name; a page of the app's own web client opens
 * in the client's web view instead.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkChannelFragmentTest {

    /** A plain screen of the app's kind (a lifecycle provider) to hold the page. */
    public static class Host extends RxAppCompatActivity {
    }

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Test
    public void channelsAddressOpensInThePage() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ChannelBean channel = new Gson().fromJson("{\"id\":\"9\",\"name\":\"City portal\",\"alias\":\"portal\","
                + "\"sourceType\":\"link\",\"linkUrl\":\"https://media.newsapp.example/html/portal.html\"}", ChannelBean.class);
        Fragment page = ChannelFragmentFactory.createChannelFragment(host, channel);
        assertTrue(String.valueOf(page), page instanceof LinkChannelFragment);
        // The page, as a home tab, sits in a screen that already shows its content.
        FrameLayout tabs = new FrameLayout(host);
        tabs.setId(View.generateViewId());
        host.setContentView(tabs);
        host.getSupportFragmentManager().beginTransaction().add(tabs.getId(), page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        LinkChannelFragment link = (LinkChannelFragment) page;
        ShadowWebView web = shadowOf((WebView) link.webView.getView());
        assertEquals("https://media.newsapp.example/html/portal.html", web.getLastLoadedUrl());
        assertEquals("City portal", link.titleTv.getText().toString());
    }

    @Test
    public void onlyTheClientsOwnPagesOpenInTheClientView() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ChannelBean client = new Gson().fromJson("{\"id\":\"10\",\"name\":\"Services\",\"sourceType\":\"link\","
                + "\"linkUrl\":\"https://app.example/statics/cloud-application-o2o-user-h5/index.html#/home\"}", ChannelBean.class);
        assertTrue(ChannelFragmentFactory.createChannelFragment(host, client) instanceof WebViewFragments);

        // A news page that links back to the services page is not one of the client's pages.
        ChannelBean portal = new Gson().fromJson("{\"id\":\"11\",\"name\":\"City portal\",\"sourceType\":\"link\","
                + "\"linkUrl\":\"https://media.newsapp.example/html/portal.html?back=https://app.example/statics/cloud-application-o2o-user-h5/index.html\"}",
                ChannelBean.class);
        Fragment page = ChannelFragmentFactory.createChannelFragment(host, portal);
        assertTrue(String.valueOf(page), page instanceof LinkChannelFragment);
    }
}
