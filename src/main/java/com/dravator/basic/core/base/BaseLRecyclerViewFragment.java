package com.dravator.basic.core.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import app.adapter.BaseNewsListAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import recycler.HeaderFooterAdapter;

/**
 * Base of the paged list screens (collections, comments, bursts, search results...): a
 * pull-to-refresh LRecyclerView (id recyclerView in the screen's layout) showing the adapter from
 * createAdapter through a HeaderFooterAdapter, with the empty/loading/error layout over it.
 * A pull asks onRefresh, reaching the end asks loadMoreData, and loadData runs once the view is
 * built; pageNum and pageSize are the paging state the subclasses send and update.
 */
public abstract class BaseLRecyclerViewFragment<T, K extends XYBaseViewHolder> extends BaseFragment
        implements OnRefreshListener, OnLoadMoreListener, BaseNewsListAdapter.OnItemClickListener2 {

    public LRecyclerView recyclerView;
    public BaseNewsListAdapter<T, K> adapter;
    public HeaderFooterAdapter headerFooterAdapter;
    /** The divider initView adds; subclasses that want none remove it. */
    public RecyclerView.ItemDecoration dividerDecoration;
    public RecyclerView.ItemDecoration listDecoration;
    /** The loading/empty/error layout over the list; emptyView is the same view. */
    public EmptyLayout emptyLayout;
    public EmptyLayout emptyView;
    /** Pages start at 1. */
    public int pageNum = 1;
    public int pageSize = 20;

    public abstract BaseNewsListAdapter<T, K> createAdapter();

    /** The screen's layout; it must hold an LRecyclerView with id recyclerView. */
    public int getContentView() {
        return R.layout.fragment_base_lrecycler_view;
    }

    @Override
    public int getLayoutId() {
        return getContentView();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = findViewById(R.id.recyclerView);
        emptyLayout = emptyLoadLayout.getEmptyLayout();
        emptyView = emptyLayout;
        initView();
        initWidget();
    }

    /**
     * Sets up the list: a vertical layout, the adapter wrapped for headers and footers, a thin
     * divider, pull to refresh and load more, and row taps to itemClick.
     */
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setOnItemClickListener(this);
        headerFooterAdapter = new HeaderFooterAdapter(adapter);
        recyclerView.setAdapter(headerFooterAdapter);
        dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
    }

    /** The subclass's own set-up, after initView. */
    public void initWidget() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    /** The first load, once the view is built. */
    public void loadData() {
    }

    /** A pull from the top. */
    @Override
    public void onRefresh() {
    }

    /** The list reached its end. */
    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    public void loadMoreData() {
    }

    /** A tap on a row, with the row's data position and item. */
    @Override
    public void itemClick(int position, Object item, View view) {
    }

    /**
     * A failed request: the pull or load-more ends, an empty list shows the network error state
     * (a tap on it retries through onClickEmptyLayout), and the message is shown.
     */
    public void handleError(int code, String message) {
        if (recyclerView != null) {
            recyclerView.refreshComplete(pageSize);
        }
        if (emptyLayout != null && (adapter == null || adapter.getData().isEmpty())) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    /** Ends the loading state once a page or an error has arrived. */
    public void finishLoading() {
        emptyLoadLayout.hideLoading();
    }

    /** The network error state in place of an empty list; a tap on it retries. */
    public void showErrorView() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /** The empty state, with the message when one is given. */
    public void showEmptyView(String message) {
        emptyLayout.setErrorType(EmptyLayout.NODATA);
        if (!TextUtils.isEmpty(message)) {
            emptyLayout.setMessage(message);
        }
    }

    @Override
    public void onClickEmptyLayout() {
        emptyLayout.setErrorType(EmptyLayout.LOADING);
        pageNum = 1;
        onRefresh();
    }
}
