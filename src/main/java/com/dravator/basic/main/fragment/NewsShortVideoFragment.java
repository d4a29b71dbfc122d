package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The short videos of a news channel ("/main/NewsShortVideoFragment"): the same vertical video
 * pager as a short-video channel's tab (VerticalShortVideoFragment), filled from the "channel"
 * extra's id and name when one is given.
 */
@Route(path = "/main/NewsShortVideoFragment")
public class NewsShortVideoFragment extends VerticalShortVideoFragment {
}
