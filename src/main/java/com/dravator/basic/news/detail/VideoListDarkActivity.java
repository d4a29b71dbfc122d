package com.dravator.basic.news.detail;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import app.news.ui.NewsVideoListFragment;
import player.PlayerManager;

/**
 * The dark video list ("/news/VideoListDark"): the list handed over in NewsListParcel, opened at
 * mPosition and paged on from page_num within the channel (channelId, channelName), shown by
 * NewsVideoListFragment.
 */
@Route(path = "/news/VideoListDark")
public class VideoListDarkActivity extends BaseActivity {

    public NewsVideoListFragment fragment;

    @Override
    public int getContentView() {
        return R.layout.activity_video_list_dark;
    }

    @Override
    public void initContent() {
        ChannelBean channel = new ChannelBean();
        channel.setId(getIntent().getStringExtra("channelId"));
        channel.setName(getIntent().getStringExtra("channelName"));
        fragment = NewsVideoListFragment.newInstance(channel,
                getIntent().getIntExtra("mPosition", 0), getIntent().getIntExtra("page_num", 1));
        replaceFragment(R.id.fl_container, fragment);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        // A fullscreen player takes the back press first.
        if (PlayerManager.handleBackPressed(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerManager.release();
    }
}
