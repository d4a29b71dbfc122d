/*
 * Loads the URL passed in the web_url argument into a web view and shows a progress bar until the
 * page finishes. initWidget runs the parent setup and ARouter injection, finds the web view, then
 * calls loadArguments, which reads the URL and loads it. Back always finishes the activity rather
 * than going back in web history.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.news.R;

@Route(path = "/news/WebLiveDetailFragment")
public class WebLiveDetailFragment extends BaseWebViewFragment {

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    public String webUrl;

    @Override
    public int getContentView() {
        return R.layout.fragment_web_live_detail;
    }

    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        webView = this.rootView.findViewById(R.id.webView);
        loadArguments();
    }

    public void loadArguments() {
        webUrl = getArguments().getString("web_url");
        loadWebUrl();
    }

    public final void loadWebUrl() {
        webView.loadUrl(webUrl);
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // The bar is removed from layout at 100 and when the page finishes, and shows for any
        // lower value.
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);

    }

    /**
     * Returning true marks the back press as handled after the activity is finished.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
