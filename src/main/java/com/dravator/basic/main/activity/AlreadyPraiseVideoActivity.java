package com.dravator.basic.main.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.core.databinding.ActivityShortVideoDetailBinding;
import com.dravator.basic.main.shortvideo.ShortVideoListFragment;

import java.util.ArrayList;

import app.util2.NewsListParcel;

/**
 * The short videos the user has praised ("/main/AlreadyPraiseVideoActivity"): the vertical video
 * pager of ShortVideoListFragment with the "shortVideoType" extra (1, the praised-videos list)
 * and the other extras of this screen as its arguments.
 */
@Route(path = "/main/AlreadyPraiseVideoActivity")
public class AlreadyPraiseVideoActivity extends BaseViewBindingActivity<ActivityShortVideoDetailBinding> {

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // After a configuration change the fragment manager already holds the pager.
        if (savedInstanceState != null) {
            return;
        }
        // The screen is handed no list: the one another screen left for its pager is not the
        // praised videos.
        NewsListParcel.instance.setNewsList(new ArrayList<>());
        Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        if (!arguments.containsKey("shortVideoType")) {
            arguments.putInt("shortVideoType", 1);
        }
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragmentContainer.getId(), fragment)
                .commitAllowingStateLoss();
        // Posted until the pager's views exist; the first page of praised videos is asked for then.
        binding.getRoot().post(() -> fragment.onRefresh(fragment.refreshLayout));
    }
}
