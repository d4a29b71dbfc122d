/*
 * Supplies CommunityHostActivity's title and a non-null route, so initData loads the street page
 * with this screen's extras instead of the empty notice.
 */
package com.dravator.basic.community.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * Choosing a street: hosts the "/community/fragment/StreetSelectionFragment" page.
 */
@Route(path = "/community/activity/StreetSelectionActivity")
public class StreetSelectionActivity extends CommunityHostActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.select_street);
    }

    @Override
    public String getPagePath() {
        // Matches StreetSelectionFragment's route, and that page itself shows the empty notice.
        return "/community/fragment/StreetSelectionFragment";
    }
}
