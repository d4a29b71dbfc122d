/*
 * A base fragment that hosts a pull-to-refresh list and tracks which page to load and whether the
 * last load was a refresh or a load-more. initWidget finds the list and refresh views, then
 * installs the subclass's adapter, divider and layout manager. The refresh callbacks only reset or
 * advance pageNum and isRefresh; subclasses fetch the data. When the data arrives,
 * finishRefreshLayout reads the same two flags to close the matching gesture. A main-thread
 * RefreshEvent scrolls a visible list to the top and starts a refresh.
 */
package app.news.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.Subscribe;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description 带有RefreshRecyclerView的Fragment
 */

public abstract class BaseRecyclerFragment<VB extends ViewBinding> extends BaseLazyFragment<VB> implements OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * First page is 1; onRefresh resets it to 1 and each onLoadMore adds one, so two pulls up
     * after a refresh ask for page 3.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * True after a pull-down and false after a pull-up; finishRefreshLayout uses it to decide
     * which gesture to end.
     */
    public boolean isRefresh = true;
    public boolean noMoreData = false;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    public View emptyView;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        // Must run before any use of recyclerView below, because this call is what assigns
        // recyclerView and refreshLayout.
        setRefreshListWidget();
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = getRecyclerAdapter();
        adapter.setOnItemClickListener(this);
        final RecyclerView.ItemDecoration itemDecoration = getDividerItemDecoration();
        // A subclass can return null here to get a list with no divider.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);
        // The refresh view can be null when the layout has no view with that id. Auto load-more is
        // off, so the next page loads only when the user pulls up.
        if (refreshLayout != null) {
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onClickEmptyLayout() {
        super.onClickEmptyLayout();
        // Retrying from the empty layout goes through the same reset as a pull-down, so it starts
        // again at page 1.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // Only resets the paging state and makes no request; an override must call super first and
        // then fetch.
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = false;
        pageNum++;
    }

    /**
     * 处理没有更多数据时的处理
     *
     * @param noMore 是否没有更多数据
     */
    public void noMoreData(boolean noMore) {
        this.noMoreData = noMore;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * @return Adapter 设置该列表数据的Adapter
     */
    protected abstract BaseQuickAdapter getRecyclerAdapter();

    public void setRefreshListWidget() {
        // The shared list binding exposes both views directly; any other layout must use these
        // ids, and a missing id leaves the field null.
        if (viewBinding instanceof FragmentBaseRecyclerViewBinding) {
            final FragmentBaseRecyclerViewBinding vb = ((FragmentBaseRecyclerViewBinding) viewBinding);
            recyclerView = vb.recyclerView;
            refreshLayout = vb.refreshLayout;
        } else {
            View contentView = viewBinding.getRoot();

            recyclerView = contentView.findViewById(R.id.recyclerView);
            refreshLayout = contentView.findViewById(R.id.refreshLayout);
        }
    }

    /**
     * Picks one of four finish calls from isRefresh and noMoreData. For example, a load-more that
     * reached the end calls finishLoadMoreWithNoMoreData. refreshLayout must not be null here.
     */
    public void finishRefreshLayout() {
        if (isRefresh) {
            if (noMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
    }

    public void showEmptyRecyclerNoData(String noDataText) {
        adapter.setList(new ArrayList<>());
        // The empty view is inflated only once, so the text from the first call stays; later calls
        // reuse it with its old text.
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_global_no_data, null, false);
            TextView noDataTv = emptyView.findViewById(R.id.tvEmptyNoData);
            noDataTv.setText(noDataText);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Tapping the empty view resets paging the same way a pull-down does.
            emptyView.setOnClickListener(v -> {
                onRefresh(refreshLayout);
            });
        }
        adapter.setEmptyView(emptyView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Ignores the event unless the page has loaded and is resumed, visible and marked visible
        // to the user.
        if (!isResumeLoaded() || !isResumed() || !isVisible() || !getUserVisibleHint()) {
            return;
        }
        final Fragment parentFragment = getParentFragment();
        // Acts only when there is no parent fragment or the parent is visible to the user. It
        // scrolls to the top and starts a refresh 200 ms later, after the scroll has begun.
        if (parentFragment != null && parentFragment.getUserVisibleHint()) {
            recyclerView.smoothScrollToPosition(0);
            recyclerView.postDelayed(() -> {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }, 200);
        } else if (parentFragment == null) {
            recyclerView.smoothScrollToPosition(0);
            recyclerView.postDelayed(() -> {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }, 200);
        }
    }

}
