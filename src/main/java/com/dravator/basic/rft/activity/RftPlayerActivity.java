package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Common part of the radio and TV detail screens: a player on top, the title under it and one
 * list page below (programme list, episodes or chat) that tells the player what to play. An
 * episode chosen in the page arrives as ChangeVodProgramEvent.
 */
public abstract class RftPlayerActivity extends BaseActivity {

    public StandardGSYVideoPlayer player;
    public TextView tvTitle;
    public Bundle extras;

    @Override
    public int getContentView() {
        return R.layout.activity_rft_player;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void initContent() {
        extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        player = findViewById(R.id.rft_player);
        tvTitle = findViewById(R.id.tv_rft_title);
        player.getBackButton().setOnClickListener(v -> onBackPressed());
        initPlayer();
        Fragment page = createPage();
        if (page != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_rft_content, page).commitAllowingStateLoss();
        }
    }

    /**
     * Sets up what plays first; the page may change it later.
     */
    public abstract void initPlayer();

    /**
     * The list page under the player, or null for none.
     */
    public abstract Fragment createPage();

    /**
     * Shows the title and plays the url; an empty url leaves the player showing only the title.
     */
    public void play(String url, String title) {
        tvTitle.setText(title);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        player.setUp(url, false, title);
        player.startPlayLogic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {
        VodProgramBean bean = event.getValue();
        if (bean != null) {
            play(bean.getPlayUrl(), bean.getTitle());
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving fullscreen comes before leaving the screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
