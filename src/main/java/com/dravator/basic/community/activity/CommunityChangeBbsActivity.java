/*
 * Supplies CommunityHostActivity's title and a non-null route, so initData builds that page with
 * the screen's extras rather than the empty notice.
 */
package com.dravator.basic.community.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * Switching the community board: hosts the "/community/fragment/ChangeBbs" page.
 */
@Route(path = "/community/activity/CommunityChangeBbsActivity")
public class CommunityChangeBbsActivity extends CommunityHostActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.community_change_bbs);
    }

    @Override
    public String getPagePath() {
        // Must equal ChangeBbsFragment's route.
        return "/community/fragment/ChangeBbs";
    }
}
