package com.dravator.basic.community.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Choosing a street ("/community/fragment/StreetSelectionFragment"). The app holds no list of
 * streets, so it shows the empty notice.
 */
@Route(path = "/community/fragment/StreetSelectionFragment")
public class StreetSelectionFragment extends CommunityPageFragment {
}
