package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.news.list.BaseImageFragment;

/**
 * The page of a channel tab whose content opens elsewhere (a link flagged to open in a new
 * window, the fly-card channel): the tab keeps its place in the pager but shows nothing itself.
 */
@Route(path = "/main/EmptyChannelFragment")
public class EmptyChannelFragment extends BaseImageFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
