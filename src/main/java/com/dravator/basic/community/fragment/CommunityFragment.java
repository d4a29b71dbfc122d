package com.dravator.basic.community.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * The community tab ("/community/fragment/community"): a channel of source type "community"
 * (ChannelFragmentFactory) or the "community" foot tab (MainFragment), both with
 * "community_type" true. A channel handed in ("channel") shows its contents on
 * CommunityItemFragment; the foot tab hands none, and shows the empty notice.
 */
@Route(path = "/community/fragment/community")
public class CommunityFragment extends CommunityPageFragment {

    @Nullable
    @Override
    public Fragment createPage() {
        ChannelBean channel = getArguments() == null ? null : getArguments().getParcelable("channel");
        return channel == null ? null : new CommunityItemFragment();
    }
}
