package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;

/**
 * The app's web view (Tencent X5, with the touch hand-over of X5AdvancedWebView): pages run with
 * JavaScript and DOM storage on, mixed content allowed, and zoom controls hidden, as the news,
 * live and service pages need.
 */
public class X5WebView extends X5AdvancedWebView {

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /** Lets pages ask for the location (the chrome client still asks the user). */
    public void setGeolocationEnabled(boolean enabled) {
        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setGeolocationEnabled(enabled);
        }
    }

    /**
     * Loads url. Without force, a url that is already the current page is left as it is; with
     * force it is loaded again (retry after an error, pull to refresh).
     */
    public void loadWebUrl(String url, boolean force) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!force && TextUtils.equals(url, getUrl())) {
            return;
        }
        loadUrl(url);
    }
}
