package com.dravator.basic.news.vr.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;

import app.util.ToastUtils2;
import player.PlayerManager;
import ui.vr.VrModelDialogFragment;

/**
 * A VR video ("/news/VRVideoActivity", extras videoUrl and title): plays the video, and the
 * model button opens the panel of the eight viewing models, keeping the one chosen. No panorama
 * renderer exists here, so the video plays flat whatever the model.
 */
@Route(path = "/news/VRVideoActivity")
public class VRVideoActivity extends BaseActivity {

    public XYVideoPlayer videoPlayer;
    public TextView modelButton;
    /** The viewing model chosen in the panel, 0 to 7. */
    public int selectedModel;

    @Override
    public int getContentView() {
        return R.layout.activity_vr_video;
    }

    @Override
    public void initContent() {
        videoPlayer = findViewById(R.id.video_player);
        modelButton = findViewById(R.id.tv_vr_model);
        modelButton.setOnClickListener(v -> showModels());
        String videoUrl = getIntent().getStringExtra("videoUrl");
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils2.showShort(R.string.invalid_video_url);
            return;
        }
        videoPlayer.setUpLazy(videoUrl, true, null, null, getIntent().getStringExtra("title"));
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
        videoPlayer.startPlayLogic();
    }

    public void showModels() {
        VrModelDialogFragment dialog = VrModelDialogFragment.newInstance(selectedModel);
        dialog.setOnModelSelectedListener(index -> selectedModel = index);
        dialog.show(getSupportFragmentManager(), "vr_model");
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
