package com.dravator.basic.main.search.fragment;

import android.os.Bundle;

/**
 * The results of the classified search (ClassifySearchActivity): the contents found for the
 * keyword through the search list of SearchNewsShortVideoFragment; the tool type the search was
 * opened from is kept as "toolType".
 */
public class ClassifySearchPageFragment extends SearchNewsShortVideoFragment {

    public static ClassifySearchPageFragment newInstance(String toolType, String searchKey) {
        ClassifySearchPageFragment fragment = new ClassifySearchPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("toolType", toolType);
        bundle.putString("search_key", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }
}
