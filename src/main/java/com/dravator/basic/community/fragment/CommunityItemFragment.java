package com.dravator.basic.community.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.news.ui.NewsFragment;

/**
 * One community channel's contents: the news list of NewsFragment for the "channel" extra.
 */
@Route(path = "/community/fragment/CommunityItemFragment")
public class CommunityItemFragment extends NewsFragment {
}
