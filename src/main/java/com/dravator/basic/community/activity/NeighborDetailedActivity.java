package com.dravator.basic.community.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * The detail of a neighbour's post. Nothing opens it with a post and no service gives one, so it
 * shows its title and the empty notice.
 */
@Route(path = "/community/activity/NeighborDetailedActivity")
public class NeighborDetailedActivity extends CommunityHostActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.community_neighbor_detail);
    }

    @Override
    public String getPagePath() {
        return null;
    }
}
