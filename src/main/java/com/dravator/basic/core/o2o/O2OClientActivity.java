package com.dravator.basic.core.o2o;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivity;

/**
 * The online-to-offline service page that a web page opens through the JS bridge
 * (WebJsBridge.openO2O): the service's own site, at the address handed in KEY_O2O_URL, in a web
 * view of its own; back walks the page's history before it closes the screen.
 */
@Route(path = "/core/activity/O2OClientActivity")
public class O2OClientActivity extends BaseActivity {

    public static final String KEY_O2O_URL = "KEY_O2O_URL";

    public WebView webView;

    @Override
    public int getContentView() {
        return R.layout.activity_o2o_client;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initContent() {
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links stay in this screen rather than opening a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(KEY_O2O_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean isBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
