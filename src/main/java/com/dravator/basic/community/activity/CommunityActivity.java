package com.dravator.basic.community.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * The community page on a screen of its own: hosts "/community/fragment/community" under the
 * name of the channel it is handed ("channel"), or under "community" without one.
 */
@Route(path = "/community/activity/CommunityActivity")
public class CommunityActivity extends CommunityHostActivity {

    @Override
    public String getTitleText() {
        ChannelBean channel = getIntent().getParcelableExtra("channel");
        return channel != null ? channel.getName() : getString(R.string.community_title);
    }

    @Override
    public String getPagePath() {
        return "/community/fragment/community";
    }
}
