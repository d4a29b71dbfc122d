package web;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravator.basic.core.base.BaseWebViewFragment;
import com.tencent.smtt.sdk.WebView;

/**
 * A tab page that shows one of the app's own web pages (a client URL) in the shared web view
 * layout, with the app's JS bridge from {@link BaseWebViewFragment}. Back walks the page history
 * first.
 */
public class WebViewFragments extends BaseWebViewFragment {

    private static final String ARG_URL = "url";
    private static final String ARG_CHANNEL = "isChannel";

    private String url;

    public static WebViewFragments newInstance(String url) {
        return newInstance(url, false);
    }

    /**
     * @param isChannel true when the page stands as a channel tab inside a channel pager
     */
    public static WebViewFragments newInstance(String url, boolean isChannel) {
        WebViewFragments fragment = new WebViewFragments();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_CHANNEL, isChannel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            url = bundle.getString(ARG_URL);
        }
    }

    public boolean isChannel() {
        return getArguments() != null && getArguments().getBoolean(ARG_CHANNEL);
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }

    @Override
    public int getContentView() {
        // 0 selects the shared web view layout (fragment_base_webview).
        return 0;
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
    }

    @Override
    public void onProgressChanged(int newProgress) {
    }
}
