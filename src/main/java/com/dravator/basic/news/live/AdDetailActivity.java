/*
 * Reads an ADDetailResponse from the launch bundle, adds a scrolling TextView under the base title
 * bar, then fills the title and renders the advert's content as HTML. initData depends on adDetail
 * from parseArguments and on contentText from initWidget, so it has to run after both.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * The text detail of a live room's advert ("/news/AdDetailActivity", extra ADDetailResponse):
 * the advert's title in the title bar and its text below.
 */
@Route(path = "/news/AdDetailActivity")
public class AdDetailActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public ADDetailResponse adDetail;
    public TextView contentText;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            adDetail = bundle.getParcelable("ADDetailResponse");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
        ScrollView scrollView = new ScrollView(this);
        contentText = new TextView(this);
        // Twelve density-independent pixels are converted to pixels: at density 2.0 the padding is
        // 24 px on every side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        contentText.setPadding(padding, padding, padding, padding);
        scrollView.addView(contentText);
        ((ViewGroup) binding.viewContent).addView(scrollView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // An advert without its detail has nothing to show: the screen closes.
        if (adDetail == null) {
            finish();
            return;
        }
        // A null title becomes an empty string before it is handed to the title bar.
        binding.navTitleBar.setTitle(adDetail.getTitle() == null ? "" : adDetail.getTitle());
        // Null content shows empty text. Otherwise the HTML markup is turned into styled text
        // using the legacy parsing mode.
        contentText.setText(adDetail.getContent() == null ? "" : Html.fromHtml(adDetail.getContent(), Html.FROM_HTML_MODE_LEGACY));
    }
}
