package com.dravator.basic.rft.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;

/**
 * 点播详情: an on-demand programme ("KEY_DATA", "channelId", "id", "RTFType") with its episodes
 * listed under the player; the chosen episode plays.
 */
@Route(path = "/rft/RftVodDetailActivity")
public class RftVodDetailActivity extends RftPlayerActivity {

    @Override
    public void initPlayer() {
        ProgramBean programBean = extras.getParcelable("KEY_DATA");
        play(null, programBean == null ? null : programBean.getProgramName());
    }

    @Override
    public Fragment createPage() {
        return RftProgramVodListFragment.newInstance(extras.getString("channelId"),
                extras.getString("id"), extras.getInt("RTFType", 1));
    }
}
