package com.dravator.basic.main.search.fragment;

import android.os.Bundle;

/**
 * The short-video page of the search results (SearchPagerAdapter): the contents found for the
 * keyword through the search list of SearchNewsShortVideoFragment.
 */
public class ClassifySearchShortVideoFragment extends SearchNewsShortVideoFragment {

    public static ClassifySearchShortVideoFragment newInstance(String keyword) {
        ClassifySearchShortVideoFragment fragment = new ClassifySearchShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }
}
