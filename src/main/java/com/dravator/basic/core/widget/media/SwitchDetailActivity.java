package com.dravator.basic.core.widget.media;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import player.SwitchPlayHelper;

/**
 * Plays a card's video full screen, on from where the card was ("url" is the video's address).
 * Going back hands the position reached back to the card, which resumes there (RESULT_OK).
 */
public class SwitchDetailActivity extends AppCompatActivity {

    public SwitchVideo player;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new SwitchVideo(this);
        setContentView(player);
        player.setIfCurrentIsFullscreen(true);
        player.setUp(getIntent().getStringExtra("url"), true, null);
        // The card's own video, tag and position take over when the card handed them on.
        SwitchPlayHelper.clonePlayState(player);
        player.getBackButton().setOnClickListener(v -> onBackPressed());
        player.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        SwitchPlayHelper.keepPosition(player.getCurrentPositionWhenPlaying());
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }
}
