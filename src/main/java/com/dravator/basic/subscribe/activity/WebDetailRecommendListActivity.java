/*
 * Shows the topics related to an article. The article arrives as a parcelable under "result", and
 * the activity draws the title bar and places SpecialListFragment, built from that article, in the
 * content area.
 */
package com.dravator.basic.subscribe.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.SpecialListFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * The article's related topics ("/subscribe/webDetailRecommendList", extras contentId and result,
 * the article as the article page's floating button hands it over): a title bar above the topics
 * list of SpecialListFragment.
 */
@Route(path = "/subscribe/webDetailRecommendList")
public class WebDetailRecommendListActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    /**
     * The article handed over by the caller. It stays null when the bundle or its "result" entry
     * is missing.
     */
    public ArticleDetailResult article;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            // Only the "result" extra is read here; contentId is not used by this screen.
            article = bundle.getParcelable("result");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(R.string.relate_topic);
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The article is passed on even when null, so the fragment decides what to show without
        // one.
        switchFragment(R.id.view_content, SpecialListFragment.newInstance(article));
    }
}
