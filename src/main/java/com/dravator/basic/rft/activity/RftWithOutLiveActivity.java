package com.dravator.basic.rft.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.rft.ondemand.RftProgramVodListHorFragment;

/**
 * 无直播流的频道: a channel without a live stream ("channelId", "programId", "programName",
 * "RTFType"): its name, and its programmes and clips to play on demand.
 */
@Route(path = "/rft/RftWithOutLiveActivity")
public class RftWithOutLiveActivity extends RftPlayerActivity {

    @Override
    public void initPlayer() {
        play(null, extras.getString("programName"));
    }

    @Override
    public Fragment createPage() {
        return RftProgramVodListHorFragment.newInstance(extras.getString("channelId"),
                extras.getString("programId"), extras.getInt("RTFType", 1));
    }
}
