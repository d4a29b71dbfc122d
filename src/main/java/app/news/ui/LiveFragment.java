/*
 * Shows live content as a two-column grid below a full-width header. Refresh asks the presenter
 * for a merged reply of playback, on-air and preview lists, handled by handleLiveMergeResult,
 * which replaces the grid with the playback list and creates or updates the header. Load-more asks
 * for a further page, handled by handleLiveResult, which appends to the grid. The channel read
 * from the arguments decides how items open and which channel name is reported active on resume
 * and inactive on pause. The presenter is created in initData and destroyed in onDestroy.
 */
package app.news.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.header.LJLiveFragmentRecycleViewHeader;
import com.dravator.basic.news.widget.header.LiveFragmentRecycleViewHeader;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.advert.SiteConfig;
import app.live.adapter.LiveAdapter;
import app.news.list.BaseRecyclerFragment;
import app.util.DensityUtils;
import app.util2.ChannelNavigator;

import stats.LeaderStatsReporter;

import app.recycler.GridSpaceDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Route(path = "/news/fragment/liveFragment")
public class LiveFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> implements LiveAppointWrapper.View {
    private LiveAppointWrapper.Presenter presenter;
    private ChannelBean channel;
    private LiveFragmentRecycleViewHeader header;
    private LJLiveFragmentRecycleViewHeader liveHeader;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The bundle is used without a null check. A missing "channel" entry leaves channel null,
        // and every later use of channel handles null.
        channel = bundle.getParcelable("channel");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // requestLiveList uses this presenter, so no list request may run before initData.
        presenter = new LiveAppointmentPresenter(context, this, this);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {

        // 12 dp is converted to pixels for the current screen density before it is used as the
        // grid spacing.
        GridSpaceDecoration gridSpaceDecoration = new GridSpaceDecoration(DensityUtils.dp2px(context, 12), true);
        gridSpaceDecoration.setStartFromSize(1);
        gridSpaceDecoration.setEndFromSize(0);
        return gridSpaceDecoration;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans both columns only when a header view exists. With a header,
                // position 0 takes a full row and later items sit two per row. With no header,
                // every item takes one column.
                int spanCount = 1;
                if (position == 0 && adapter.getHeaderLayoutCount() != 0) {
                    spanCount = 2;
                }
                return spanCount;
            }
        });
        return gridLayoutManager;
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new LiveAdapter();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Pull-to-refresh is off for channels whose content type is 1. onLazyLoadResume still
        // requests the list on first display.
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The item is cast after the superclass has handled the click. Without a channel it opens
        // plainly; with one, the channel id and name go with it.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        if (channel == null) {
            ChannelNavigator.openNews(context, newsItemBean);
        } else {
            ChannelNavigator.openNewsInChannel(context, newsItemBean, null, channel.getId(), channel.getName());
        }
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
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
        // Runs on the first lazy display. It reports entry, shows the loading view and requests
        // data. Later resumes go through onResumeLoaded, which only reports entry and does not
        // reload.
        reportEnter();
        emptyLoad.showLoading();
        requestLiveList();
    }

    @Override
    protected void onResumeLoaded() {
        super.onResumeLoaded();
        reportEnter();
    }

    @Override
    protected void onPauseLoaded() {
        super.onPauseLoaded();
        reportLeave();
    }

    private void requestLiveList() {
        // isRefresh comes from the superclass. When it is set, the merged request is sent and
        // handleLiveMergeResult answers. Otherwise the paged request is sent and handleLiveResult
        // answers.
        if (isRefresh) {
            presenter.requestLiveListByState(pageNum);
        } else {
            presenter.requestLiveList(pageNum, pageSize, 3, 2);
        }
    }

    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {

    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData newsLiveMergeData) {
        // Refresh is finished before any check, so the spinner stops even for a null or empty
        // reply.
        refreshLayout.finishRefresh();
        if (newsLiveMergeData == null) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        NewsContentResult historyResult = newsLiveMergeData.getLivePlaybackResult();
        NewsContentResult liveResult = newsLiveMergeData.getLiveOnListResult();
        NewsContentResult subscribeResult = newsLiveMergeData.getLivePreviewListResult();
        // A list counts as missing when its result is null, its list is null or its list is empty.
        boolean hasNotHistory = (historyResult == null || historyResult.getList() == null || historyResult.getList().isEmpty());
        boolean hasNotLive = (liveResult == null || liveResult.getList() == null || liveResult.getList().isEmpty());
        boolean hasNotSubscribe = (subscribeResult == null || subscribeResult.getList() == null || subscribeResult.getList().isEmpty());
        // Only when all three lists are missing does the empty view show. The grid and header then
        // keep their old content. For example, an empty playback list with on-air items hides the
        // empty view, clears the grid and still updates the header.
        if (hasNotHistory && hasNotLive && hasNotSubscribe) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, "暂无内容~");
            return;
        } else {
            emptyLoad.hide();
        }
        // Only the playback list fills the grid. On-air and preview items reach the screen only
        // through the header.
        if (!hasNotHistory) {
            noMoreData(historyResult.noMoreData());
            adapter.setList(historyResult.getList());
            // With feature C on and neither the festive nor the white theme active, the refresh
            // header is swapped for one in the theme colour with white text and progress. A new
            // header view is built on each such reply.
            if (SiteConfig.isFeatureC() && !AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                int colorRes = AppThemeInstance.getInstance().getThemeColorRes();
                SmartRefreshHeaderView smartRefreshHeaderView = new SmartRefreshHeaderView(context);
                smartRefreshHeaderView.setThemeColorRes(colorRes);
                smartRefreshHeaderView.setStatusTextColor(Color.WHITE);
                smartRefreshHeaderView.setProgressColor(Color.WHITE);
                refreshLayout.setRefreshHeader(smartRefreshHeaderView);
            }
        } else {
            // Clears items left from an earlier reply when the playback list is missing.
            adapter.setList(new ArrayList<NewsItemBean>());
        }
        // Once a header is attached, later replies only feed it new data. The return stops a
        // second header from being added.
        if (adapter.getHeaderLayout() != null) {
            if (SiteConfig.isFeatureE() && liveHeader != null) {
                liveHeader.setNewsLiveMergeData(newsLiveMergeData);
            } else if (header != null) {
                header.setNewsLiveMergeData(newsLiveMergeData);
            }
            return;
        }

        // On the first non-empty reply, feature E picks the LJ header; otherwise the standard
        // header, which is given the channel.
        if (SiteConfig.isFeatureE() && liveHeader == null) {
            liveHeader = new LJLiveFragmentRecycleViewHeader(context);
            liveHeader.setNewsLiveMergeData(newsLiveMergeData);
            adapter.addHeaderView(liveHeader);

        } else if (header == null) {
            header = new LiveFragmentRecycleViewHeader(context, channel);
            header.setNewsLiveMergeData(newsLiveMergeData);
            adapter.addHeaderView(header);
        }
    }

    /**
     * Nothing is reported when there is no channel, since the report is keyed by channel name.
     */
    private void reportLeave() {
        if (channel != null) {
            LeaderStatsReporter.getInstance().setChannelActive(false, channel.getName());
        }
    }

    private void reportEnter() {
        if (channel != null) {
            LeaderStatsReporter.getInstance().setChannelActive(true, channel.getName());
        }
    }

    @Override
    public void handleLiveResult(NewsContentResult newsContentResult) {
        // Appends a further page. A null reply is treated as the end of the list.
        finishRefreshLayout();
        if (newsContentResult != null) {
            noMoreData(newsContentResult.noMoreData());
            adapter.addData(newsContentResult.getList());
        } else {
            noMoreData(true);
        }
    }

    @Override
    public void handleError(boolean success, String itemId, int action, String msg) {

    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed and cleared once the fragment is destroyed.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
