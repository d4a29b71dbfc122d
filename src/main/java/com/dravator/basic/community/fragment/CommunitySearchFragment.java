package com.dravator.basic.community.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.main.search.fragment.SearchNewsShortVideoFragment;

/**
 * The community results of the general search (SearchActivity, tool type "bbs" or "community"):
 * the contents found for "search_key" in the channel "channelId", through the search list of
 * SearchNewsShortVideoFragment.
 */
@Route(path = "/community/fragment/CommunitySearchFragment")
public class CommunitySearchFragment extends SearchNewsShortVideoFragment {
}
