package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.util2.ChannelNavigator;

/**
 * The news results of the general search (SearchActivity, tool type "news"): the contents found
 * for "search_key", in the channel "channelId" when one is given, through the search list of
 * SearchNewsShortVideoFragment.
 */
public class SearchMainFragment extends SearchNewsShortVideoFragment {

    public static SearchMainFragment newInstance(String channelId, String searchKey, boolean isHomeNews) {
        SearchMainFragment fragment = new SearchMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("search_key", searchKey);
        bundle.putBoolean("is_home_news", isHomeNews);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** A found content opens by its content type, as a feed item does. */
    @Override
    public void itemClick(int position, Object item, View view) {
        ChannelNavigator.openNewsDetail(context, (NewsItemBean) item);
    }
}
