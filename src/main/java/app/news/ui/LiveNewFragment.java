/*
 * Shows a list of lives under a header that sums up several live lists, with both loaded through a
 * LiveNewAppointmentPresenter that calls back into this fragment. Loading starts in
 * onLazyLoadResume and again on pull-to-refresh or paging. A refresh is answered in
 * handleLiveMergeResult, which replaces the rows and feeds the header. A further page is answered
 * in handleLiveResult, which appends to the rows. The header is built on the first merged result
 * that has content and is reused after that.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.header.LiveNewFragmentRecycleViewHeader;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.live.adapter.LiveOnListAdapter;
import app.news.list.BaseRecyclerFragment;
import app.util2.ChannelNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The "newlive" channel's tab (source type "newlive", and the live tab of the home): the live home
 * header (LiveNewFragmentRecycleViewHeader: lives in preview, on air, recommended and slow lives)
 * over the lives to play back, all through LiveNewAppointmentPresenter.
 */
@Route(path = "/news/fragment/liveNewFragment")
public class LiveNewFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> implements LiveNewAppointWrapper.View {
    public LiveNewAppointWrapper.Presenter presenter;
    public ChannelBean channel;
    public LiveNewFragmentRecycleViewHeader header;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The home's live tab opens it with no channel.
        channel = bundle == null ? null : bundle.getParcelable("channel");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The fragment is passed in as the presenter's view, so results come back through the
        // handle methods below; setPresenter does not replace this instance.
        presenter = new LiveNewAppointmentPresenter(context, this, this);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new LiveOnListAdapter();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Rows come only from the playback list and from later pages of LiveNewBean, so the cast
        // matches what the adapter holds.
        ChannelNavigator.openLiveNews(context, (LiveNewBean) adapter.getItem(position));
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The inherited isRefresh flag decides which request goes out; see requestLiveList.
        requestLiveList();
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestLiveList();
    }

    @Override
    protected void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Shows the loading view before the request; handleLiveMergeResult later hides it or swaps
        // it for the empty view.
        emptyLoad.showLoading();
        requestLiveList();
    }

    /**
     * A refresh asks for the merged lists of the header; a further page asks for more lives to
     * play back (state 3).
     */
    private void requestLiveList() {
        if (isRefresh) {
            presenter.requestLiveListByState(pageNum);
        } else {
            presenter.requestLiveList(pageNum, pageSize, 3, 2);
        }
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 data) {
        // Only the refresh is finished here, because this result answers a refresh; paging is
        // closed in handleLiveResult.
        refreshLayout.finishRefresh();
        // The empty view appears only when all five lists are missing or empty; any one list with
        // items is enough to show the page, even when the playback list itself is empty.
        if (data == null || (isEmpty(data.getLivePreviewListResult()) && isEmpty(data.getLiveOnListResult())
                && isEmpty(data.getLivePlaybackResult()) && isEmpty(data.getLiveRecommendResult())
                && isEmpty(data.getSlowLiveResult()))) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        emptyLoad.hide();
        NewsContentResult2 playback = data.getLivePlaybackResult();
        // setList replaces the rows, so a refresh drops pages appended by earlier loads; an empty
        // playback list leaves only the header showing.
        adapter.setList(isEmpty(playback) ? new ArrayList<LiveNewBean>() : playback.getList());
        // One header, built once with the channel, takes every later refresh.
        if (header == null) {
            header = new LiveNewFragmentRecycleViewHeader(context, channel);
            // The null check keeps repeated refreshes from stacking extra headers on the adapter.
            adapter.addHeaderView(header);
        }
        header.setNewsLiveMergeData(data);
    }

    /**
     * A null result, a null list and an empty list are treated alike.
     */
    private static boolean isEmpty(NewsContentResult2 result) {
        return result == null || result.getList() == null || result.getList().isEmpty();
    }

    @Override
    public void handleLiveResult(NewsContentResult2 result) {
        finishRefreshLayout();
        if (result != null && result.getList() != null) {
            // A short page ends paging: with a pageSize of 10, a page of 7 rows marks no more
            // data, while exactly 10 rows keeps loading on.
            noMoreData(result.getList().size() < pageSize);
            adapter.addData(result.getList());
        } else {
            // A missing result or list is also taken as the end of the data.
            noMoreData(true);
        }
    }

    /** This tab has no booking button: bookings are made on the preview list. */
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
        // The presenter is set to null after destroy, so a second onDestroy skips it.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
