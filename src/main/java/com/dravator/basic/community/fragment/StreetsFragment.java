package com.dravator.basic.community.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The streets of an area ("/community/fragment/StreetsFragment"). The app holds no list of
 * streets, so it shows the empty notice.
 */
@Route(path = "/community/fragment/StreetsFragment")
public class StreetsFragment extends CommunityPageFragment {
}
