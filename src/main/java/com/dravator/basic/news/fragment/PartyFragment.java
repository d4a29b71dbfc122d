package com.dravator.basic.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.news.ui.NewsFragment;

/**
 * The tab of a channel of source type "party": the channel's news feed of NewsFragment, from the
 * "channel" extra.
 */
@Route(path = "/new/PartyFragment")
public class PartyFragment extends NewsFragment {
}
