/*
 * A base list fragment that wires a RecyclerView to a pull-to-refresh layout and keeps the paging
 * state for it. initWidget hides the inherited header and footer and builds the list from the
 * adapter, divider and layout manager that subclasses may override. It then routes refresh and
 * load-more gestures back to this fragment. onRefresh and loadMore update pageIndex, refreshing
 * and hasNoMoreData. finishLoading later reads those flags to close whichever indicator is
 * running. Subclasses that override the paging methods must keep these state updates.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.xinhuasdk.R;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import io.IPresenter;
import io.IView;
import io.IViewDefaults;
import app.ui.RefreshMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
public abstract class BaseRecyclerFragment<P extends IPresenter> extends ListPresenterFragment<P> implements OnRefreshLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener, IView {

    public com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout ;

    /**
     * Starts at 1 and is reset to 1 by each refresh, while each load-more adds one. For example, a
     * refresh followed by two load-mores gives 3.
     */
    public int pageIndex = 1;
    /**
     * Chooses which indicator finishLoading closes: true closes the refresh header and false
     * closes the load-more footer.
     */
    public boolean refreshing = true;
    /**
     * The mode is applied in initWidget only when a refresh layout was found. BOTH enables
     * pull-down and pull-up.
     */
    public RefreshMode refreshMode = RefreshMode.BOTH;
    public BaseQuickAdapter adapter ;
    public RecyclerView recyclerView;
    /**
     * Set through noMoreData and cleared at the start of every refresh or load-more.
     */
    public boolean hasNoMoreData = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }


    public boolean hasFooter() {
        return false;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        headerView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (com.scwang.smart.refresh.layout.api.RefreshLayout) findViewById(R.id.refreshLayout);

        adapter = getRecyclerAdapter();
        // Item clicks come back to this fragment. The default onItemClick ignores them, so
        // subclasses override it.
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemDecoration itemDecoration = getDividerItemDecoration();
        // A null decoration leaves the list without dividers.
        if (itemDecoration != null)
            recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);

        // Gesture setup is skipped when the layout has no refreshLayout. finishLoading and
        // setRefreshMode still assume the field is non-null.
        if (refreshLayout != null) {
            // With auto load-more off, reaching the bottom does not start loading by itself; a
            // pull-up gesture is needed.
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
            // The mode must be applied after refreshLayout is assigned, because setRefreshMode
            // writes to it.
            setRefreshMode(refreshMode);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
    }

    @Override
    public void onClickEmptyLayout() {
        // Tapping the empty layout starts a full refresh from page 1.
        onRefresh(refreshLayout);
    }

    @Override
    public void showLoading() {
        IViewDefaults.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Finishes the refresh-layout indicator instead of delegating to IViewDefaults, unlike
        // showLoading.
        finishLoading();
    }

    @Override
    public void showMessage(String msg) {
        IViewDefaults.showMessage(this, msg);
    }

    @Override
    public void launchActivity(Intent intent) {
        IViewDefaults.launchActivity(this, intent);
    }

    @Override
    public void finishView() {
        IViewDefaults.finishView(this);
    }

    public void finishLoading() {
        // There are four cases. A refresh with more data finishes and calls resetNoMoreData, so
        // the footer can load again after an earlier end-of-list. A load-more with no more data
        // marks the footer as exhausted.
        if (refreshing) {
            if (hasNoMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        } else {
            if (hasNoMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The no-more flag is cleared first, so the result of the new request decides how
        // finishLoading ends it.
        noMoreData(false);
        refreshing = true;
        pageIndex = 1;
    }

    @Deprecated
    public void loadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        noMoreData(false);
        refreshing = false;
        pageIndex++;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Load-more gestures go through loadMore, so overriding either method changes load-more
        // behaviour.
        loadMore(refreshLayout);
    }

    @Override
    public void noMoreData(boolean hasNoMoreData) {
        this.hasNoMoreData = hasNoMoreData;
    }

    /**
     * 设置刷新模式
     */
    public void setRefreshMode(RefreshMode mode) {
        this.refreshMode = mode;
        // TOP enables only pull-down and BOTTOM only pull-up. Any other value, null included,
        // disables both.
        if (refreshMode == RefreshMode.BOTH) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        } else if (refreshMode == RefreshMode.TOP) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(false);
        } else if (refreshMode == RefreshMode.BOTTOM) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 提供布局管理器
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        // By default the list is a vertical linear layout built with the inherited context.
        return new LinearLayoutManager(context);
    }

    /**
     * 提供每个item的分割线,如果为空，表示没有分隔线
     */
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    /**
     * The result must not be null, because initWidget attaches the click listener to it right
     * away.
     */
    public abstract BaseQuickAdapter getRecyclerAdapter() ;

}
