/*
 * Shows a paged list of live items: it first fills the adapter from the list passed in the
 * arguments, then fetches pages from LiveNewAppointmentPresenter, which answers through
 * handleLiveResult. The presenter is created in initData and released in onDestroy. Refresh and
 * load-more send the same request and differ only in pageNum. Tapping a row opens that live
 * through ChannelNavigator. The other view callbacks do nothing.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.live.adapter.LiveOnListAdapter;
import app.news.list.BaseRecyclerFragment;
import app.util2.ChannelNavigator;

/**
 * The new-style lives on now, shown by LiveNewOnListActivity with the extras of the live home
 * header's on-air count: the whole on-air list it hands over ("liveOnList"); a refresh or a further
 * page asks the server for the lives on air (state 2).
 */
@Route(path = "/news/fragment/LiveNewOnListFragment")
public class LiveNewOnListFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> implements LiveNewAppointWrapper.View {
    public LiveNewAppointWrapper.Presenter presenter;
    public List<LiveNewBean> liveOnList;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With no bundle or no extra, liveOnList stays null, initWidget skips it, and the list
        // starts empty.
        liveOnList = bundle == null ? null : bundle.getParcelableArrayList("liveOnList");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new LiveNewAppointmentPresenter(context, this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (liveOnList != null) {
            // The adapter gets a copy, so the pages added to it later never grow the argument
            // list.
            adapter.setList(new ArrayList<>(liveOnList));
        }
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new LiveOnListAdapter();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        ChannelNavigator.openLiveNews(context, (LiveNewBean) adapter.getItem(position));
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // pageNum is read only after super.onRefresh returns; onLoadMore sends the identical
        // request.
        presenter.requestLiveList(pageNum, pageSize, 2, 2);
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.requestLiveList(pageNum, pageSize, 2, 2);
    }

    @Override
    public void handleLiveResult(NewsContentResult2 result) {
        finishRefreshLayout();
        // A null page ends paging without touching the list.
        if (result == null || result.getList() == null) {
            noMoreData(true);
            return;
        }
        // A page shorter than pageSize ends paging. For example, with pageSize 10, a page of 7
        // gives noMoreData(true); a full page of 10 leaves paging open, so the next page may come
        // back empty.
        noMoreData(result.getList().size() < pageSize);
        // A refresh replaces every row, including those from liveOnList; a further page appends to
        // them.
        if (isRefresh) {
            adapter.setList(result.getList());
        } else {
            adapter.addData(result.getList());
        }
    }

    /** The merged lists belong to the live home. */
    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 data) {
    }

    /** Lives on air are not booked. */
    @Override
    public void handleDoAdvance(int index, int type) {
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean success, String itemId, int action, String msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released and nulled, so a second onDestroy call does nothing.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
