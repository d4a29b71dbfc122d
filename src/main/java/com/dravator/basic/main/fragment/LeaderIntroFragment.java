package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.news.list.BaseImageFragment;

/**
 * The introduction page of a leader's detail screen (the first page of LeaderDetailPagerAdapter
 * when the leader's detail is shown): the detail's HTML in a web view.
 */
public class LeaderIntroFragment extends BaseImageFragment {

    private static final String KEY_HTML = "detailHtml";

    public static LeaderIntroFragment newInstance(String detailHtml) {
        LeaderIntroFragment fragment = new LeaderIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_HTML, detailHtml);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        String html = getArguments() != null ? getArguments().getString(KEY_HTML) : null;
        webView.loadDataWithBaseURL(null, html != null ? html : "", "text/html", "UTF-8", null);
        return webView;
    }
}
