package com.dravator.basic.news.detail;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.news.R;

import player.PlayerManager;

/**
 * A video item ("/news/videoDetail", content types 4 and 14, extras contentId and contentType):
 * the item is asked for as an article; its video (moVideoPath) plays above the item's page.
 */
@Route(path = "/news/videoDetail")
public class VideoDetailActivity extends NewsDetailActivity {

    public XYVideoPlayer videoPlayer;

    @Override
    public int getContentView() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initContent() {
        videoPlayer = findViewById(R.id.video_player);
        super.initContent();
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        super.handleNewsDetailResult(result);
        // A reply without the item, or an item without a video, leaves the player hidden.
        if (articleDetail == null || TextUtils.isEmpty(articleDetail.getMoVideoPath())) {
            videoPlayer.setVisibility(View.GONE);
            return;
        }
        videoPlayer.setVisibility(View.VISIBLE);
        String cover = TextUtils.isEmpty(articleDetail.getCoverImg()) ? articleDetail.getMCoverImg_s() : articleDetail.getCoverImg();
        videoPlayer.setCoverImage(cover, R.drawable.vc_default_image_16_9);
        videoPlayer.setUpLazy(articleDetail.getMoVideoPath(), true, null, null, articleDetail.getTitle());
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        PlayerManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerManager.onResume();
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
