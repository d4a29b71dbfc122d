package com.dravator.basic.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravator.basic.core.R;

import app.news.list.BaseImageFragment;

/**
 * Common part of the community pages: the page that a community route pairs with, handed this
 * page's arguments, or the empty notice where the app holds nothing for the page to show.
 */
public abstract class CommunityPageFragment extends BaseImageFragment {

    /** The inner page, or null where there is nothing to show. */
    @Nullable
    public Fragment createPage() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page restored with the fragment manager's state is already there.
        if (getChildFragmentManager().findFragmentById(R.id.fl_community_page) != null) {
            return;
        }
        Fragment page = createPage();
        if (page == null) {
            view.findViewById(R.id.tv_community_empty).setVisibility(View.VISIBLE);
            return;
        }
        page.setArguments(getArguments());
        getChildFragmentManager().beginTransaction().add(R.id.fl_community_page, page).commit();
    }
}
