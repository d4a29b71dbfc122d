package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.MeRowAdapter;

import java.util.List;

/**
 * A "mine" screen that lists what the server keeps for the user (messages, feedback, records...):
 * a title, the rows and an empty notice. The screen asks for its rows in {@link #load()} and hands
 * them to {@link #show(List)}.
 */
public abstract class MeListActivity<T> extends BaseActivity implements MeRowAdapter.Rows<T> {

    public TextView tvTitle;
    public RecyclerView rvList;
    public TextView tvEmpty;
    public MeRowAdapter<T> adapter;

    /** The screen's heading. */
    public abstract String getListTitle();

    /** Asks the server for the rows; a screen with nothing to ask shows its empty notice. */
    public void load() {
        show(null);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_me_list;
    }

    @Override
    public void initContent() {
        tvTitle = findViewById(R.id.tv_list_title);
        rvList = findViewById(R.id.rv_list);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_list_back).setOnClickListener(v -> finish());
        tvTitle.setText(getListTitle());
        adapter = new MeRowAdapter<>(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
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
