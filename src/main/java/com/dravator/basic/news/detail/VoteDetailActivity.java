package com.dravator.basic.news.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.EntryDetailFragment;
import com.dravator.basic.news.fragment.SurveyDetailFragment;
import com.dravator.basic.news.fragment.VoteDetailFragment;

/**
 * A vote ("/news/voteDetail", extras contentId, contentType and webUrl, the vote's page when the
 * list item carries it): hosts VoteDetailFragment, which asks for the vote and shows its page. A
 * sign-up (type 9) shows in EntryDetailFragment and a survey (type 10) in SurveyDetailFragment.
 */
@Route(path = "/news/voteDetail")
public class VoteDetailActivity extends BaseActivity {

    public VoteDetailFragment fragment;

    @Override
    public int getContentView() {
        return R.layout.activity_news_fragment_host;
    }

    @Override
    public void initContent() {
        Bundle args = new Bundle();
        args.putString("contentId", getIntent().getStringExtra("contentId"));
        int contentType = getIntent().getIntExtra("contentType", 8);
        args.putInt("contentType", contentType);
        args.putString("contentUrl", getIntent().getStringExtra("webUrl"));
        Fragment page = contentType == 9 ? new EntryDetailFragment()
                : contentType == 10 ? new SurveyDetailFragment() : (fragment = new VoteDetailFragment());
        page.setArguments(args);
        replaceFragment(R.id.fl_container, page);
    }
}
