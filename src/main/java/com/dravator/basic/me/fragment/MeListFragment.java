package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.MeRowAdapter;

import java.util.List;

/**
 * The list page of a "mine" tab (answers, comments, messages...): the rows and an empty notice,
 * inside the screen or tab that hosts it. The page asks for its rows in {@link #load()} and hands
 * them to {@link #show(List)}.
 */
public abstract class MeListFragment<T> extends BaseFragment implements MeRowAdapter.Rows<T> {

    public RecyclerView rvList;
    public TextView tvEmpty;
    public MeRowAdapter<T> adapter;

    /** Asks the server for the rows; a page with nothing to ask shows its empty notice. */
    public void load() {
        show(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_list;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        rvList = findViewById(R.id.rv_list);
        tvEmpty = findViewById(R.id.tv_empty);
        adapter = new MeRowAdapter<>(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        load();
    }

    /** Shows the rows; with none, the empty notice takes the list's place. */
    public void show(List<T> items) {
        adapter.setData(items, false);
        tvEmpty.setVisibility(adapter.data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public String title(T item) {
        return String.valueOf(item);
    }

    @Override
    public String detail(T item) {
        return null;
    }

    @Override
    public void onRowClick(T item) {
    }
}
