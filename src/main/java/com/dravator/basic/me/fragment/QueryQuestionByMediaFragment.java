package com.dravator.basic.me.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.me.R;

import app.me.adapter.MediaSearchAdapter;

/**
 * The questions tab of a media account's page: its questions and answers, drawn by the media
 * search adapter in the row style it is handed (111, the question row). No request for a media's
 * questions exists in the app, so the list starts empty and shows the empty view.
 */
public class QueryQuestionByMediaFragment extends BaseFragment {

    public MediaSearchAdapter<SubscribeQABean> adapter;

    public static QueryQuestionByMediaFragment newInstance(int itemType, String mediaId) {
        Bundle bundle = new Bundle();
        bundle.putInt("itemType", itemType);
        bundle.putString("mediaId", mediaId);
        QueryQuestionByMediaFragment fragment = new QueryQuestionByMediaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_tab_list;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        adapter = new MediaSearchAdapter<>(context);
        adapter.setType(getArguments().getInt("itemType"));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        emptyLoadLayout.showEmpty();
    }
}
