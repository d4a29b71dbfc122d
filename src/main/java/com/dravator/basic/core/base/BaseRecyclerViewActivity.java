package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Base of the titled list screens: the binding's layout holds a RecyclerView (id recyclerView)
 * and, for paged lists, a SmartRefreshLayout around it (id refreshLayout). The list gets the
 * adapter, layout manager and decoration the subclass creates; a pull sets the first page and a
 * load-more the next one (pageNum, isRefresh) before the subclass asks for it.
 */
public abstract class BaseRecyclerViewActivity<VB extends ViewBinding> extends BaseTitleActivity<VB>
        implements OnRefreshLoadMoreListener, OnItemClickListener {

    /** The binding's root, the whole list screen below the title. */
    public View rootView;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    /** The empty or error cover over the list, when the layout has one (id empty_layout). */
    public EmptyLayout emptyLayout;
    public BaseQuickAdapter adapter;
    /** Pages start at 1. */
    public int pageNum = 1;
    public int pageSize = 10;
    /** True while the request in flight is a refresh (page 1), false for a next page. */
    public boolean isRefresh = true;

    public abstract BaseQuickAdapter createAdapter();

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /** Null means no decoration. */
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    /** Whether the list loads more at its end; a pull to refresh works either way. */
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView = binding.getRoot();
        recyclerView = binding.getRoot().findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            // Some screens' layouts name the list recycler_view.
            recyclerView = binding.getRoot().findViewById(R.id.recycler_view);
        }
        refreshLayout = binding.getRoot().findViewById(R.id.refreshLayout);
        emptyLayout = binding.getRoot().findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(this);
            refreshLayout.setEnableLoadMore(isPagingEnabled());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNum = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        pageNum++;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /** Ends the pull or the load-more in progress once its page has arrived. */
    public void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
