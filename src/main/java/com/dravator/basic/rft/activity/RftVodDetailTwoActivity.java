package com.dravator.basic.rft.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.rft.ondemand.RftProgramVodListHorFragment;

/**
 * 点播详情 (second style): the same programme detail with the programmes as a card row and the
 * clips of the chosen one under it.
 */
@Route(path = "/rft/RftVodDetailTwoActivity")
public class RftVodDetailTwoActivity extends RftVodDetailActivity {

    @Override
    public Fragment createPage() {
        return RftProgramVodListHorFragment.newInstance(extras.getString("channelId"),
                extras.getString("id"), extras.getInt("RTFType", 1));
    }
}
