package com.dravator.basic.community.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Switching the community board ("/community/fragment/ChangeBbs"). The app holds no list of
 * boards, so it shows the empty notice.
 */
@Route(path = "/community/fragment/ChangeBbs")
public class ChangeBbsFragment extends CommunityPageFragment {
}
