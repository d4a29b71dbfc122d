package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.news.R;

/**
 * A survey ("/news/SurveyDetailFragment"): the survey's page, from the "contentUrl" argument that
 * the vote and entry pages beside it take too. Without an address there is nothing to show.
 */
@Route(path = "/news/SurveyDetailFragment")
public class SurveyDetailFragment extends BaseFragment {

    public WebView webView;
    public EmptyLayout emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_survey_detail;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        webView = findViewById(R.id.webView);
        emptyView = findViewById(R.id.empty_view);
        String contentUrl = getArguments() == null ? null : getArguments().getString("contentUrl");
        if (TextUtils.isEmpty(contentUrl)) {
            emptyView.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyView.setErrorType(EmptyLayout.HIDE);
            webView.loadUrl(contentUrl);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
