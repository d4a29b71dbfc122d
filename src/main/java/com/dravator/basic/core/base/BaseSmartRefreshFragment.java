package com.dravator.basic.core.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.xinhuasdk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ipc.RemotePresenter;

/**
 * Base of the paged list fragments: a pull-to-refresh layout around a list whose adapter and
 * divider the subclass creates. A pull calls onRefresh (page 1), reaching the end calls
 * loadMoreData (next page, then loadData); the subclass requests pageNum and reads isRefresh to
 * replace or append what comes back.
 */
public abstract class BaseSmartRefreshFragment<P extends RemotePresenter> extends BasePresenterFragment<P> {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public int pageNum = 1;
    public int pageSize = 10;
    public boolean isRefresh = true;
    /** The list's container (its refresh layout), whose background a screen may set. */
    public View containerView;

    public abstract BaseQuickAdapter createAdapter();

    /** The list's divider; none by default. */
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initWidget() {
        super.initWidget();
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        containerView = refreshLayout;
        initListView();
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
        refreshLayout.setOnLoadMoreListener(layout -> loadMoreData());
        initScrollListener();
    }

    public void initListView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter = createAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
    }

    /** A hook for subclasses that follow the list's scrolling. */
    public void initScrollListener() {
    }

    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /** Back to the first page; the subclass then requests it. */
    public void onRefresh() {
        isRefresh = true;
        pageNum = 1;
    }

    /** On to the next page, which loadData requests. */
    public void loadMoreData() {
        isRefresh = false;
        pageNum++;
        loadData();
    }

    public void loadData() {
    }

    public void finishRefreshLayout() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /** The loading view over the list until the first page answers. */
    public void showLoading() {
        emptyLoadLayout.showLoading();
    }

    public void showNoContent() {
        emptyLoadLayout.showEmpty();
    }

    /** A failed first load: the error view, whose retry asks again. */
    public void showLoadError() {
        emptyLoadLayout.showError();
    }

    /** Something changed what the list shows (the event that said so): it loads again from page 1. */
    public void refreshEvent(Object event) {
        onRefresh();
    }

    public void hideEmptyLayout() {
        emptyLoadLayout.showContent();
    }
}
