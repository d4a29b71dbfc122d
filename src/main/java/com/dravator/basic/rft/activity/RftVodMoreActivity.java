/*
 * Fills the shared title-and-page screen with a fixed title and the channel's on-demand list.
 */
package com.dravator.basic.rft.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.RftVodListFragment;

/**
 * 更多节目: all on-demand programmes of a channel ("channelId", "RTFType").
 */
@Route(path = "/rft/RftVodMoreActivity")
public class RftVodMoreActivity extends RftContainerActivity {

    @Override
    public CharSequence getPageTitle() {
        return getString(R.string.rft_more_title);
    }

    @Override
    public Fragment createPage() {
        // RTFType becomes 1 when the extra is absent, and a missing channelId passes null to the
        // list.
        return RftVodListFragment.newInstance(extras.getString("channelId"), extras.getInt("RTFType", 1));
    }
}
